/*
 * Checks under Robolectric that the Tools tab's scan item opens no scanner screen. The test builds
 * the main screen and takes its single ToolGridActivity fragment. It runs ScanLaunchAction with
 * index 0 on that fragment's view, then reads the latest toast and the next activity started for a
 * result from Robolectric's shadows.
 */
package app.handlers2

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import dordano.autheuak.sinnar.catearat.SeninlesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ToolGridActivityScanTest {

    // The Tools tab cannot build its grid (its item colours are hidden strings), so the test runs
    // the action that the scan item carries, on the tab's fragment of the main screen.
    @Test
    fun theScannerReportsThatItIsUnavailable() {
        val app = RuntimeEnvironment.getApplication()
        // The device memory is set before the main screen is built: 4L shl 30 is 4 × 2^30 =
        // 4,294,967,296 bytes, reported as totalMem.
        val memory = ActivityManager.MemoryInfo().apply { totalMem = 4L shl 30 }
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setMemoryInfo(memory)
        val activity = Robolectric.buildActivity(SeninlesActivity::class.java).setup().get()
        // One simulated second of main-looper work lets posted fragment work run; single() below
        // throws unless exactly one ToolGridActivity fragment is attached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val tools = activity.supportFragmentManager.fragments.filterIsInstance<ToolGridActivity>().single()

        ScanLaunchAction(tools, 0).invoke(tools.requireView())
        // The looper is idled again so that any work the action posted has run before the shadows
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("Feature not available in the current version of the Google Play services", ShadowToast.getTextOfLatestToast())
        // No activity was started for a result, so no scanner screen was opened.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }
}
