package concurrent

/** Holds the task that work run on an executor completes. */
class TaskHolder(@JvmField val target: Any?)
