/*
 * Robolectric tests for the ContndencActivity language list. Each test builds the screen and lays
 * its RecyclerView out by hand at 1080 by 1920 so that row view holders exist, then taps rows
 * through their item views. The first test follows a pick through the header's action button to
 * the relaunch intent and to the Gson-serialised Locale in PrefsStore. The second checks that the
 * action button shows while the picked row differs from the row selected at start, and hides again
 * once that row is picked back. The After hook clears the shared preferences between tests.
 */
package dordano.autheuak.sinnar.outenien

import android.content.Intent
import android.os.Looper
import android.view.View
import app.restart.PrefsStore
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ContndencActivityTest {

    // the preferences are held in a static: leave none of this test's values to the next test
    @After
    fun clearPreferences() {
        (app.restart.PrefsStore.preferences.value as android.content.SharedPreferences).edit().clear().commit()
    }

    @Test
    fun choosingAnotherLanguageStoresItAndRestartsTheApp() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ContndencActivity::class.java).setup().get()
        // Runs main-looper work posted during setup, including up to a second of delayed tasks,
        // before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val binding = activity.binding as app.ui.binding.LinearRecyclerBinding
        val list = binding.recyclerView
        // findViewHolderForAdapterPosition gives null for rows that have no view, so the list is
        // measured and laid out first; rows 0 and 1 must both fit in the 1920 px height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Picks a row other than the selected one: a selection of 1 gives 0, and any other
        // selection gives 1. The list therefore needs at least two rows.
        val target = if (activity.adapter.selectedIndex == 1) 0 else 1
        list.findViewHolderForAdapterPosition(target)!!.itemView.performClick()
        val chosen = (activity.adapter.items[target] as Pair<*, *>).second
        assertEquals(target, activity.adapter.selectedIndex)
        val header = binding.headerView
        // The action button is held by a private lazy delegate on the header view, read here by
        // reflection. Reading value creates the view if the delegate had not made it yet.
        val delegate = header.javaClass.getDeclaredField("actionButtonDelegate").apply { isAccessible = true }.get(header) as Lazy<*>
        (delegate.value as View).performClick()
        // The restart must be this package's launcher intent with FLAG_ACTIVITY_CLEAR_TASK set, so
        // the old task does not stay behind the relaunched one.
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, restart!!.component)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The stored value is a JSON string. It must decode to the Locale paired with the tapped
        // row in the adapter's items.
        val stored = PrefsStore.readPreference("", "")
        assertEquals(chosen, Gson().fromJson(stored, Locale::class.java))
    }

    @Test
    fun tappingAnotherLanguageShowsDoneAndTappingTheCurrentOneHidesIt() {
        val activity = Robolectric.buildActivity(ContndencActivity::class.java).setup().get()
        val binding = activity.binding as app.ui.binding.LinearRecyclerBinding
        val list = binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val header = binding.headerView
        val done = (header.javaClass.getDeclaredField("actionButtonDelegate").apply { isAccessible = true }.get(header) as Lazy<*>).value as View
        val current = activity.adapter.selectedIndex
        val other = if (current == 1) 0 else 1
        list.findViewHolderForAdapterPosition(other)!!.itemView.performClick()
        assertEquals(other, activity.adapter.selectedIndex)
        assertEquals(View.VISIBLE, done.visibility)
        Thread.sleep(250) // the rows take one tap every 200 ms
        list.findViewHolderForAdapterPosition(current)!!.itemView.performClick()
        assertEquals(current, activity.adapter.selectedIndex)
        assertEquals(View.GONE, done.visibility)
    }
}
