package app.sqlite

/** A compiled statement of the app's Room database (AndroidX SupportSQLiteStatement). */
typealias EncodedPayload = androidx.sqlite.db.SupportSQLiteStatement
