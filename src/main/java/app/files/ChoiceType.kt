/*
 * Six fixed page sizes in points with printable labels; DEFAULT is A4, whose width works out as
 * 595 / 72 × 25.4 ≈ 210 mm.
 */
package app.files

/** A page size for exported PDFs, in PostScript points (1/72 inch). */
enum class ChoiceType(val width: Int, val height: Int, val label: String) {
    A4(595, 842, "210 × 297 mm"),
    A3(842, 1191, "297 × 420 mm"),
    A5(420, 595, "148 × 210 mm"),
    B5(499, 709, "176 × 250 mm"),
    LETTER(612, 792, "8.5 × 11 in"),
    LEGAL(612, 1008, "8.5 × 14 in");

    companion object {
        @JvmField
        val DEFAULT = A4
    }
}
