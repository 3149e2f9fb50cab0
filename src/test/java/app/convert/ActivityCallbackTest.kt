package app.convert

import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import app.dialog.ConfirmSheet
import app.files.FileKind
import app.files.FileRecord
import app.restart.PrefsStore
import dordano.autheuak.sinnar.ficklurtai.grabiona.coudecen.AcceeativActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.coudecen.EmingalloActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date

/**
 * A row's conversion record (the list's rows rest on hidden SQL, so this starts where the record comes back):
 * the confirm sheet's action is ActionHandler0's kind 7 (SheetAction), which after the ad opens the task list.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityCallbackTest {

    @Before
    @After
    fun clearPreferences() {
        (PrefsStore.preferences.value as SharedPreferences).edit().clear().commit()
    }

    @Test
    fun confirmingARecordOpensTheConversionTaskList() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(EmingalloActivity::class.java, Intent(app, EmingalloActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val record = FileRecord("a.docx", app.filesDir.path, "a.pdf", 0, FileKind.QUEUED, 1L, Date())
        ActivityCallback(activity, 2).invoke(record)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmSheet>().single()
        sheet.onConfirm!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertEquals(AcceeativActivity::class.java.name, started.last().component!!.className)
    }
}
