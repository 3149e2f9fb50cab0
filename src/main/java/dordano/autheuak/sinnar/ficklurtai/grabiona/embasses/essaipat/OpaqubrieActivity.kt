/*
 * Shows the image file named by an intent extra, with back and share buttons wired through
 * DebouncedClickListener cases 0 and 1. setupViews finishes the activity when the path is blank or
 * the file does not exist. A decoding failure only prints a stack trace and leaves the image
 * unset. onDestroy marks the file with File.deleteOnExit.
 */
package dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.essaipat

import android.graphics.BitmapFactory
import bindings.OpaqueBinding
import app.adapter.ViewBindingFactory
import app.dialog.LoadingDialogFragment
import java.io.File
import app.pdf.ui.ConstantValueFactory
import app.pdf.ui.DebouncedClickListener
import dordano.autheuak.sinnar.scescree.DiameveActivity

class OpaqubrieActivity : DiameveActivity<OpaqueBinding>() {
    private val labelText: String by lazy { ConstantValueFactory(2)() as String }
    private val scoreValue: Int by lazy { ConstantValueFactory(3)() as Int }
    private val sizeMode: Int by lazy { ConstantValueFactory(4)() as Int }
    override fun setupViews() {
        imagePath = intent.getStringExtra(StringDecoder.StringDecoder.decode(byteArrayOf()))
        // isNullOrBlank is checked first, so a File is only built for a non-blank path. A null,
        // blank or missing path finishes the activity before any listener is set.
        if (imagePath.isNullOrBlank() || !File(imagePath!!).exists()) { finish(); return }
        binding.backButton.setOnClickListener(DebouncedClickListener(this, 0))
        binding.shareButton.setOnClickListener(DebouncedClickListener(this, 1))
        runCatching {
            // runCatching catches any Throwable, such as an OutOfMemoryError from a large image,
            // and only prints it.
            val bitmap = BitmapFactory.decodeFile(imagePath!!)
            binding.imageView.setImageBitmap(bitmap)
        }.exceptionOrNull()?.printStackTrace()
        // Example: scoreValue 85 takes the first branch, 92 takes the second, and 79 or 96 fall to
        // else.
        val accuracy = when (scoreValue) {
            in 80..89 -> StringDecoder.StringDecoder.decode(byteArrayOf())
            in 90..95 -> StringDecoder.StringDecoder.decode(byteArrayOf())
            else -> StringDecoder.StringDecoder.decode(byteArrayOf())
        }
        val format = when (sizeMode) {
            1 -> StringDecoder.StringDecoder.decode(byteArrayOf())
            2 -> StringDecoder.StringDecoder.decode(byteArrayOf())
            else -> StringDecoder.StringDecoder.decode(byteArrayOf())
        }
        mapOf(StringDecoder.StringDecoder.decode(byteArrayOf()) to labelText, StringDecoder.StringDecoder.decode(byteArrayOf()) to scoreValue, StringDecoder.StringDecoder.decode(byteArrayOf()) to accuracy, StringDecoder.StringDecoder.decode(byteArrayOf()) to sizeMode, StringDecoder.StringDecoder.decode(byteArrayOf()) to format)
    }
    companion object { const val DEFAULT_CODE = 0 }
    override fun createRetryAction() = ViewBindingFactory(this, 14)
    override fun onReady() { }
    var imagePath: String? = null
    var dialog: LoadingDialogFragment? = null
    /**
     * If dismissAllowingStateLoss throws, runCatching swallows the error and dialog is not set to
     * null.
     */
    fun dismissDialog() { runCatching { dialog?.dismissAllowingStateLoss(); dialog = null } }
    /**
     * super.onDestroy runs first. Any failure while marking the file is printed, not thrown.
     */
    override fun onDestroy() { super.onDestroy(); runCatching { if (!imagePath.isNullOrBlank()) File(imagePath!!).deleteOnExit() }.exceptionOrNull()?.printStackTrace() }
}
