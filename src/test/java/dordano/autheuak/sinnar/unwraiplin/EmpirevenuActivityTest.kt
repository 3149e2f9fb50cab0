/*
 * Robolectric tests for the EmpirevenuActivity splash. They cover where it routes on a first start
 * and on a later start that carries a result kind, which screen a media id opens for each file
 * type, and how a kind extra is read as the splash's mode. Routing is awaited by idling the main
 * looper one simulated second at a time, for up to 60 seconds, until a start is recorded. The
 * After hook writes the launch count back to 0, because every splash run adds one and the
 * preferences outlive each test.
 */
package dordano.autheuak.sinnar.unwraiplin

import StringDecoder.StringDecoder
import android.content.Intent
import android.os.Looper
import app.files.AdFormat
import app.files.DownloadedFile
import app.launcher.ResultKind
import dordano.autheuak.sinnar.catearat.SeninlesActivity
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.varillowe.DisseencActivity
import dordano.autheuak.sinnar.ficklurtai.haulmmar.DistnairActivity
import app.restart.AppConstants
import app.restart.PrefsStore
import app.settings.SettingsLoader
import dordano.autheuak.sinnar.outenien.AppodullActivity
import dordano.autheuak.sinnar.scourrig.Acutiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.AdSettings
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class EmpirevenuActivityTest {

    @After
    fun launchCountBackToZero() {
        // the preferences are held statically: each splash run here counts a launch
        PrefsStore.writeValue(AppConstants.launchCountKey, 0)
    }

    @Test
    fun firstStartRunsTheSplashAndRoutesToTheLanguageScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The application must already have been handed to AdSettings during start-up, before any
        // splash runs.
        assertSame(app, AdSettings.getApplication())
        // the settings fetch that the application started, waiting for the main thread
        val fetch = SettingsLoader.pendingRequest!!
        Robolectric.buildActivity(EmpirevenuActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        var next: android.content.Intent? = null
        // Each pass advances one simulated second. The loop stops at the first recorded start, so
        // next holds the first screen the splash opened.
        for (second in 0 until 60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            next = shadowOf(app).nextStartedActivity
            if (next != null) break
        }
        assertEquals(AppodullActivity::class.java.name, next!!.component!!.className)
        // the fetch ran: the settings arrived and its completion cleared the job in flight
        assertTrue(fetch.isCompleted)
        assertNull(SettingsLoader.pendingRequest)
        // assertSame requires the loaded result to be the very object SettingsLoader hands out,
        // not an equal copy.
        assertSame(SettingsLoader.getSettings(), SettingsLoader.loadResult.value!!.getOrThrow())
        // the launch was counted
        assertEquals(1, PrefsStore.readPreference<Int>(0, AppConstants.launchCountKey))
    }

    // A later start with the kind that the notification trampoline writes (ROUTED, mode 2) routes by its
    // ViewMode: main screen, then the tool. The first-run check reads a permission and a preference under hidden
    // names; the test grants that permission to pass it. Every extra key is hidden (""), so kind and ViewMode
    // share one value: ROUTED's ordinal 1 is DISSEENC's, the only tool route that can run, and no intent the
    // program builds keeps it (their later extras overwrite it: mode 1, the main screen alone).
    @Test
    fun aLaterStartRoutedToAToolOpensTheMainScreenAndThenTheTool() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(StringDecoder.decode(byteArrayOf()))
        val launch = Intent(app, EmpirevenuActivity::class.java)
            .putExtra(EmpirevenuActivity.prefKeyLaunchCount, ResultKind.ROUTED.ordinal)
        Robolectric.buildActivity(EmpirevenuActivity::class.java, launch).setup()
        var started = listOf<String>()
        for (second in 0 until 60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // the screens started, most recent first
            started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()
            // generateSequence stops at the first null, so each pass drains every recorded start.
            // An empty list means nothing has started yet, and the loop idles again.
            if (started.isNotEmpty()) break
        }
        // With the most recent start first, this order means the main screen was started before
        // the tool.
        assertEquals(listOf(DisseencActivity::class.java.name, SeninlesActivity::class.java.name), started)
    }

    // Opening a media id. The item would come from MediaStore (FileRecordCreator, hidden column names) or
    // the library database (ResultLoader.loadMediaFile -> PageDao.findById, hidden SQL; nothing calls it), so it
    // is handed in where the splash keeps it; this runs the type rule: a PDF opens in the reader by id, an
    // Office file in the Office viewer with the file.
    @Test
    fun aMediaIdOpensPdfsInTheReaderAndOfficeFilesInTheOfficeViewer() {
        val app = RuntimeEnvironment.getApplication()
        // create() runs only onCreate. Any starts recorded so far are then cleared, so the two
        // opens below are the only starts seen.
        val splash = Robolectric.buildActivity(EmpirevenuActivity::class.java).create().get()
        shadowOf(app).clearNextStartedActivities()
        // The id is set after construction, and openMediaById is given the same value, 7, that the
        // reader intent must carry.
        val pdf = DownloadedFile(AdFormat.PDF, 3L, "a.pdf", app.filesDir.path, Date(), Date(), null).apply { id = 7L }
        splash.mediaItem = pdf
        splash.openMediaById(7L)
        val reader = shadowOf(app).nextStartedActivity
        assertEquals(ExpanlinActivity::class.java.name, reader.component!!.className)
        // A missing extra gives the default -1, which fails against 7.
        assertEquals(7L, reader.getLongExtra(StringDecoder.decode(byteArrayOf()), -1L))
        val sheet = DownloadedFile(AdFormat.EXCEL, 4L, "b.xlsx", app.filesDir.path, Date(), Date(), null).apply { id = 8L }
        splash.mediaItem = sheet
        splash.openMediaById(8L)
        val office = shadowOf(app).nextStartedActivity
        // An EXCEL file goes to DistnairActivity, and the whole DownloadedFile travels as a
        // Parcelable extra, checked here by its name.
        assertEquals(DistnairActivity::class.java.name, office.component!!.className)
        // The one-argument getParcelableExtra is deprecated from API 33, hence the suppression.
        @Suppress("DEPRECATION")
        assertEquals("b.xlsx", (office.getParcelableExtra<DownloadedFile>(StringDecoder.decode(byteArrayOf())))!!.name)
    }

    // The kind that the open-with screen writes (EXTERNAL_FILE) is read by the splash as its open-with mode
    // (4, routing by MIME type). Under the hidden keys the screen's later extras (Uri, media id) overwrite it, so
    // the splash of an opened document goes to the main screen alone; this reads the kind as the splash does.
    @Test
    fun theOpenWithKindIsReadAsTheOpenWithMode() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(app, EmpirevenuActivity::class.java)
            .putExtra(EmpirevenuActivity.prefKeyLaunchCount, ResultKind.EXTERNAL_FILE.ordinal)
        // get() builds the activity with this intent but runs no lifecycle method. The mode must
        // already come out as 4 at that point.
        assertEquals(4, Robolectric.buildActivity(EmpirevenuActivity::class.java, launch).get().modeValue.value)
    }
}
