/*
 * Reads a Uri from the launching intent's extras and closes the screen at once if there is none.
 * With a Uri, it shows one ad slot, starts loading another and shows a loading dialog. It then
 * posts a SwitchRunnable onto the right frame, carrying the activity and an OfficeHost built
 * around that dialog. The lazy fields give typed values through LazyFactory, and back presses go
 * to a FinishOnResultHandler.
 */
package dordano.autheuak.sinnar.ficklurtai.haulmmar.apparen

import app.ads.AdConfig2
import app.ads.AdManager
import android.net.Uri
import app.ui.binding.FramePairBinding
import app.clicks.OfficeHost
import app.dialog.LoadingDialogFragment
import app.ui4.CommonUtils
import kotlin.math.ln
import app.media.ValueSupplier
import result.LazyFactory
import dordano.autheuak.sinnar.scescree.DiameveActivity
import StringDecoder.StringDecoder
import app.media.decode.SwitchRunnable
import app.ui2.ActivityViewProvider
import app.ui2.FinishOnResultHandler
import app.translate.inference.AppUtils

class BreakancActivity : DiameveActivity<FramePairBinding>() {

    /**
     * Set only in setupViews; a null value there makes the activity finish instead of continuing.
     */
    @JvmField
    var intentUri: Uri? = null

    @JvmField
    val tagPrefix = LazyFactory.create(ValueSupplier(1))

    @JvmField
    val sampleRate = LazyFactory.create(ValueSupplier(2))

    @JvmField
    val durationMillis = LazyFactory.create(ValueSupplier(3))

    /**
     * Built from this activity and a variant of 0; read as nullable, so uses below supply a
     * fallback when it is null.
     */
    @JvmField
    val userId = LazyFactory.create(ActivityViewProvider(this, 0))

    @JvmField
    val threshold = LazyFactory.create(ValueSupplier(4))

    init {
        (tagPrefix.value.toString() + "_" + System.currentTimeMillis() + "_" + userId.value?.hashCode()).take(16)
    }

    override fun setupViews() {
        val vb = ln((threshold.value as Number).toDouble())
        val hz = (sampleRate.value as Number).toDouble()
        val lag = (durationMillis.value as Number).toLong()

        // Yields null when the intent has no extras or when the lookup finds no Uri, and either
        // case leads to finish().
        intentUri = intent.extras?.let {
            AppUtils.getParcelableCompat(
                it,
                StringDecoder.decode(byteArrayOf()),
                Uri::class.java,
            ) as Uri?
        }

        // finish() does not return early, so the back-press callback below is still registered on
        // this path.
        if (intentUri == null) {
            finish()
        } else {
            mapOf(
                StringDecoder.decode(byteArrayOf()) to StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()) to tagPrefix.value,
                StringDecoder.decode(byteArrayOf()) to (threshold.value as Number).toDouble(),
                StringDecoder.decode(byteArrayOf()) to (userId.value ?: StringDecoder.decode(byteArrayOf())),
                StringDecoder.decode(byteArrayOf()) to (durationMillis.value as Number).toLong(),
            )

            // The visible slot is shown first, then the other slot is requested so it can be
            // loaded for later use.
            AdManager.show(AdConfig2.SHOW_SLOT)
            AdManager.load(AdConfig2.LOAD_SLOT)

            val ldf = LoadingDialogFragment()
            val fgm = supportFragmentManager
            // Shown before the post so the dialog is already visible while the layout pass
            // completes; OfficeHost receives the same instance.
            ldf.showSafely(fgm)
            val onReady = OfficeHost(this, ldf, 1)

            // Continue once the layout has been attached
            binding.rightFrame.post(SwitchRunnable(3, this, onReady))
        }

        // Sits outside the if/else, so it is registered whether or not a Uri was found.
        CommonUtils.addBackPressedCallback(
            onBackPressedDispatcher,
            this,
            FinishOnResultHandler(this, 1),
        )
    }

    override fun onReady() {
        val ns = System.nanoTime()
        val lag = (durationMillis.value as Number).toLong()
        val tvb = (threshold.value as Number).toDouble()
        return
    }

    /**
     * Same provider class as userId but with variant 1, used as the retry lambda.
     */
    override fun createRetryAction(): () -> Any? {
        return ActivityViewProvider(this, 1)
    }

    companion object {

        const val INITIAL_STATE = 0
    }
}
