/*
 * Drives the conversion task list screen under Robolectric. Each test builds the activity, hands
 * task records to ActionDispatcher case 9 as query rows, idles the main looper so the adapter
 * binds, and lays the RecyclerView out so rows exist as child views. The first test matches each
 * row's title, status text, icon and progress bar to its task kind, and checks that only a
 * finished task starts the reader. The second removes a waiting task and checks PdfConverter's
 * pending list. That list is process-wide state, so the test sets it up and clears it itself.
 */
package dordano.autheuak.sinnar.ficklurtai.grabiona.coudecen

import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.convert.PdfConverter
import app.dispatch.ActionDispatcher
import app.files.FileKind
import app.files.FileRecord
import app.restart.PrefsStore
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AcceeativActivityTest {

    // PrefsStore keeps the first test's preferences for the whole run, and the code's hidden keys are all "":
    // start and leave each test with them empty
    @Before
    @After
    fun clearPreferences() {
        (PrefsStore.preferences.value as SharedPreferences).edit().clear().commit()
    }

    /**
     * Advances the main looper's clock by one second and runs everything due by then, so posted
     * LiveData values and delayed UI work settle before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Output names follow wordToPdf_<name>.pdf, so "a.docx" gives wordToPdf_a.docx.pdf, which is
     * what the row title check expects. The last argument goes into lastAccess, and the tests pass
     * a different value for each record.
     */
    private fun record(name: String, progress: Int, kind: FileKind, mediaId: Long, id: Long) =
        FileRecord(name, "/docs", "wordToPdf_$name.pdf", progress, kind, mediaId, PdfConverter.referenceDate).apply { lastAccess = id }

    /** The task list screen showing [records], handed on as the task query's rows are (ActionDispatcher 9). */
    private fun taskList(vararg records: FileRecord): Pair<AcceeativActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(AcceeativActivity::class.java).setup().get()
        idle()
        // The task rows come from Room, whose query the code hides; its rows are handed on as its source does.
        ActionDispatcher(9, activity.viewModel, activity.viewModel.repository.value).invoke(records.toList())
        // Lets the dispatched rows reach the adapter before the list is laid out.
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.impverdu)
        // A RecyclerView creates row views only when measured and laid out, so without the 1080 x
        // 1920 layout childCount would stay 0 and getChildAt would find nothing.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return activity to list
    }

    // The conversion itself stops at ReaderDao.updateProgress (hidden SQL); this runs the task list it
    // fills: each task's state (converting with its progress, done, failed), and a done task opens in the reader.
    @Test
    fun theTaskListShowsEachTasksStateAndOpensAFinishedOne() {
        val app = RuntimeEnvironment.getApplication()
        val (_, list) = taskList(
            record("a.docx", 40, FileKind.QUEUED, 11L, 1L),
            record("b.docx", 100, FileKind.DONE, 12L, 2L),
            record("c.docx", 0, FileKind.FAILED, 13L, 3L),
        )
        // Three records give three rows in the order they were handed in. The loop below relies on
        // row index matching record order.
        assertEquals(3, list.childCount)
        // Per row in record order: the expected status string, the icon resource and the progress
        // bar visibility. Only the QUEUED task keeps its bar visible.
        val expected = listOf(
            Triple(R.string.hindectiv, R.drawable.stuorga, View.VISIBLE),
            Triple(R.string.proccoupo, R.drawable.extinsio, View.GONE),
            Triple(R.string.pineentl, R.drawable.stuorga, View.GONE),
        )
        for ((row, state) in expected.withIndex()) {
            val view = list.getChildAt(row)
            // "abc"[row] picks the record's letter, so row 0 must read wordToPdf_a.docx.pdf.
            assertEquals("wordToPdf_${"abc"[row]}.docx.pdf", view.findViewById<TextView>(R.id.griliabl).text.toString())
            assertEquals(app.getString(state.first), view.findViewById<TextView>(R.id.reprecatio).text.toString())
            // createdFromResId is the resource Robolectric loaded the drawable from, so icons are
            // compared by resource id rather than by pixels.
            assertEquals(state.second, shadowOf(view.findViewById<ImageView>(R.id.sorgrap).drawable).createdFromResId)
            assertEquals(state.third, view.findViewById<ProgressBar>(R.id.commetanc).visibility)
        }
        // The QUEUED record was built with progress 40, and its bar must carry that value.
        assertEquals(40, list.getChildAt(0).findViewById<ProgressBar>(R.id.commetanc).progress)
        // a task still converting opens nothing; a done one opens its PDF in the reader (rows take a tap each 500 ms)
        list.getChildAt(0).performClick()
        assertEquals(null, shadowOf(app).nextStartedActivity)
        // 510 ms is just past the 500 ms gap between taps. A shorter wait would fall inside that
        // gap.
        Thread.sleep(510)
        list.getChildAt(1).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ExpanlinActivity::class.java.name, next.component!!.className)
        // The extra carries the done task's mediaId, 12, not its lastAccess value, 2.
        assertEquals(12L, next.extras!!.getLong(""))
    }

    // Removing a waiting task (ClickDispatcher 0, kind 0 -> removeTask) takes it off the conversion queue;
    // storing its state afterwards (taskDao.updateState) is hidden SQL. Retrying a failed task (kind 2) runs
    // that hidden SQL first, before it queues the task again, so it is not run here.
    @Test
    fun removingAWaitingTaskTakesItOffTheQueue() {
        val waiting = record("a.docx", 0, FileKind.QUEUED, 11L, 21L)
        val other = record("b.docx", 0, FileKind.QUEUED, 12L, 22L)
        // The list is emptied and refilled with exactly these two records before the screen is
        // built, so nothing left over from another test is counted.
        PdfConverter.pendingList().clear()
        PdfConverter.pendingList().addAll(listOf(waiting, other))
        val (_, list) = taskList(waiting, other)
        // The remove action is taken from the row's icon view, not from the row itself.
        list.getChildAt(0).findViewById<View>(R.id.sorgrap).performClick()
        // Polls up to 20 times, idling the looper and sleeping 50 ms between tries, and stops as
        // soon as the list holds fewer than two records.
        for (second in 0 until 20) {
            idle()
            if (PdfConverter.pendingList().size < 2) break
            Thread.sleep(50)
        }
        // Only the tapped record leaves, and the other stays as it was.
        assertEquals(listOf(other), PdfConverter.pendingList().toList())
        // Emptied again so later tests start from an empty queue.
        PdfConverter.pendingList().clear()
    }
}
