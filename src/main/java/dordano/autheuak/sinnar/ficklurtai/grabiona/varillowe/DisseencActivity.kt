/*
 * Reads an optional list of DownloadedFile parcelables from the launching intent into
 * selectedItems. It then sets up an ImageGridAdapter in a vertical list, with change animations
 * off and ButtonClickListener case 0 as the selection callback. The title view starts disabled and
 * has a debounced click listener. The loading dialog is attached and labelled screen parameters
 * are built from lazy values. onReady observes the DocumentViewModel's results LiveData with
 * ButtonClickListener case 1.
 */
package dordano.autheuak.sinnar.ficklurtai.grabiona.varillowe

import android.os.Build
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.adapter.ObserverAdapter
import app.clicks.DebounceClickListener
import com.reader.reapdf.edi.R
import androidx.core.os.BundleCompat
import app.ui3.ConfigValueFactory
import app.ui.binding.WildListBinding
import app.dialog.LoadingDialogFragment
import app.files.DownloadedFile
import app.base.fragments.BaseBottomSheetDialog
import app.lifecycle.coroutines.SwitchFunction0
import app.gallery.ImageGridAdapter
import java.util.ArrayList
import result.LazyFactory
import app.pdfreader.DocumentViewModel
import app.pdfreader.ButtonClickListener
import app.pdfreader.ScreenFactory
import dordano.autheuak.sinnar.scescree.DiameveActivity
import StringDecoder.StringDecoder

class DisseencActivity : DiameveActivity<WildListBinding>() {

    val viewModelDelegate = ViewModelLazy(DocumentViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    companion object { const val INITIAL_INDEX = 0 }

    var selectedItems: ArrayList<DownloadedFile>? = null
    val titleValue = LazyFactory.create(ConfigValueFactory(28))
    val countValue = LazyFactory.create(ConfigValueFactory(29))
    val statusValue = LazyFactory.create(ScreenFactory(0))
    val adapterDelegate = LazyFactory.create(ScreenFactory(1))
    val adapter: ImageGridAdapter get() = adapterDelegate.value as ImageGridAdapter

    override fun createRetryAction(): () -> Any? = SwitchFunction0(this, 4)

    override fun setupViews() {
        // selectedItems stays null when the extra is absent or the intent carries no extras
        // bundle.
        if (intent.hasExtra(StringDecoder.decode(byteArrayOf()))) {
            val extras = intent.extras
            if (extras != null) {
                val key = StringDecoder.decode(byteArrayOf())
                // On API 34 and above, BundleCompat's typed getter is given the element class.
                // Older versions fall back to Bundle's untyped getParcelableArrayList.
                selectedItems = if (Build.VERSION.SDK_INT >= 34) BundleCompat.getParcelableArrayList(extras, key, DownloadedFile::class.java)
                else extras.getParcelableArrayList<DownloadedFile>(key)
            }
        }
        // The R.string.handorma format is filled with the string "0", not the number 0.
        binding.itemAdapter.title = getString(R.string.handorma, 0.toString())
        val recyclerView = binding.itemList
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        // Turning off change animations on a SimpleItemAnimator stops RecyclerView from
        // cross-fading an item that is rebound after a change notification. Any other animator
        // type is left untouched.
        val itemAnimator = recyclerView.itemAnimator
        val simpleAnimator: SimpleItemAnimator? = if (itemAnimator is SimpleItemAnimator) itemAnimator else null
        if (simpleAnimator != null) {
            simpleAnimator.supportsChangeAnimations = false
        }
        adapter.bindHost(this)
        adapter.onSelectionChanged = ButtonClickListener(this, 0)
        // A disabled view does not deliver clicks, so the debounced listener (case 11) stays
        // silent until something enables the title view.
        binding.titleText.isEnabled = false
        binding.titleText.setOnClickListener(DebounceClickListener(this, 11))
        val dialog: BaseBottomSheetDialog<*> = helperDelegate.value as LoadingDialogFragment
        dialog.attach(supportFragmentManager)
        // A status of 1 takes the else branch and 2 the inner second string. Any other value, such
        // as 0 or 3, gives the inner first string.
        val status = (statusValue.value as Number).toInt()
        val label = if (status != 1) {
            if (status != 2) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf())
        } else {
            StringDecoder.decode(byteArrayOf())
        }
        // Screen parameters; the resulting map is not used.
        val pairs = arrayOf<Pair<String, Any>>(
            Pair(StringDecoder.decode(byteArrayOf()), titleValue.value as String),
            Pair(StringDecoder.decode(byteArrayOf()), (countValue.value as Number).toInt()),
            Pair(StringDecoder.decode(byteArrayOf()), (statusValue.value as Number).toInt()),
            Pair(StringDecoder.decode(byteArrayOf()), label)
        )
        // The pairs cast titleValue to String and countValue and statusValue to Number, so a
        // mismatched type throws before mapOf runs.
        mapOf(*pairs)
    }

    /**
     * This is created during construction with the other properties, so setupViews can read it
     * despite the later declaration.
     */
    val helperDelegate = LazyFactory.create(ScreenFactory(2))

    override fun onReady() {
        // results.value must be a MediatorLiveData or this cast throws. The observer is bound to
        // this activity's lifecycle and removed when the activity is destroyed.
        val liveData: LiveData<*> = viewModelDelegate.value.results.value as MediatorLiveData<*>
        val callback = ButtonClickListener(this, 1)
        liveData.observe(this, ObserverAdapter(callback))
    }
}
