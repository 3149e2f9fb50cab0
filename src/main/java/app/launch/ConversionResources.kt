/*
 * Holds four required and two optional integer pairs, one per document format. toString names the
 * first three and appends the remaining pairs with no labels or separators.
 */
package app.launch

data class ConversionResources(
    val pdfRes: Pair<Int, Int>,
    val wordRes: Pair<Int, Int>,
    val excelRes: Pair<Int, Int>,
    val pptRes: Pair<Int, Int>,
    val htmlRes: Pair<Int, Int>? = null,
    val txtRes: Pair<Int, Int>? = null,
) {
    override fun toString(): String =
        "Conesta(pdfRes=$pdfRes, wordRes=$wordRes, excelRes=$excelRes$pptRes$htmlRes$txtRes)"
}
