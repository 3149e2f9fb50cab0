/*
 * Writes the fields of one of two record types into the numbered parameters of a prepared
 * statement, chosen by an integer fixed at construction. Each public constructor sets that integer
 * from the owner's type: a BannerLoadContinuation owner gives 0 for FileRecord rows, and a PageDao
 * owner gives 1 for DownloadedFile rows. bind casts the entity to the matching type and fills the
 * parameters in order, while createQuery supplies the SQL text for the same integer. The order of
 * parameters in bind has to match the placeholders in that SQL.
 */
package app.db.binding

import app.files.DownloadedFile
import app.files.FileRecord
import app.sqlite.EncodedPayload
import StringDecoder.StringDecoder
import dordano.autheuak.sinnar.distars.Pledgknob_Impl
import app.persistence.TransportContext

/**
 * Kept private so the integer can only be paired with the owner type that its public constructor
 * accepts.
 */
class DocumentInsertAdapter private constructor(
    @JvmField val variant: Int,
    @JvmField val owner: Any,
    database: Pledgknob_Impl,
) : TransportContext(database) {
    constructor(owner: BannerLoadContinuation, database: Pledgknob_Impl) : this(0, owner, database)
    constructor(owner: PageDao, database: Pledgknob_Impl) : this(1, owner, database)


    public override fun bind(
        statement: EncodedPayload,
        entity: Any,
    ) {
        // The entity must have the type that matches the integer, or the cast below throws
        // ClassCastException.
        when (variant) {
            0 -> {
                val typed0 = entity as FileRecord
                val owner0 = owner as BannerLoadContinuation
                val _tmp: String
                _tmp = typed0.key
                statement.bindString(1, _tmp)
                val _tmp_1: String
                _tmp_1 = typed0.url
                statement.bindString(2, _tmp_1)
                val _tmp_2: String
                _tmp_2 = typed0.fileName
                statement.bindString(3, _tmp_2)
                val _tmp_3: Int
                _tmp_3 = typed0.version
                statement.bindLong(4, _tmp_3.toLong())
                val _tmp_4: String
                // The enum is stored as its constant name, so renaming a constant changes the text
                // that gets written.
                _tmp_4 = typed0.kind.name
                statement.bindString(5, _tmp_4)
                val _tmp_5: Long
                _tmp_5 = typed0.size
                statement.bindLong(6, _tmp_5)
                val _tmp_6: Long?
                val _tmp_8: Long? = typed0.updatedAt?.getTime()
                // A missing time binds SQL NULL at position 7; otherwise the Long from getTime()
                // is bound.
                if (_tmp_8 == null) {
                    statement.bindNull(7)
                } else {
                    _tmp_6 = _tmp_8
                    statement.bindLong(7, _tmp_6)
                }
                val _tmp_7: Long
                _tmp_7 = typed0.lastAccess
                statement.bindLong(8, _tmp_7)
            }

            else -> {
                // Every integer other than 0 takes this path, which binds 11 parameters in place
                // of 8.
                val typed1 = entity as DownloadedFile
                val owner1 = owner as PageDao
                val _tmp_1: String
                _tmp_1 = typed1.type.name
                statement.bindString(1, _tmp_1)
                val _tmp_9: Long
                _tmp_9 = typed1.size
                statement.bindLong(2, _tmp_9)
                val _tmp_10: String
                _tmp_10 = typed1.name
                statement.bindString(3, _tmp_10)
                val _tmp_11: String
                _tmp_11 = typed1.folder
                statement.bindString(4, _tmp_11)
                val _tmp_12: Long?
                val _tmp_13: Long? = typed1.createdAt?.getTime()
                // Each nullable time from here to position 7 follows the same rule: null binds
                // NULL, and a present value binds its getTime() Long.
                if (_tmp_13 == null) {
                    statement.bindNull(5)
                } else {
                    _tmp_12 = _tmp_13
                    statement.bindLong(5, _tmp_12)
                }
                val _tmp_14: Long?
                val _tmp_15: Long? = typed1.lastAccessed?.getTime()
                if (_tmp_15 == null) {
                    statement.bindNull(6)
                } else {
                    _tmp_14 = _tmp_15
                    statement.bindLong(6, _tmp_14)
                }
                val _tmp_16: Long?
                val _tmp_17: Long? = typed1.expiresAt?.getTime()
                if (_tmp_17 == null) {
                    statement.bindNull(7)
                } else {
                    _tmp_16 = _tmp_17
                    statement.bindLong(7, _tmp_16)
                }
                val _tmp_18: Long
                _tmp_18 = typed1.modifiedAt
                statement.bindLong(8, _tmp_18)
                val _tmp_19: String
                _tmp_19 = typed1.etag
                statement.bindString(9, _tmp_19)
                val _tmp_20: Long
                _tmp_20 = typed1.loadedAt
                statement.bindLong(10, _tmp_20)
                val _tmp_21: Long
                // SQLite has no boolean type, so pinned is stored as 1 or 0.
                _tmp_21 = if (typed1.pinned) {
                    1L
                } else {
                    0L
                }
                statement.bindLong(11, _tmp_21)
            }
        }
    }

    /**
     * Uses the same integer as bind, so the query's placeholder count (8 or 11) lines up with the
     * parameters bound there.
     */
    override fun createQuery(): String =
        when (variant) {
            0 -> StringDecoder.decode(byteArrayOf())
            else -> StringDecoder.decode(byteArrayOf())
        }


}
