/*
 * Hosts one child fragment at a time in a container, switching between a MainReaderFragment (index
 * 0) and a FileBrowserFragment (index 1) from two image buttons. showFragment guards each switch
 * with selectedIndex and the transitioning flag, and replaces all current children in one
 * transaction. When shown, onShown runs a check against the context. If it passes, the reader is
 * shown and media observers are registered, and a background load of the first file may start
 * through configStore, whose isLoading flag keeps loads from overlapping. If it fails, the file
 * browser is shown.
 */
package app.dispatch

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.base.fragments.BaseFragment
import app.restart.MediaScanHelper
import app.restart.PrefsStore
import StringDecoder.StringDecoder
import app.ui.binding.FragmentHostBinding
import com.reader.reapdf.edi.R
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class HomeFragment : BaseFragment<FragmentHostBinding>(R.layout.concre) {

    override fun getBindingFactory(): (View) -> FragmentHostBinding = { app.adapter.BindingFunction(6)(it) as FragmentHostBinding }

    /**
     * Holds the newest child that implements DebouncedClickCallback; a child that does not
     * implement it leaves the previous value in place.
     */
    @JvmField
    var contentFragment: DebouncedClickCallback? = null

    val sessionId: String by lazy {
        UUID.randomUUID().toString()
    }

    val baseScale by lazy { 2.5 }

    val timeoutMillis by lazy { 5000L }

    val uniqueId: String? by lazy {
        tag
    }

    val angle by lazy { 90.0 }

    val configStore by lazy {
        Store3(requireContext())
    }

    init {
        lazy { FileBrowserFragment() }
    }

    /**
     * A value of -1 means no child has been shown yet, so the first call with index 0 or 1 always
     * passes the index check.
     */
    var selectedIndex = -1

    /**
     * Set when showFragment wins the compareAndSet and cleared afterwards; while it is set, any
     * other switch returns false.
     */
    @JvmField
    val transitioning = AtomicBoolean(false)

    init {
        "${sessionId}_${System.currentTimeMillis()}_${uniqueId?.hashCode()}".take(25)
    }

    /**
     * Returns true only when the index differs from selectedIndex and the flag was free. For
     * example, with selectedIndex 0, showFragment(0) returns false and never calls
     * fragmentCreator.
     */
    fun showFragment(index: Int, fragmentCreator: () -> Fragment): Boolean {
        return if (selectedIndex != index && transitioning.compareAndSet(false, true)) {
            val newFragment = fragmentCreator()
            if (newFragment is DebouncedClickCallback) {
                contentFragment = newFragment
            }
            // Drop every current child and add the new one in the container.
            val transaction = childFragmentManager.beginTransaction()
            // Removing every child, not just the tracked one, leaves at most one fragment in the
            // container after the commit.
            for (fragment in childFragmentManager.fragments) {
                transaction.remove(fragment)
            }
            transaction.add(
                binding.fragmentContainer.id,
                newFragment,
                null
            )
            // Commits even after the host state has been saved, at the cost of the change possibly
            // not being restored.
            transaction.commitAllowingStateLoss()
            selectedIndex = index
            // The guard is cleared from a coroutine on lifecycleScope, so it resets only if that
            // scope is still active.
            lifecycleScope.launch {
                transitioning.set(false)
            }
            true
        } else {
            false
        }
    }

    override fun onFirstShow() {
        System.nanoTime()
        timeoutMillis
        angle
    }

    override fun setupWindow() {
        Math.ceil(angle)
        baseScale
        timeoutMillis

        // findViewById may return null, and in that case no listener is attached.
        binding.root.findViewById<ImageView>(R.id.basnforc)?.setOnClickListener(DebouncedClickListener(this, 1))

        // The index-to-fragment pairs here match those in logStartupEvents and onShown, so
        // selectedIndex always names the same screen.
        binding.rightImage.setOnClickListener {
            showFragment(0) {
                MainReaderFragment()
            }
        }

        binding.leftImage.setOnClickListener {
            showFragment(1) {
                FileBrowserFragment()
            }
        }
    }

    /**
     * Registers media observers with the application context only when the switch to the reader
     * actually happened, so a repeat call while the reader is already shown registers nothing.
     */
    fun logStartupEvents() {
        val configFragmentResult = showFragment(0) {
            MainReaderFragment()
        }
        if (configFragmentResult) {
            MediaScanHelper.registerMediaObservers(requireContext().applicationContext)
        }
        mapOf(
            StringDecoder.decode(byteArrayOf()) to sessionId,
            StringDecoder.decode(byteArrayOf()) to baseScale,
            StringDecoder.decode(byteArrayOf()) to angle
        ).values.all { it != null }
    }

    override fun onShown() {
        mapOf(
            StringDecoder.decode(byteArrayOf()) to StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()) to sessionId,
            StringDecoder.decode(byteArrayOf()) to angle,
            StringDecoder.decode(byteArrayOf()) to (uniqueId ?: StringDecoder.decode(byteArrayOf())),
            StringDecoder.decode(byteArrayOf()) to timeoutMillis
        )
        if (com.google.firebase.messaging.wWww3_2.wU33w(requireContext(), StringDecoder.decode(byteArrayOf()))) {
            logStartupEvents()
            // The load below runs only while the stored boolean is false, with false as the
            // default when nothing is stored.
            if (!PrefsStore.readValue(false, StringDecoder.decode(byteArrayOf()))) {
                val launchConfig = configStore
                val context = requireContext()
                val onLoaded = app.adapter.TaskDispatcher(this, 2)

                mapOf(
                    StringDecoder.decode(byteArrayOf()) to StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf()) to launchConfig.launchApp.value,
                    StringDecoder.decode(byteArrayOf()) to launchConfig.scale.value,
                    StringDecoder.decode(byteArrayOf()) to (launchConfig.lastItem.value ?: StringDecoder.decode(byteArrayOf())),
                    StringDecoder.decode(byteArrayOf()) to launchConfig.timeoutMillis.value
                )
                // A load already running just reports back without a result.
                if (launchConfig.isLoading) {
                    onLoaded(null)
                } else {
                    // isLoading is set before launching and cleared after the action ends.
                    // runCatching swallows a failure, so the flag is cleared even then, and a
                    // later onShown can start a new load.
                    launchConfig.isLoading = true
                    // Runs on configStore's viewModelScope with the IO dispatcher, not on this
                    // fragment's lifecycleScope.
                    launchConfig.viewModelScope.launch(Dispatchers.IO) {
                        runCatching {
                            (LoadFirstFileAction(launchConfig, context.applicationContext, onLoaded, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
                        }
                        launchConfig.isLoading = false
                    }
                    System.nanoTime()
                    launchConfig.timeoutMillis.value
                    launchConfig.scale.value
                }
            }
        } else {
            showFragment(1) { FileBrowserFragment() }
        }
    }

}
