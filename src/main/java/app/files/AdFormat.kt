/*
 * Lists the document kinds the app handles, with their lowercase extensions and MIME types. File
 * lists filter by comparing a file's kind with these entries.
 */
package app.files

/**
 * The kind of document a file is, with the extensions and MIME types that mark it.
 * DEFAULT and current name the PDF kind, which the reader opens when nothing else is known.
 */
enum class AdFormat(
    val extensions: Array<String>,
    @JvmField val mimeTypes: Array<String>,
) {
    PDF(arrayOf("pdf"), arrayOf("application/pdf")),
    /**
     * Each office kind covers both the older binary form and the newer Open XML form, for example
     * doc and docx.
     */
    WORD(
        arrayOf("doc", "docx"),
        arrayOf(
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        ),
    ),
    EXCEL(
        arrayOf("xls", "xlsx"),
        arrayOf(
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        ),
    ),
    PPT(
        arrayOf("ppt", "pptx"),
        arrayOf(
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        ),
    );

    /** The MIME types, under the names other callers read them by. */
    val mimePrefix: Array<String>
        get() = mimeTypes
    /**
     * mimePrefix and values return the very array that mimeTypes holds, so writing into one
     * changes all three.
     */
    @JvmField val values: Array<String> = mimeTypes

    companion object {
        @JvmField
        val DEFAULT = PDF
        @JvmField
        val current = PDF
    }
}
