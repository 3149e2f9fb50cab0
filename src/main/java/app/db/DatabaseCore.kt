package app.db

// The app's Room database type under the name its helpers use.
typealias DatabaseCore = androidx.room.RoomDatabase
