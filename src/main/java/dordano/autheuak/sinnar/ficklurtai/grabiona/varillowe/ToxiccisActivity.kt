/*
 * Shows the list of downloaded files passed in the launching intent and checks them one by one for
 * passwords. setupViews reads the file list from the extras, passes it to the view model, and
 * wires up the list, its selection helper, the footer and the header. onReady then observes the
 * view model's error and status LiveData and sends both to ActivityActionHandler. tryOpenDocument
 * walks the adapter items starting at a given index. It pauses at the first file that needs a
 * password, and runs the supplied callback once the walk goes past the last item.
 */
package dordano.autheuak.sinnar.ficklurtai.grabiona.varillowe

import app.ads.AdManager
import app.ads.AdConfig2
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.pdf.pro.MuPDFCore
import com.reader.reapdf.edi.R
import compat.BundleApi34
import app.ui.binding.ContentListBinding
import app.clicks.DebounceClickListener
import app.dialog.LoadingDialogFragment
import app.dialog.PdfNameDialog
import app.dialog.SelectionMode
import documents.DocumentAdapter
import app.convert.ClickDispatcher
import app.files.DownloadedFile
import app.dispatch.ObserverWrapper
import app.pdfreader.ActivityActionHandler
import reader.AdapterFactory
import app.pdfreader.ReaderViewModel
import app.pdfreader.ToxiccisDialogInit
import app.pdfreader.PasswordCheck
import app.handlers.MultiTypeCallback
import selection.SelectionHelper
import dordano.autheuak.sinnar.scescree.DiameveActivity
import StringDecoder.StringDecoder
import touch.DefaultTouchEffect
import app.ui4.CommonUtils

class ToxiccisActivity : DiameveActivity<ContentListBinding>() {

    val viewModel by viewModels<ReaderViewModel>()
    /**
     * The adapter is built by AdapterFactory(3) the first time it is read, which happens inside
     * setupViews.
     */
    val adapter: DocumentAdapter by lazy(AdapterFactory(3))
    var passwordDialog: LoadingDialogFragment? = null

    /**
     * The cast widens the contract's input and output types to Any so that MultiTypeCallback can
     * serve as the result callback; the suppression hides the unchecked-cast warning this causes.
     */
    @Suppress("UNCHECKED_CAST")
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult() as ActivityResultContract<Any, Any>, MultiTypeCallback(this, 15))

    override fun createRetryAction(): () -> Any? = ToxiccisDialogInit(this, 0)

    fun updateCount(totalCount: Int) {
        binding.headerText.text =
            getString(R.string.diobar, totalCount.toString())
        // The header is enabled only when there is more than one file: a count of 1 disables it
        // and a count of 2 enables it.
        binding.headerText.isEnabled = totalCount > 1
    }

    override fun setupViews() {
        // Without the extra there is nothing to show, so the activity finishes. The return keeps
        // the rest of the setup from running on a closing screen.
        if (!intent.hasExtra(StringDecoder.decode(byteArrayOf()))) {
            finish()
            return
        }
        val extras = intent.extras!!
        val key = StringDecoder.decode(byteArrayOf())
        // On API 34 and later the class-typed getter is used; older releases fall back to the
        // untyped getParcelableArrayList.
        val files = if (Build.VERSION.SDK_INT >= 34) {
            BundleApi34.getParcelableArrayList(extras, key, DownloadedFile::class.java)
        } else {
            extras.getParcelableArrayList<DownloadedFile>(key)
        }
        viewModel.exportFiles(files!!)

        binding.footerBar.setOnActionClickListener(ActivityActionHandler(this, 1))
        binding.itemList.run {
            layoutManager = LinearLayoutManager(context)
            // Inside run the receiver is the RecyclerView, whose own adapter property would shadow
            // this one, so the activity qualifier is required.
            adapter = this@ToxiccisActivity.adapter
        }
        adapter.bindActivity(this)
        adapter.enableSelection()
        CommonUtils.addChildClickListener(adapter, R.id.harmotutio, ClickDispatcher(this, 2))

        // Selection mode 3 is set before attaching, and selection events go to the adapter through
        // the callback.
        val selectionHelper = SelectionHelper()
        selectionHelper.mode = 3
        selectionHelper.attachTo(binding.itemList)
        selectionHelper.callback = adapter
        selectionHelper.effect = DefaultTouchEffect()

        binding.headerText.setOnClickListener(DebounceClickListener(this, 12))
        AdManager.showAd(AdConfig2.DOCUMENT_LIST)
    }

    override fun onReady() {
        (viewModel.errors.value as LiveData<Any?>).observe(this, ObserverWrapper(3, ActivityActionHandler(this, 0)))
        (viewModel.status.value as LiveData<Any?>).observe(this, ObserverWrapper(3, ActivityActionHandler(this, 2)))
    }

    /**
     * 从index开始逐个检查文档，遇到需要密码的文档时弹出输入框，全部检查完毕后执行回调
     */
    fun tryOpenDocument(index: Int, failed: ToxiccisDialogInit) {
        // An index outside the item range ends the walk and falls through to the callback.
        if (index >= 0 && index < adapter.items.size) {
            val item = adapter.items[index] as DownloadedFile
            var core: MuPDFCore? = null

            // 尝试创建MuPDFCore处理文档
            try {
                core = MuPDFCore(this, item.path)
            } catch (e: Throwable) {
                // 打开失败时core保持为null
            }

            // 检查文档是否需要密码
            if (core != null && core.needsPassword()) {
                // 显示密码输入对话框
                val dialogFragment = PdfNameDialog.newInstance(SelectionMode.PASSWORD, item)
                // PasswordCheck receives the open core, the item, its index and the final
                // callback, so the dialog's result can act on this exact document.
                dialogFragment.onNameChosen = PasswordCheck(core, this, item, index, failed)
                dialogFragment.showSafely(supportFragmentManager)
            } else {
                // 释放资源并尝试下一个文档
                core?.onDestroy()
                // Each file without a password adds one recursive call. With three such files the
                // calls run for indices 0, 1, 2 and 3, and the callback fires at 3.
                tryOpenDocument(index + 1, failed)
            }
            // Returning here keeps the callback from running while a password dialog is showing,
            // so the walk stops at that document.
            return
        }
        // 所有文档检查完毕后执行回调
        failed.invoke()
    }

    fun dismissPasswordDialog() {
        // Dismissing while allowing state loss avoids the error raised after state is saved.
        // runCatching also swallows any other exception from the dismiss.
        runCatching {
            passwordDialog?.dismissAllowingStateLoss()
        }
    }
}
