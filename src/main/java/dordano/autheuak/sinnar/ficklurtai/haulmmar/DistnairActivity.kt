/*
 * Shows one downloaded file chosen by the caller, with an icon that reflects whether the file is
 * pinned. setupViews reads the file from the intent extras and finishes if it is absent. It then
 * wires the action bar and image clicks and shows an ad while preloading another. Finally it shows
 * a loading dialog and posts work to the top frame with an OfficeHost that holds that dialog. A
 * back-press callback is also registered on the activity.
 */
package dordano.autheuak.sinnar.ficklurtai.haulmmar

import app.ads.AdManager
import app.ads.AdConfig2
import androidx.activity.viewModels
import com.reader.reapdf.edi.R
import app.ui.binding.LinearImageBinding
import app.clicks.ActivityActionFunction
import app.clicks.ActivityCallback
import app.clicks.DebounceClickListener
import app.clicks.SessionViewModel
import app.clicks.OfficeHost
import app.dialog.LoadingDialogFragment
import app.translate.inference.AppUtils
import app.files.DownloadedFile
import dordano.autheuak.sinnar.scescree.DiameveActivity
import StringDecoder.StringDecoder
import app.util.RunnableDispatcher
import app.ui4.CommonUtils

/**
 * 文档详情界面，根据文档状态显示对应图标。
 */
class DistnairActivity : DiameveActivity<LinearImageBinding>() {

    /**
     * Activity的ViewModel
     */
    val viewModel = viewModels<SessionViewModel>()

    /**
     * 存储当前选中的文档
     */
    var selectedItem: DownloadedFile? = null

    /**
     * 创建基类所需的无参数回调
     */
    override fun createRetryAction(): () -> Any? = ActivityActionFunction(this, 5)

    /**
     * 初始化Activity的视图组件和逻辑
     */
    override fun setupViews() {
        // When the intent has no extras, the let is skipped and the selected item stays null.
        selectedItem = intent.extras?.let {
            AppUtils.getParcelableCompat(it, StringDecoder.decode(byteArrayOf()), DownloadedFile::class.java) as DownloadedFile?
        }
        if (selectedItem == null) {
            finish()
        }
        // finish() does not stop this method, so the explicit return is what prevents setup from
        // running without a file.
        selectedItem ?: return
        binding.wildlamwor.setOnActionClickListener(ActivityCallback(this, 3))
        updateIcon()
        binding.imageView.setOnClickListener(DebounceClickListener(this, 0))
        AdManager.showAd(AdConfig2.DOCUMENT_DETAIL)
        AdManager.preloadAd(AdConfig2.DOCUMENT_DETAIL_BACK)
        val loadingDialog = LoadingDialogFragment()
        loadingDialog.showDialog(supportFragmentManager)
        val officeHost = OfficeHost(this, loadingDialog, 0)
        // Posting to the view queues the work to run after setupViews returns, by which time the
        // loading dialog has already been shown.
        binding.topFrame.post(RunnableDispatcher(7, this, officeHost))
        CommonUtils.addBackPressedCallback(onBackPressedDispatcher, this, ActivityCallback(this, 2))
    }

    override fun onReady() {
    }

    /**
     * 根据当前选中文档的状态更新图标
     */
    fun updateIcon() {
        // The non-null assertion relies on setupViews having returned early when there was no
        // file. Since pinned is a non-null Boolean, the true and false branches cover every case.
        selectedItem!!.run {
            (when (pinned) {
                true -> R.drawable.sequeumic
                false -> R.drawable.compugende
            }).run {
                binding.imageView.setImageResource(this)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
