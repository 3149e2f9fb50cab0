/*
 * Reads and writes DownloadedFile rows in the database held in __db. Writes acquire a prepared
 * statement from a shared holder, bind values by position, run it inside a transaction and then
 * release it. Reads run a RoomSql query through QueryRunner and rebuild each cursor row into a
 * DownloadedFile. The LiveData methods do not query at once: they hand a RecordListLoader to the
 * database's invalidationTracker. Several short methods (insert, delete, rename, observe,
 * getAllFiles, fetchTime, getPagingSource) only forward to the full implementations.
 */
package app.db.binding

import app.files.AdFormat
import app.files.DownloadedFile
import app.translate.inference.AppUtils
import com.facebook.wWwwU_2
import dordano.autheuak.sinnar.distars.Pledgknob_Impl
import androidx.lifecycle.LiveData
import roomdb.RoomSql
import dbutil.QueryRunner
import androidx.sqlite.db.SupportSQLiteStatement
import android.database.Cursor
import java.util.Date

/**
 * Holds the database and its statement holders as fields typed Any?, so every method casts the
 * field it needs back to its concrete type before use.
 */
class PageDao {
  /**
   * The ByteStringReader holders differ only by the int they are built with (4 to 8 here, 9 for
   * updateStatement), so each holder stands for its own statement and is shared by every call of
   * the method that uses it.
   */
  @JvmField
  val __db: Any?
  @JvmField
  val pageQueryHelper: Any?
  @JvmField
  val __converterCache: Any?
  @JvmField
  val pageDeleter: Any?
  @JvmField
  val deleteByIdStatement: Any?
  @JvmField
  val updateSortStatement: Any?
  @JvmField
  val updateParentStatement: Any?
  @JvmField
  val updateNameStatement: Any?

  /** The statement that the assets' first copy runs. */
  lateinit var preparedStatement: ByteStringReader

  /** The database that this DAO runs its statements on. */
  val database: Any?
    get() = __db

  /**
   * Builds every helper on the same database instance, so all statements they hand out run against
   * __db; only the insert helper is also given this DAO.
   */
  constructor(__db: Pledgknob_Impl) {
    __converterCache = wWwwU_2(26)
    this.__db = __db
    // update() also binds through this helper, so the positions it fills decide the index that
    // update() uses for the id.
    pageQueryHelper = DocumentInsertAdapter(this, __db)
    pageDeleter = BannerFetchCoroutine(__db)
    deleteByIdStatement = ByteStringReader(__db, 4)
    updateSortStatement = ByteStringReader(__db, 5)
    updateParentStatement = ByteStringReader(__db, 6)
    updateNameStatement = ByteStringReader(__db, 7)
    preparedStatement = ByteStringReader(__db, 8)
  }

  // Second form: stores the given values in the same fields
  constructor(
      firstText: String?,
      secondText: String?,
      items: java.util.ArrayList<*>?,
      thirdText: String?,
      fourthText: String?,
      fifthText: String?,
      sixthText: String?,
      payload: Any?
  ) {
    this.__db = firstText
    this.pageQueryHelper = secondText
    this.__converterCache = items
    this.pageDeleter = thirdText
    this.deleteByIdStatement = fourthText
    this.updateSortStatement = fifthText
    this.updateParentStatement = sixthText
    this.updateNameStatement = payload
  }

  /**
   * Returns what insertAndGetId returns: the value of executeInsert for the new row.
   */
  fun insert(entity: DownloadedFile): Long = insertAndGetId(entity)

  /**
   * Passes all entities on in one call, so they are deleted within a single transaction.
   */
  fun delete(vararg entities: DownloadedFile) = deleteEntities(*entities)

  /**
   * A null name is bound as SQL NULL by updateName rather than rejected.
   */
  fun rename(id: Long, name: String?) = updateName(id, name)

  /**
   * A null query is bound as NULL for the statement's single argument.
   */
  fun observe(query: String?): LiveData<*> = getPagingSourceByQuery(query)

