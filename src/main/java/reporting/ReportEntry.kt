package reporting

/** A stored error report, named by the key it is saved (and deleted) under. */
class ReportEntry(@JvmField val key: String)
