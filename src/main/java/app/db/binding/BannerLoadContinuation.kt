package app.db.binding

/** The app's Room DAO of the conversion records (FileRecord): dao.ReaderDao, what Pledgknob.createState() gives. */
typealias BannerLoadContinuation = dao.ReaderDao
