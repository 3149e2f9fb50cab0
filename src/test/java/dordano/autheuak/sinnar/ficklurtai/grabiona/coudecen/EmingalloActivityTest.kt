/*
 * Checks two ways the EmingalloActivity screen leads to the conversion task list. In the first,
 * the title bar action view starts it directly. In the second, a record handed to ActivityCallback
 * case 2 raises a ConfirmSheet, and confirming it starts the task list after further looper time.
 * PrefsStore's preferences are wiped before and after each test so stored state does not carry
 * over from one test to the next.
 */
package dordano.autheuak.sinnar.ficklurtai.grabiona.coudecen

import android.content.Intent
import android.os.Looper
import android.view.View
import com.reader.reapdf.edi.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import android.content.SharedPreferences
import app.restart.PrefsStore
import app.convert.ActivityCallback
import app.dialog.ConfirmSheet
import app.files.FileKind
import app.files.FileRecord
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The conversion itself rests on the document list and the task rows, whose SQL the code hides (the list's query
 * is the empty string), so a user gets no row to convert; what runs is the way to the task list.
 */
@RunWith(RobolectricTestRunner::class)
class EmingalloActivityTest {

    // PrefsStore keeps the first test's preferences for the whole run, and the code's hidden keys are all "":
    // start and leave each test with them empty
    @Before
    @After
    fun clearPreferences() {
        (PrefsStore.preferences.value as SharedPreferences).edit().clear().commit()
    }

    @Test
    fun theTitleBarActionOpensTheConversionTaskList() {
        val app = RuntimeEnvironment.getApplication()
        // The activity is built from an explicit intent for itself, and setup() takes it through
        // create, start and resume.
        val activity = Robolectric.buildActivity(EmingalloActivity::class.java, Intent(app, EmingalloActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val action = activity.findViewById<View>(R.id.commitabl)
        // The action must already be visible, so a hidden action fails here rather than at the
        // click.
        assertEquals(View.VISIBLE, action.visibility)
        action.performClick()
        // nextStartedActivity removes and returns the earliest recorded start, so it is read once,
        // right after the click.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(AcceeativActivity::class.java.name, next!!.component!!.className)
        // the task list screen starts with the intent
        Robolectric.buildActivity(AcceeativActivity::class.java, next).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // A row's conversion record comes back (the rows rest on hidden SQL, so this starts there): the confirm sheet's
    // action is ActionHandler0's last case (SheetAction 7), which after the ad opens the task list.
    @Test
    fun confirmingARecordOpensTheConversionTaskList() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(EmingalloActivity::class.java, Intent(app, EmingalloActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // A QUEUED record with progress 0 and a path in the app's files directory is what case 2
        // is handed.
        val record = FileRecord("a.docx", app.filesDir.path, "a.pdf", 0, FileKind.QUEUED, 1L, java.util.Date())
        ActivityCallback(activity, 2).invoke(record)
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the callback raised no sheet or more than one.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmSheet>().single()
        // onConfirm is nullable. Invoking it runs the confirm action without laying out or tapping
        // the sheet's buttons.
        sheet.onConfirm!!.invoke()
        // Five seconds of looper time let the delayed steps between the confirm and the start run
        // out.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        // Drains every recorded start in order, since other screens may be started first. Only the
        // last start has to be the task list.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertEquals(AcceeativActivity::class.java.name, started.last().component!!.className)
    }
}
