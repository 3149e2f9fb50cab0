/*
 * Checks that OpaqubrieActivity's share button writes the image it was started with into the
 * public Pictures directory. A 20 x 60 bitmap is compressed to JPEG in the cache directory, and
 * its path goes into the start intent. After the click and one second of looper time, the test
 * expects exactly one more .jpg whose bytes match the source file.
 */
package dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.essaipat

import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OpaqubrieActivityTest {

    // The long image that the page screen rendered into the cache is shown, and its save
    // button copies it into Pictures. (The page screen itself stops at a hidden digest name.)
    @Test
    fun theLongImageIsSavedIntoPictures() {
        val app = RuntimeEnvironment.getApplication()
        val image = File(app.cacheDir, "long.jpg")
        // JPEG at quality 85. The byte check below needs the saved file to equal this output
        // exactly.
        image.outputStream().use { Bitmap.createBitmap(20, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 85, it) }
        // the extra key is a hidden string, as ActionDispatcher case 7 puts it
        val intent = Intent(app, OpaqubrieActivity::class.java).putExtra("", image.path)
        val activity = Robolectric.buildActivity(OpaqubrieActivity::class.java, intent).setup().get()
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // Counting the files already there first means images left in Pictures do not break the
        // count.
        val before = pictures.listFiles()?.size ?: 0

        activity.binding.shareButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val saved = pictures.listFiles()!!.filter { it.name.endsWith(".jpg") }
        // One click must add exactly one .jpg.
        assertEquals(before + 1, saved.size)
        // The whole content of the last listed .jpg is compared with the source bytes.
        assertArrayEquals(image.readBytes(), saved.last().readBytes())
    }
}
