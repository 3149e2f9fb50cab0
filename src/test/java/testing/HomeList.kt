/*
 * Drives the main screen to the Home tab's first ReaderFragment page, feeds that page the given
 * files, and returns the page and its RecyclerView once rows are bound. The path runs from
 * SeninlesActivity through a click on the radio button, to the single HomeFragment, to that
 * fragment's only child MainReaderFragment, and then to its first ReaderFragment. The single()
 * calls fail the caller if the fragment tree holds anything else.
 */
package testing

import StringDecoder.StringDecoder
import android.os.Looper
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.HomeFragment
import app.dispatch.MainReaderFragment
import app.files.DownloadedFile
import app.reader.view.ReaderFragment
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.catearat.SeninlesActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The first list page of the main screen's Home tab (storage permission granted, as the user taps it), with [files]
 * in it: the library query is hidden SQL, so the rows are handed to the list the way the query's source does.
 */
fun homeListWith(vararg files: DownloadedFile): Pair<ReaderFragment, RecyclerView> {
    val idle = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(StringDecoder.decode(byteArrayOf()))
    val activity = Robolectric.buildActivity(SeninlesActivity::class.java).setup().get()
    idle()
    activity.findViewById<RadioButton>(R.id.herbaspine).performClick()
    idle()
    val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    val lists = home.childFragmentManager.fragments.single() as MainReaderFragment
    val page = lists.childFragmentManager.fragments.filterIsInstance<ReaderFragment>().first()
    page.viewModel.value.loadPages(files.toList())
    val list = page.requireView().findViewById<RecyclerView>(R.id.impverdu)
    // Makes up to ten passes of one simulated second plus 100 ms of real time. It stops once the
    // adapter has at least as many items as there are files and, when files is not empty, a child
    // view exists; with no files it stops on the first pass.
    for (i in 0 until 10) {
        idle()
        if ((list.adapter?.itemCount ?: 0) >= files.size && (files.isEmpty() || list.childCount > 0)) break
        Thread.sleep(100)
    }
    // measure(0, 0) passes UNSPECIFIED specs. The fixed layout then gives the rows positions, so
    // their view holders can be found.
    list.measure(0, 0); list.layout(0, 0, 1080, 1920)
    return page to list
}
