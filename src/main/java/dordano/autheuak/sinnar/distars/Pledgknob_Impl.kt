/*
 * Room database implementation that builds the SQLite open helper, sets up an invalidation tracker
 * with no shadow tables or views, and empties every user table on request. It hands out two DAOs,
 * ReaderDao through createState and PageDao through getHelper. Each DAO is created lazily once per
 * database instance and then reused.
 */
package dordano.autheuak.sinnar.distars

import StringDecoder.StringDecoder
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.db.binding.PageDao
import dao.ReaderDao
import payload.EncodedPayload

public class Pledgknob_Impl : Pledgknob() {
  @Volatile
  @JvmField
  public var _readerDao: ReaderDao? = null


  @Volatile
  @JvmField
  public var _pageDao: PageDao? = null


  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, EncodedPayload(this),
        StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory only builds the helper here; the database file is opened later, when Room first
    // asks for a readable or writable database.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty, so only plain tables are tracked for invalidation, with no shadow
    // tables or view-to-table mappings.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
  }

  override fun clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below block on disk
    // I/O.
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // All deletes run in one transaction; if any fails, setTransactionSuccessful is skipped and
      // endTransaction rolls every delete back.
      for (table in EncodedPayload.userTables(_db)) {
        _db.execSQL("DELETE FROM `" + table + "`")
      }
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Runs in finally, so it happens even after a failed clear; VACUUM is skipped while an outer
      // transaction is still open, since SQLite refuses to VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // Each DAO is registered with an empty list, so neither needs a type converter.
    _typeConvertersMap.put(PageDao::class.java, emptyList<Class<*>>())
    _typeConvertersMap.put(ReaderDao::class.java, emptyList<Class<*>>())
    return _typeConvertersMap
  }

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Double-checked locking: the fast path reads without the lock, and the second check inside the
   * lock makes sure two racing threads create only one ReaderDao.
   */
  public override fun createState(): ReaderDao = if (_readerDao != null) {
    _readerDao!!
  } else {
    synchronized(this) {
      if (_readerDao == null) {
        _readerDao = ReaderDao(this)
      }
      _readerDao!!
    }
  }

  /**
   * Same pattern for PageDao, using the same lock (this) as createState.
   */
  public override fun getHelper(): PageDao = if (_pageDao != null) {
    _pageDao!!
  } else {
    synchronized(this) {
      if (_pageDao == null) {
        _pageDao = PageDao(this)
      }
      _pageDao!!
    }
  }
}
