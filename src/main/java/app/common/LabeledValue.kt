package app.common

/** A value with a label: the pages saved ([extra], their count) and where ([label], the folder). */
class LabeledValue(@JvmField val label: Any?, @JvmField val extra: Any?)
