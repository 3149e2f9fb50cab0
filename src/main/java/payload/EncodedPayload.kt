/*
 * Room calls createAllTables for a new file and dropAllTables before rebuilding it. onOpen turns
 * on foreign keys at every open, and validation accepts any schema.
 */
package payload

import StringDecoder.StringDecoder
import android.content.Intent
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import dordano.autheuak.sinnar.distars.Pledgknob_Impl

// The schema side of the app's Room database (Pledgknob): creating, dropping and opening its tables.
// The schema's statements are among the app's hidden strings.
class EncodedPayload(@JvmField val database: Pledgknob_Impl) : RoomOpenHelper.Delegate(1) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        for (statement in schemaStatements()) {
            db.execSQL(statement)
        }
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Table names come from sqlite_master rather than a fixed list, so every app table found
        // is dropped.
        for (table in userTables(db)) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`")
        }
    }

    override fun onCreate(db: SupportSQLiteDatabase) = Unit

    override fun onOpen(db: SupportSQLiteDatabase) {
        // SQLite keeps foreign-key enforcement off on each connection unless asked, so it is
        // switched on at every open.
        db.execSQL("PRAGMA foreign_keys = ON")
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
        RoomOpenHelper.ValidationResult(true, null)

    // The CREATE statements of the tables (hidden strings), empty ones skipped
    private fun schemaStatements(): List<String> =
        listOf(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())).filter { it.isNotBlank() }

    companion object {
        // The media id that a launch intent carries, if any
        @JvmStatic
        fun getMediaId(intent: Intent?): Long? {
            val key = StringDecoder.decode(byteArrayOf())
            if (intent == null || !intent.hasExtra(key)) return null
            // -1 is both the default for a missing long and the value treated as absent; e.g. an
            // extra of 42 returns 42, while -1 returns null.
            val id = intent.getLongExtra(key, -1L)
            return if (id == -1L) null else id
        }

        // The names of the app's own tables in an open database
        @JvmStatic
        fun userTables(db: SupportSQLiteDatabase): List<String> {
            val names = ArrayList<String>()
            // The query excludes SQLite's internal tables and the Room and Android bookkeeping
            // tables, and use closes the cursor after reading.
            db.query(
                "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' " +
                    "AND name NOT IN ('android_metadata', 'room_master_table')"
            ).use { cursor ->
                while (cursor.moveToNext()) names.add(cursor.getString(0))
            }
            return names
        }
    }
}