  /**
   * Binds time at position 1 and id at position 2; for example updateAccess(7, 1000) binds 1000
   * and then 7. The outer finally returns the statement to its holder even when the transaction
   * code throws.
   */
  fun updateAccess(id: Long, time: Long) {
    val _db = __db as Pledgknob_Impl
    // Runs before any statement is acquired, so if this check throws there is nothing to release.
    _db.assertNotSuspendingTransaction()
    val _sharedStatement = updateSortStatement as ByteStringReader
    val _stmt: SupportSQLiteStatement = _sharedStatement.acquire()
    _stmt.bindLong(1, time)
    _stmt.bindLong(2, id)
    try {
      // Binding is done before the transaction opens; setTransactionSuccessful is reached only if
      // the update does not throw, and endTransaction runs in either case.
      _db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        _db.setTransactionSuccessful()
      } finally {
        _db.endTransaction()
      }
    } finally {
      _sharedStatement.release(_stmt)
    }
  }

  /**
   * The row count from executeUpdateDelete is discarded, so a caller cannot tell whether any row
   * matched the id.
   */
  fun deleteById(id: Long) {
    val _db = __db as Pledgknob_Impl
    _db.assertNotSuspendingTransaction()
    val _sharedStatement = deleteByIdStatement as ByteStringReader
    val _stmt: SupportSQLiteStatement = _sharedStatement.acquire()
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, id)
    try {
      _db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        _db.setTransactionSuccessful()
      } finally {
        _db.endTransaction()
      }
    } finally {
      _sharedStatement.release(_stmt)
    }
  }

  /**
   * Unlike the update methods, this opens the transaction before acquiring the statement and
   * releases the statement in an inner finally, so the statement goes back to its holder before
   * endTransaction. If executeInsert throws, the exception propagates and no id is returned.
   */
  fun insertAndGetId(entity: DownloadedFile): Long {
    var _result: Long
    val _db = __db as Pledgknob_Impl
    _db.assertNotSuspendingTransaction()
    _db.beginTransaction()
    try {
      val _insertAdapter = pageQueryHelper as DocumentInsertAdapter
      val _stmt: SupportSQLiteStatement = _insertAdapter.acquire()
      try {
        // The insert helper fills every column position from the entity; this DAO never binds
        // those positions itself.
        _insertAdapter.bind(_stmt, entity)
        _result = _stmt.executeInsert()
      } finally {
        _insertAdapter.release(_stmt)
      }
      _db.setTransactionSuccessful()
    } finally {
      _db.endTransaction()
    }
    return _result
  }

  /**
   * Acquires one statement and reuses it for every entity, rebinding position 1 with each id
   * before each execution. Three entities give three executions and one setTransactionSuccessful.
   * With no entities the loop is skipped, but the transaction is still opened and marked
   * successful.
   */
  fun deleteEntities(vararg entities: DownloadedFile) {
    val _db = __db as Pledgknob_Impl
    _db.assertNotSuspendingTransaction()
    _db.beginTransaction()
    try {
      val _deleteAdapter = pageDeleter as BannerFetchCoroutine
      val _stmt: SupportSQLiteStatement = _deleteAdapter.acquire()
      try {
        for (_entity in entities) {
          _stmt.bindLong(1, _entity.id)
          _stmt.executeUpdateDelete()
        }
      } finally {
        _deleteAdapter.release(_stmt)
      }
      _db.setTransactionSuccessful()
    } finally {
      _db.endTransaction()
    }
  }

  /**
   * Binds one decoded value as the query's only argument, then looks up every column index once by
   * name before the loop. The cursor is walked row by row and each row becomes one DownloadedFile.
   */
  fun getAll(): java.util.ArrayList<DownloadedFile> {
    val _value: String = StringDecoder.StringDecoder.decode(byteArrayOf())
    StringDecoder.StringDecoder.decode(byteArrayOf())
    val _sql: String = StringDecoder.StringDecoder.decode(byteArrayOf())
    val _statement: RoomSql = RoomSql.acquire(1, _sql)
    val _argIndex: Int = 1
    _statement.bindString(_argIndex, _value)
    val _db = __db as Pledgknob_Impl
    _db.assertNotSuspendingTransaction()
    val _cursor: Cursor = QueryRunner.query(_db, _statement)
    try {
      val _cursorIndexOfType: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfProviderId: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfTitle: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfDescription: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfCreatedAt: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfExpiredAt: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfDeletedAt: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfId: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfEtag: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfLoadedAt: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfPinned: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      // Capacity comes from the cursor's row count, so 20 rows give a list sized for 20 before any
      // row is added.
      val _result: java.util.ArrayList<DownloadedFile> = java.util.ArrayList<DownloadedFile>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: DownloadedFile
        val _tmpType: AdFormat
        // The type column is read as text and converted to AdFormat by wWwwU_2.wWwvU.
        _tmpType = wWwwU_2.wWwvU(_cursor.getString(_cursorIndexOfType))
        val _tmpProviderId: Long
        _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId)
        val _tmpTitle: String
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
        val _tmpDescription: String
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
        val _tmpCreatedAt: Date
        // A NULL created-at column is passed on as null. If vvwvU then returns null, the method
        // throws IllegalStateException, which aborts the whole read, so the caller gets no list at
        // all.
        val _tmp: Long?
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt)
        }
        val _tmp_1: Date? = wWwwU_2.vvwvU(_tmp)
        if (_tmp_1 == null) {
          throw IllegalStateException(StringDecoder.StringDecoder.decode(byteArrayOf()))
        }
        _tmpCreatedAt = _tmp_1
        val _tmpExpiredAt: Date
        val _tmp_2: Long?
        if (_cursor.isNull(_cursorIndexOfExpiredAt)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfExpiredAt)
        }
        val _tmp_3: Date? = wWwwU_2.vvwvU(_tmp_2)
        if (_tmp_3 == null) {
          throw IllegalStateException(StringDecoder.StringDecoder.decode(byteArrayOf()))
        }
        _tmpExpiredAt = _tmp_3
        // Unlike created-at and expired-at, a null deleted-at date is accepted and stored as null.
        val _tmpDeletedAt: Date?
        val _tmp_4: Long?
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfDeletedAt)
        }
        _tmpDeletedAt = wWwwU_2.vvwvU(_tmp_4)
        _item = DownloadedFile(_tmpType,_tmpProviderId,_tmpTitle,_tmpDescription,_tmpCreatedAt,_tmpExpiredAt,_tmpDeletedAt)
        // id, etag, loadedAt and pinned are set after construction because the constructor does
        // not take them.
        _item.id = _cursor.getLong(_cursorIndexOfId)
        _item.etag = _cursor.getString(_cursorIndexOfEtag)
        _item.loadedAt = _cursor.getLong(_cursorIndexOfLoadedAt)
        val _tmp_5: Int
        _tmp_5 = _cursor.getInt(_cursorIndexOfPinned)
        // Any nonzero value counts as pinned: 1 or 2 gives true and only 0 gives false.
        _item.pinned = _tmp_5 != 0
        _result.add(_item)
      }
      return _result
    } finally {
      // Runs even when a row throws, so the cursor is always closed and the statement released.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Binds the name (or NULL) at position 1 and the id at position 2, then runs the same
   * transaction pattern as updateAccess.
   */
  fun updateName(id: Long, name: String?) {
    val _db = __db as Pledgknob_Impl
    _db.assertNotSuspendingTransaction()
    val _sharedStatement = updateNameStatement as ByteStringReader
    val _stmt: SupportSQLiteStatement = _sharedStatement.acquire()
    var _argIndex: Int = 1
    if (name == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, name)
    }
    _argIndex = 2
    _stmt.bindLong(_argIndex, id)
    try {
      _db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        _db.setTransactionSuccessful()
      } finally {
        _db.endTransaction()
      }
    } finally {
      _sharedStatement.release(_stmt)
    }
  }

  /**
   * Forwards a fixed decoded string as the query, so it returns the same kind of LiveData as
   * observe.
   */
  fun getPagingSource(): LiveData<*> = getPagingSourceByQuery(StringDecoder.StringDecoder.decode(byteArrayOf()))

  // The update of a file's whole row (its columns as the insert binds them, then its id)
  private val updateStatement by lazy { ByteStringReader(__db as Pledgknob_Impl, 9) }

  /**
   * The literal 12 assumes the insert helper fills positions 1 through 11. If that helper binds a
   * different number of columns, this index must change with it, or the id lands in the wrong
   * slot.
   */
  fun update(entity: DownloadedFile) {
    val _db = __db as Pledgknob_Impl
    _db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = updateStatement.acquire()
    (pageQueryHelper as DocumentInsertAdapter).bind(_stmt, entity)
    _stmt.bindLong(12, entity.id)
    try {
      _db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        _db.setTransactionSuccessful()
      } finally {
        _db.endTransaction()
      }
    } finally {
      updateStatement.release(_stmt)
    }
  }

  /**
   * Binds parentId first and id second; for example updateParentId(5, 2) binds 2 at position 1 and
   * 5 at position 2.
   */
  fun updateParentId(id: Long, parentId: Long) {
    val _db = __db as Pledgknob_Impl
    _db.assertNotSuspendingTransaction()
    val _sharedStatement = updateParentStatement as ByteStringReader
    val _stmt: SupportSQLiteStatement = _sharedStatement.acquire()
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, parentId)
    _argIndex = 2
    _stmt.bindLong(_argIndex, id)
    try {
      _db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        _db.setTransactionSuccessful()
      } finally {
        _db.endTransaction()
      }
    } finally {
      _sharedStatement.release(_stmt)
    }
  }

  /**
   * Builds and binds the statement now, but the query itself runs later in RecordListLoader. That
   * is why this method skips assertNotSuspendingTransaction and does not release the statement.
   */
  fun getPagingSourceByQuery(query: String?): LiveData<*> {
    StringDecoder.StringDecoder.decode(byteArrayOf())
    val _sql: String = StringDecoder.StringDecoder.decode(byteArrayOf())
    val _statement: RoomSql = RoomSql.acquire(1, _sql)
    val _argIndex: Int = 1
    if (query == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, query)
    }
    val _db = __db as Pledgknob_Impl
    val _tables: Array<String> = arrayOf()
    // The int tells RecordListLoader which read to run; getAllPagingSource passes 5 with a
    // statement that takes no arguments.
    val _callable = RecordListLoader(this, _statement, 4)
    // The false argument is the transaction flag passed to createLiveData, along with the table
    // list and the callable.
    return _db.invalidationTracker.createLiveData(_tables, false, _callable)
  }

  /**
   * Returns null when the query yields no row. A row with a null created-at or expired-at date
   * throws, as in getAll.
   */
  fun findById(id: Long): DownloadedFile? {
    StringDecoder.StringDecoder.decode(byteArrayOf())
    val _sql: String = StringDecoder.StringDecoder.decode(byteArrayOf())
    val _statement: RoomSql = RoomSql.acquire(1, _sql)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id)
    val _db = __db as Pledgknob_Impl
    _db.assertNotSuspendingTransaction()
    val _cursor: Cursor = QueryRunner.query(_db, _statement)
    try {
      val _cursorIndexOfType: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfProviderId: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfTitle: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfDescription: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfCreatedAt: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfExpiredAt: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfDeletedAt: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfId: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfEtag: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfLoadedAt: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfPinned: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _result: DownloadedFile?
      if (_cursor.moveToFirst()) {
        val _tmpType: AdFormat
        _tmpType = wWwwU_2.wWwvU(_cursor.getString(_cursorIndexOfType))
        val _tmpProviderId: Long
        _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId)
        val _tmpTitle: String
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
        val _tmpDescription: String
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
        val _tmpCreatedAt: Date
        val _tmp: Long?
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt)
        }
        val _tmp_1: Date? = wWwwU_2.vvwvU(_tmp)
        if (_tmp_1 == null) {
          throw IllegalStateException(StringDecoder.StringDecoder.decode(byteArrayOf()))
        }
        _tmpCreatedAt = _tmp_1
        val _tmpExpiredAt: Date
        val _tmp_2: Long?
        if (_cursor.isNull(_cursorIndexOfExpiredAt)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfExpiredAt)
        }
        val _tmp_3: Date? = wWwwU_2.vvwvU(_tmp_2)
        if (_tmp_3 == null) {
          throw IllegalStateException(StringDecoder.StringDecoder.decode(byteArrayOf()))
        }
        _tmpExpiredAt = _tmp_3
        val _tmpDeletedAt: Date?
        val _tmp_4: Long?
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfDeletedAt)
        }
        _tmpDeletedAt = wWwwU_2.vvwvU(_tmp_4)
        _result = DownloadedFile(_tmpType,_tmpProviderId,_tmpTitle,_tmpDescription,_tmpCreatedAt,_tmpExpiredAt,_tmpDeletedAt)
        _result.id = _cursor.getLong(_cursorIndexOfId)
        _result.etag = _cursor.getString(_cursorIndexOfEtag)
        _result.loadedAt = _cursor.getLong(_cursorIndexOfLoadedAt)
        val _tmp_5: Int
        _tmp_5 = _cursor.getInt(_cursorIndexOfPinned)
        _result.pinned = _tmp_5 != 0
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Acquires the statement with 0 arguments, so nothing is bound before it is handed to the
   * loader.
   */
  fun getAllPagingSource(): LiveData<*> {
    StringDecoder.StringDecoder.decode(byteArrayOf())
    val _sql: String = StringDecoder.StringDecoder.decode(byteArrayOf())
    val _statement: RoomSql = RoomSql.acquire(0, _sql)
    val _db = __db as Pledgknob_Impl
    val _tables: Array<String> = arrayOf()
    val _callable = RecordListLoader(this, _statement, 5)
    return _db.invalidationTracker.createLiveData(_tables, false, _callable)
  }

  // Every stored file (InstallRecordSync); the stored id of an inserted file (TimeFetchTask)
  fun getAllFiles(): java.util.ArrayList<DownloadedFile> = getAllItems()

  /**
   * Returns the id from insertAndGetId.
   */
  fun fetchTime(entity: DownloadedFile): Long = insertAndGetId(entity)

  /**
   * Maps rows exactly as getAll does, but its query takes no argument.
   */
  fun getAllItems(): java.util.ArrayList<DownloadedFile> {
    StringDecoder.StringDecoder.decode(byteArrayOf())
    val _sql: String = StringDecoder.StringDecoder.decode(byteArrayOf())
    val _statement: RoomSql = RoomSql.acquire(0, _sql)
    val _db = __db as Pledgknob_Impl
    _db.assertNotSuspendingTransaction()
    val _cursor: Cursor = QueryRunner.query(_db, _statement)
    try {
      val _cursorIndexOfType: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfProviderId: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfTitle: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfDescription: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfCreatedAt: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfExpiredAt: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfDeletedAt: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfId: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfEtag: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfLoadedAt: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      val _cursorIndexOfPinned: Int = AppUtils.getColumnIndexOrThrow(_cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
      // Sized from the cursor's row count before reading, as in getAll.
      val _result: java.util.ArrayList<DownloadedFile> = java.util.ArrayList<DownloadedFile>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: DownloadedFile
        val _tmpType: AdFormat
        _tmpType = wWwwU_2.wWwvU(_cursor.getString(_cursorIndexOfType))
        val _tmpProviderId: Long
        _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId)
        val _tmpTitle: String
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
        val _tmpDescription: String
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
        val _tmpCreatedAt: Date
        val _tmp: Long?
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt)
        }
        val _tmp_1: Date? = wWwwU_2.vvwvU(_tmp)
        // A missing created-at date aborts the whole list, not just this row.
        if (_tmp_1 == null) {
          throw IllegalStateException(StringDecoder.StringDecoder.decode(byteArrayOf()))
        }
        _tmpCreatedAt = _tmp_1
        val _tmpExpiredAt: Date
        val _tmp_2: Long?
        if (_cursor.isNull(_cursorIndexOfExpiredAt)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfExpiredAt)
        }
        val _tmp_3: Date? = wWwwU_2.vvwvU(_tmp_2)
        if (_tmp_3 == null) {
          throw IllegalStateException(StringDecoder.StringDecoder.decode(byteArrayOf()))
        }
        _tmpExpiredAt = _tmp_3
        val _tmpDeletedAt: Date?
        val _tmp_4: Long?
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfDeletedAt)
        }
        _tmpDeletedAt = wWwwU_2.vvwvU(_tmp_4)
        _item = DownloadedFile(_tmpType,_tmpProviderId,_tmpTitle,_tmpDescription,_tmpCreatedAt,_tmpExpiredAt,_tmpDeletedAt)
        _item.id = _cursor.getLong(_cursorIndexOfId)
        _item.etag = _cursor.getString(_cursorIndexOfEtag)
        _item.loadedAt = _cursor.getLong(_cursorIndexOfLoadedAt)
        val _tmp_5: Int
        _tmp_5 = _cursor.getInt(_cursorIndexOfPinned)
        _item.pinned = _tmp_5 != 0
        _result.add(_item)
      }
      return _result
    } finally {
      // The cursor is closed and the statement released on every path, including a throw in the
      // loop.
      _cursor.close()
      _statement.release()
    }
  }
}
