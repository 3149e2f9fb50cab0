package app.persistence

/** Room's insertion adapter: binds one entity into the shared insert statement. */
typealias TransportContext = androidx.room.EntityInsertionAdapter<Any>
