/*
 * Wraps an open PDFBox document so it can be written out without its protection and then closed.
 */
package app.document

import java.io.Closeable
import java.io.OutputStream
import org.apache.pdfbox.pdmodel.PDDocument

/**
 * A password-protected document opened with its password and stripped of its protection, ready to be
 * printed or shared; the view model keeps it until it is cleared.
 */
class ActionListener(private val document: PDDocument) : Closeable {
    /** Whether saving drops all of the document's security (printing sets it before writing). */
    var enabled: Boolean
        get() = document.isAllSecurityToBeRemoved
        set(value) {
            document.isAllSecurityToBeRemoved = value
        }

    /**
     * Set enabled to true before writing to get an unprotected copy. After close, the document can
     * no longer be saved.
     */
    fun writeTo(out: OutputStream) = document.save(out)

    override fun close() = document.close()
}
