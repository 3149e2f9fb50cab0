package clock

/** The clock of the crash-reporting settings; [kind] names which clock the callers picked. */
class TimeSource(val kind: Int)
