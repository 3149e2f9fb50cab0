package app.launch

import wvWv3.w33WW_2

data class ConversionResources(
    val pdfRes: w33WW_2,
    val wordRes: w33WW_2,
    val excelRes: w33WW_2,
    val pptRes: w33WW_2,
    val htmlRes: w33WW_2? = null,
    val txtRes: w33WW_2? = null,
) {
    override fun toString(): String =
        "Conesta(pdfRes=$pdfRes, wordRes=$wordRes, excelRes=$excelRes$pptRes$htmlRes$txtRes)"
}
