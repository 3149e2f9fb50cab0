/*
 * Ties on bounds.top alone fall back to bounds.left; e.g. tops 10 and 12 order by top alone,
 * however far left the second region lies.
 */
package pdfview

import app.restart.TextRegion

/** Orders text regions as they are read: top to bottom, then left to right. */
class ItemComparator : Comparator<TextRegion> {
    override fun compare(a: TextRegion, b: TextRegion): Int {
        val byTop = a.bounds.top.compareTo(b.bounds.top)
        return if (byTop != 0) byTop else a.bounds.left.compareTo(b.bounds.left)
    }
}
