/*
 * Search screen: the text input, the search and clear icons and the keyboard action all end in
 * query handling on the activity-scoped SearchViewModel. performSearch trims the query and
 * compares it with the model's lastQuery. A blank query clears the results, a repeated query does
 * nothing, and a new one cancels the running job and launches a SearchQueryLoader on a background
 * dispatcher. Results reach the screen through the model's results LiveData, which is observed in
 * onReady after setupViews has wired the list. The list's adapter also holds an inflated
 * empty-state view that it shows until results arrive.
 */
package dordano.autheuak.sinnar.ficklurtai.recrdenc

import app.adapter.ObserverAdapter
import app.adapter.ViewBindingFactory
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui.binding.SearchBarBinding
import com.reader.reapdf.edi.R
import windowinsets.InsetsAttacher
import app.ui4.CommonUtils
import app.concurrency.CoroutineLauncher
import app.concurrency.DispatcherProvider
import kotlinx.coroutines.CoroutineStart
import app.mapping.EmptyValueFactory
import result.LazyFactory
import app.search.CallbackDelegateF
import search.EditorActionHandler
import app.search.SearchItemActionListener
import app.search.SearchItemClickListener
import app.search.SearchQueryLoader
import app.search.SearchViewModel
import app.search.TextChangeListener
import app.search.ValidationWatcher
import dordano.autheuak.sinnar.scescree.DiameveActivity
import StringDecoder.StringDecoder
import app.pdf.ui.ConstantValueFactory
import views.ViewFinder

class AuditflawActivity : DiameveActivity<SearchBarBinding>() {
    /**
     * Scoped to this activity's ViewModelStore, so lastQuery, documentHandle and the running
     * search job in viewModelScope survive configuration changes.
     */
    val viewModel by ViewModelLazy(SearchViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    @JvmField
    val adapter = LazyFactory.create(ConstantValueFactory(15))
    /**
     * Casts on every call; a factory that produced another type would throw ClassCastException
     * here.
     */
    fun getAdapter(): EmptyValueFactory {
        return adapter.value as EmptyValueFactory
    }

    override fun setupViews() {
        val db = binding

        // Each listener gets the activity plus an int that picks its behaviour, so the two icons
        // share one listener class with variants 0 and 1.
        db.searchIcon.setOnClickListener(TextChangeListener(this, 0))
        db.clearIcon.setOnClickListener(TextChangeListener(this, 1))
        db.queryInput.addTextChangedListener(ValidationWatcher(this, 0))
        db.queryInput.setOnEditorActionListener(EditorActionHandler(this, 0))

        db.suggestionList.run {
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // The label is needed because inside run, a bare adapter would refer to the
            // RecyclerView's own property.
            this.adapter = this@AuditflawActivity.getAdapter()
        }

        with(getAdapter()) {
            // Inflated without a parent, so the root has no layout params until they are set to
            // MATCH_PARENT in both directions below.
            val view = layoutInflater.inflate(R.layout.probaze, null, false)
            // Tracks which child is being checked so the exception names the missing one, e.g.
            // bowonall present but inhcat absent leaves id as inhcat.
            var id = R.id.bowonall
            val bowonall = ViewFinder.findById(R.id.bowonall, view) as TextView?
            if (bowonall != null) {
                id = R.id.inhcat
                if ((ViewFinder.findById(R.id.inhcat, view) as ImageView?) != null) {
                    // Assumes the layout root is a ConstraintLayout; any other root type throws
                    // ClassCastException.
                    val root: View = view as ConstraintLayout
                    bowonall.setText(R.string.imitatat)
                    root.layoutParams = ViewGroup.LayoutParams(-1, -1)
                    setEmptyView(root)
                    showEmptyView()

                    SearchItemClickListener(this@AuditflawActivity).let { listener -> CommonUtils.scheduleTask(this, listener) }
                    CommonUtils.putCallback(this, R.id.trumagm, SearchItemActionListener(this@AuditflawActivity, 0))
                    CommonUtils.putCallback(this, R.id.decgan, SearchItemActionListener(this@AuditflawActivity, 1))
                    // Reached only when both children were found, which skips the throw below.
                    return
                }
            }
            // The empty-state layout lacks a required child view
            throw NullPointerException(StringDecoder.decode(byteArrayOf()) + view.resources.getResourceName(id))
        }
    }

    /**
     * Bound to this activity's lifecycle, so updates stop while it is destroyed and resume for the
     * next instance.
     */
    override fun onReady() {
        (viewModel.results.value as MutableLiveData<Any?>).observe(this, ObserverAdapter(CallbackDelegateF(this, 0)))
    }

    fun performSearch() {
        // Null text becomes an empty string, and trimming makes " pdf " and "pdf" the same query
        // for the comparisons below.
        val query = binding.queryInput.text?.toString()?.let { it.trim().toString() }.orEmpty()
        viewModel.run {
            mapOf(
                StringDecoder.decode(byteArrayOf()) to StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()) to sessionId.value,
                StringDecoder.decode(byteArrayOf()) to (scale.value as Number).toDouble(),
                StringDecoder.decode(byteArrayOf()) to (userKey.value ?: StringDecoder.decode(byteArrayOf())),
                StringDecoder.decode(byteArrayOf()) to (totalCount.value as Number).toLong(),
            )
            when {
                // A blank query records itself and clears the list instead of searching, so
                // emptying the input empties the results.
                query.isBlank() -> {
                    lastQuery = query
                    documentHandle?.cancel(null)
                    (results.value as MutableLiveData<Any?>).setValue(emptyList<Any?>())
                }
                // Skips relaunching when the trimmed query is unchanged, e.g. after only
                // surrounding spaces were typed.
                lastQuery == query -> Unit
                else -> {
                    // Replace any search still running with one for the new query
                    lastQuery = query
                    // Cancelling first means only the newest query's loader keeps running.
                    documentHandle?.cancel(null)
                    val loader = SearchQueryLoader(this, this@AuditflawActivity, query)
                    // Stored so that the next query or a blank input can cancel this job.
                    documentHandle = CoroutineLauncher.launch(
                        viewModelScope,
                        DispatcherProvider.background,
                        CoroutineStart.DEFAULT,
                    ) { loader.load() }
                }
            }
        }
    }

    override fun setupInsets() {
        // Applies window insets to the view with id comptica through a SearchItemClickListener.
        InsetsAttacher.attachInsets(findViewById<View>(R.id.comptica), SearchItemClickListener(this))
    }

    override fun createRetryAction(): () -> Any? {
        // Retry action built from ViewBindingFactory with variant 17.
        return ViewBindingFactory(this, 17)
    }

    companion object {

        const val DEFAULT_STATE = 0
    }
}
