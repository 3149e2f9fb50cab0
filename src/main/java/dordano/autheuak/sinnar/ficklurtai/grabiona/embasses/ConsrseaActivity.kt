/*
 * Shows a list screen built on DiameveActivity. setupViews picks the title from titleMode, puts
 * the ToolItemAdapter into a vertical RecyclerView and shows the LoadingDialogFragment. onReady
 * observes the view model's documentLazy LiveData through an ObserverAdapter wrapping
 * TaskDispatcher case 25. The adapter, the dialog and the config values are built by
 * ConfigValueFactory the first time they are read. itemsAdapter and loadingDialog return those
 * same cached instances.
 */
package dordano.autheuak.sinnar.ficklurtai.grabiona.embasses

import app.ui4.CommonUtils
import app.handlers.MultiTypeCallback
import app.adapter.TaskDispatcher
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerPanelBinding
import app.adapter.ObserverAdapter
import com.reader.reapdf.edi.R
import app.ui3.ConfigValueFactory
import app.dialog.LoadingDialogFragment
import dordano.autheuak.sinnar.scescree.DiameveActivity
import app.adapter3.ToolItemAdapter
import app.pdf.viewmodel.ActivityValueSupplier
import app.pdf.viewmodel.PdfViewModel

class ConsrseaActivity : DiameveActivity<RecyclerPanelBinding>() {
    override fun setupViews() {
        // Any titleMode value other than INITIAL_MODE (0) picks the cosrap string. Reading
        // titleMode.value here runs ActivityValueSupplier(this, 0) once and caches the result.
        binding.itemAdapter.title = (if (titleMode.value == INITIAL_MODE) getString(R.string.suptre) else getString(R.string.cosrap)
        )
        binding.itemList.apply {
            layoutManager = LinearLayoutManager(context)
            // Inside apply, a bare adapter would resolve to the RecyclerView's own property, so
            // the activity's lazy adapter must be qualified with this@ConsrseaActivity.
            adapter = this@ConsrseaActivity.adapter
        }
        adapter.setListener(this)
        CommonUtils.scheduleTask(adapter, MultiTypeCallback(this, 9))
        // This first read builds presenter through ConfigValueFactory(12), and loadingDialog later
        // returns the same instance.
        presenter.showSafely(supportFragmentManager)
        // Example: levelValue 3 gives 0.9, while 0, negatives or anything above 4 fall to 0.95.
        val scale = when (levelValue) {
            1, 2 -> 0.8
            3, 4 -> 0.9
            else -> 0.95
        }
        val format = when (modeIndex) {
            0 -> StringDecoder.StringDecoder.decode(byteArrayOf())
            1 -> StringDecoder.StringDecoder.decode(byteArrayOf())
            else -> StringDecoder.StringDecoder.decode(byteArrayOf())
        }
        mapOf(StringDecoder.StringDecoder.decode(byteArrayOf()) to levelValue,
            StringDecoder.StringDecoder.decode(byteArrayOf()) to totalSize,
            StringDecoder.StringDecoder.decode(byteArrayOf()) to format,
            StringDecoder.StringDecoder.decode(byteArrayOf()) to scale)
    }
    companion object {
        const val INITIAL_MODE = 0
    }
    private val viewModel: PdfViewModel by viewModels()
    /**
     * The cast throws ClassCastException if the factory value is not an Int, and the lazy
     * initializer then runs again on the next read.
     */
    private val levelValue: Int by lazy { ConfigValueFactory(8)() as Int }
    private val totalSize: Long by lazy { ConfigValueFactory(9)() as Long }
    private val modeIndex: Int by lazy { ConfigValueFactory(10)() as Int }
    val titleMode = lazy(ActivityValueSupplier(this, 0))
    private val adapter: ToolItemAdapter by lazy { ConfigValueFactory(11)() as ToolItemAdapter }
    override fun createRetryAction() = ActivityValueSupplier(this, 1)
    /**
     * The observer is tied to this activity's lifecycle, so it stops getting updates once the
     * activity is destroyed. The cast expects documentLazy.value to be a LiveData.
     */
    override fun onReady() {
        (viewModel.documentLazy.value as LiveData<Any?>).observe(this, ObserverAdapter(TaskDispatcher(this, 25), 0, 0))
    }
    private val presenter: LoadingDialogFragment by lazy { ConfigValueFactory(12)() as LoadingDialogFragment }

    // What TaskDispatcher case 25 reads when the list arrives
    val itemsAdapter: ToolItemAdapter get() = adapter
    val loadingDialog: LoadingDialogFragment get() = presenter
}
