package app.db.binding

// The app's update statements (Room SharedSQLiteStatement with the query picked by kind) under the name that the
// update helper casts to.
typealias UpdateStatement = ByteStringReader
