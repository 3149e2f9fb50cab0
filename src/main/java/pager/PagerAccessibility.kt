package pager

/** The accessibility support of a pager, and the pager it moves. */
class PagerAccessibility(@JvmField val viewPager: Any?)
