package app.callbacks

// Room's reusable statement under the name the app's helpers use.
typealias SharedStatement = androidx.room.SharedSQLiteStatement
