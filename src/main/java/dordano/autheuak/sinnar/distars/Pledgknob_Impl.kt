package dordano.autheuak.sinnar.distars

import U3wv.wWwvU_2
import StringDecoder.StringDecoder
import app.db.binding.PageDao
import dao.ReaderDao
import payload.EncodedPayload
import vW33.vvwvv_2
import wvWwv.vvwvW_2
import wvWwv.wWUw3_2
import wvWwv.wWwvw_2

public class Pledgknob_Impl : Pledgknob() {
  @Volatile
  @JvmField
  public var _readerDao: ReaderDao? = null


  @Volatile
  @JvmField
  public var _pageDao: PageDao? = null


  override fun wWwwU(config: wWwvw_2): vvwvv_2 {
    val _openCallback: wWUw3_2 = wWUw3_2(config, EncodedPayload(this),
        StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
    val _sqliteConfig: wWwvU_2 = wWwvU_2(config.wWwvv, config.vvwvv, _openCallback, false)
    val _helper: vvwvv_2 = config.vvwwW.wWwvv(_sqliteConfig)
    return _helper
  }

  override fun vvwwU(): vvwvW_2 {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return vvwvW_2(this, _shadowTablesMap, _viewTables, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
  }

  override fun vUUw3(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(PageDao::class.java, emptyList<Class<*>>())
    _typeConvertersMap.put(ReaderDao::class.java, emptyList<Class<*>>())
    return _typeConvertersMap
  }

  override fun vUUvU(): Set<Class<*>> {
    val _autoMigrationSpecsSet: HashSet<Class<*>> = HashSet<Class<*>>()
    return _autoMigrationSpecsSet
  }

  override fun wWwvw(autoMigrationSpecsMap: LinkedHashMap<*, *>): List<Any> {
    val _autoMigrations: MutableList<Any> = mutableListOf()
    return _autoMigrations
  }

  public override fun getReaderDao(): ReaderDao = if (_readerDao != null) {
    _readerDao!!
  } else {
    synchronized(this) {
      if (_readerDao == null) {
        _readerDao = ReaderDao(this)
      }
      _readerDao!!
    }
  }

  public override fun getPageDao(): PageDao = if (_pageDao != null) {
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
