package app.dispatch

import StringDecoder.StringDecoder
import android.content.SharedPreferences
import android.net.Uri
import android.os.Looper
import app.adapter.TaskDispatcher
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.indiolum.GoveuitActivity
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

    private fun idle(seconds: Int = 1) {
        for (i in 0 until seconds) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Opens the main screen and taps its Home tab, as the user does; gives the tab's fragment. */
    private fun openHomeTab(granted: Boolean): Pair<SeninlesActivity, HomeFragment> {
        val app = RuntimeEnvironment.getApplication()
        // the permission the code asks for is a hidden string: grant exactly that one
        if (granted) shadowOf(app).grantPermissions(StringDecoder.decode(byteArrayOf()))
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
        val dialog = lists.childFragmentManager.fragments.filterIsInstance<ChoiceDialog>().single()
        val before = (lists.viewModel.value as DocumentsViewModel).categoryHolder.value
        // the user picks the option after the current one, then confirms
        val other = FileCategory.entries[(before!!.ordinal + 1) % 4]
        val options = listOf(dialog.binding.firstOption, dialog.binding.secondOption, dialog.binding.thirdOption, dialog.binding.fourthOption)
        options[other.ordinal].performClick()
        dialog.binding.titleText.performClick()
        idle()
        assertEquals(other, (lists.viewModel.value as DocumentsViewModel).categoryHolder.value)
        assertEquals(other.name, PrefsStore.read(StringDecoder.decode(byteArrayOf()), ""))
        // and every open list takes the new order
        val pages = lists.childFragmentManager.fragments.filterIsInstance<app.reader.view.ReaderFragment>()
        assertTrue(pages.isNotEmpty())
        pages.forEach { assertEquals(other, it.viewModel.value.viewMode.value) }
    }

    // Job 14: the first stored file's load (LoadFirstFileAction, started by onShown) stops at PageDao.getAll's hidden
    // SQL; this hands its callback (TaskDispatcher 2 -> UriLoadCoroutine -> FolderDocLoader) a PDF's Uri, as the
    // load does: the PDF opens in the viewer and the flag that ends the first-start load is stored.
    @Test
    fun aUriHandedToTheHomeTabOpensInTheViewer() {
        val app = RuntimeEnvironment.getApplication()
        val (_, home) = openHomeTab(granted = true)
        val uri = Uri.fromFile(File(app.filesDir, "a.pdf").apply { writeText("%PDF-1.4") })
        TaskDispatcher(home, 2).invoke(uri)
        idle()
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        val viewer = started.single { it.component?.className == GoveuitActivity::class.java.name }
        assertTrue(viewer.extras!!.keySet().any { viewer.extras!!.get(it) == uri })
        assertTrue(PrefsStore.readValue(false, StringDecoder.decode(byteArrayOf())))
    }
}
