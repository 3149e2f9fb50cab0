/*
 * Tests what HomeFragment shows and does depending on the storage permission. openHomeTab can
 * grant the permission, builds SeninlesActivity and taps its Home tab, as a user would. With the
 * permission the child is MainReaderFragment, and without it the child is FileBrowserFragment.
 * Further tests cover the sort choice, which must reach the view model, the preferences and every
 * open ReaderFragment. One test follows a Uri handed to the tab through the activity's prompts to
 * a started intent. Preferences and the static CallbackQueue are shared across tests, so they are
 * cleared where needed.
 */
package app.dispatch

import StringDecoder.StringDecoder
import android.content.SharedPreferences
import android.net.Uri
import android.os.Looper
import app.adapter.TaskDispatcher
import java.io.File
import org.junit.After
import android.view.View
import android.widget.RadioButton
import app.dialog.ChoiceDialog
import app.files.FileCategory
import app.restart.PrefsStore
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.catearat.SeninlesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    /**
     * Steps one virtual second per iteration, so idle(3) would cover three seconds of delayed
     * posts.
     */
    private fun idle(seconds: Int = 1) {
        for (i in 0 until seconds) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Opens the main screen and taps its Home tab, as the user does; gives the tab's fragment. */
    private fun openHomeTab(granted: Boolean): Pair<SeninlesActivity, HomeFragment> {
        val app = RuntimeEnvironment.getApplication()
        // the permission the code asks for is a hidden string: grant exactly that one
        if (granted) shadowOf(app).grantPermissions(StringDecoder.decode(byteArrayOf()))
        // The grant comes before the activity is built, so every permission check made while the
        // screen opens already sees it.
        val activity = Robolectric.buildActivity(SeninlesActivity::class.java).setup().get()
        idle()
        activity.findViewById<RadioButton>(R.id.herbaspine).performClick()
        idle()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        return activity to home
    }

    @Test
    fun homeTabShowsTheDocumentListsWhenTheStoragePermissionIsGranted() {
        val (_, home) = openHomeTab(granted = true)
        val child = home.childFragmentManager.fragments.single()
        assertTrue(child is MainReaderFragment)
        // contentFragment must be the very instance held by the child manager, not just a fragment
        // of the same type.
        assertTrue(home.contentFragment === child)
    }

    @Test
    fun homeTabShowsThePermissionPageWithoutThePermission() {
        val (_, home) = openHomeTab(granted = false)
        assertTrue(home.childFragmentManager.fragments.single() is FileBrowserFragment)
    }

    @After
    fun clearPreferences() {
        // the hidden keys are all "": a String stored by one test must not meet an Int read by the next
        (PrefsStore.preferences.value as SharedPreferences).edit().clear().commit()
    }

    @Test
    fun sortChoiceIsAppliedToTheListAndStored() {
        val (_, home) = openHomeTab(granted = true)
        home.requireView().findViewById<View>(R.id.basnforc).performClick()
        idle()
        val lists = home.childFragmentManager.fragments.single() as MainReaderFragment
        // The sort dialog opens in MainReaderFragment's child manager, not in HomeFragment's.
        val dialog = lists.childFragmentManager.fragments.filterIsInstance<ChoiceDialog>().single()
        val before = (lists.viewModel.value as DocumentsViewModel).categoryHolder.value
        // the user picks the option after the current one, then confirms
        val other = FileCategory.entries[(before!!.ordinal + 1) % 4]
        val options = listOf(dialog.binding.firstOption, dialog.binding.secondOption, dialog.binding.thirdOption, dialog.binding.fourthOption)
        // The options are indexed by ordinal, so firstOption stands for ordinal 0.
        options[other.ordinal].performClick()
        dialog.binding.titleText.performClick()
        idle()
        assertEquals(other, (lists.viewModel.value as DocumentsViewModel).categoryHolder.value)
        // The stored value is the enum's name, read back as a String.
        assertEquals(other.name, PrefsStore.read(StringDecoder.decode(byteArrayOf()), ""))
        // and every open list takes the new order
        val pages = lists.childFragmentManager.fragments.filterIsInstance<app.reader.view.ReaderFragment>()
        // Without this check, the forEach below would pass vacuously when no pages exist.
        assertTrue(pages.isNotEmpty())
        pages.forEach { assertEquals(other, it.viewModel.value.viewMode.value) }
    }

    // The first stored file's load (LoadFirstFileAction, started by onShown) stops at PageDao.getAll's
    // hidden SQL; this hands its callback (TaskDispatcher 2 -> UriLoadCoroutine) a PDF's Uri, as the load does: the
    // main screen's prompt queue shows the document prompt, and its choice starts the intent on that Uri; the flag
    // that ends the first-start load is stored.
    @Test
    fun aUriHandedToTheHomeTabIsOfferedInTheMainScreensPrompt() {
        // CallbackQueue is static. Clearing and unpausing it keeps anything earlier tests left
        // from holding back the prompts.
        app.restart.CallbackQueue.queue.clear()
        app.restart.CallbackQueue.paused = false
        val app = RuntimeEnvironment.getApplication()
        val (activity, home) = openHomeTab(granted = true)
        val uri = Uri.fromFile(File(app.filesDir, "a.pdf").apply { writeText("%PDF-1.4") })
        // invoke runs straight on the test thread, and the idle after it runs everything the call
        // posted.
        TaskDispatcher(home, 2).invoke(uri)
        idle()
        // The default is false, so reading true proves the flag was written.
        assertTrue(PrefsStore.readValue(false, StringDecoder.decode(byteArrayOf())))
        val info = activity.supportFragmentManager.fragments.filterIsInstance<app.dialog.DeviceInfoDialog>().single()
        (info.requireView() as android.view.ViewGroup).getChildAt(1).performClick() // OK
        idle()
        // Confirming the info dialog brings the next prompt, an OptionsDialog in the activity's
        // manager.
        val choice = activity.supportFragmentManager.fragments.filterIsInstance<app.dialog.OptionsDialog>().single()
        (choice.binding as app.ui.binding.TextRowBinding).titleText.performClick()
        idle()
        // The start is recorded on the activity's shadow, and its data must be the very Uri handed
        // in.
        assertEquals(uri, shadowOf(activity).nextStartedActivity.data)
    }
}
