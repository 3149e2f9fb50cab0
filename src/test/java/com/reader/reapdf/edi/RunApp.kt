/*
 * Starts the app's launcher activity, or one named by -Dapp.activity, inside Robolectric and
 * drives it the way a user would. It can hand the screen a shared document, follow the activities
 * it opens, click views by resource name and type text. It then prints the latest toast, the
 * visible view tree and any showing dialog, and draws the decor view into a PNG. follow moves the
 * paused main looper on a second at a time and takes each started intent off Robolectric's queue,
 * while shown, first and dump walk only visible views.
 */
package com.reader.reapdf.edi

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * "Start the app" under Robolectric:  mvn -q test -Dtest=RunApp  [-Dapp.input=Ada]
 *
 * Its name does not end in Test, so a plain `mvn test` leaves it out. It starts the launcher activity of
 * the manifest as the launcher would, optionally types -Dapp.input into the first EditText and clicks the
 * first button, prints the view tree and writes target/screenshots/app.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // -Dapp.activity=<class> starts that screen as the program's own code starts it (an intent naming the class)
        val launch = System.getProperty("app.activity")?.let { android.content.Intent().setClassName(app, it) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        // -Dapp.uri=<file> hands the screen a document the way the program's routing does: a content Uri with the
        // file's type (as another app shares it), under the code's hidden extra key
        System.getProperty("app.uri")?.let { path ->
            val file = File(app.cacheDir, "shared/" + File(path).name).apply { parentFile!!.mkdirs() }
            // The copy sits in the cache directory so FileProvider can build a content Uri for it
            // under the packageName plus ".provider" authority.
            File(path).copyTo(file, overwrite = true)
            // Only extensions listed in mimeTypes get a type mapping; other files reach the screen
            // with no known type.
            mimeTypes[file.extension]?.let { shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping(file.extension, it) }
            val uri = androidx.core.content.FileProvider.getUriForFile(app, app.packageName + ".provider", file)
            // Without this, Robolectric's resolver has no content behind the Uri; with it, each
            // open reads the copied file.
            shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
            launch.putExtra("", uri)
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<out Activity>
        // setup runs create, start and resume, so the first screen is fully shown before follow
        // idles it.
        var activity: Activity = Robolectric.buildActivity(cls, launch).setup().get()
        println("started ${cls.name}")
        activity = follow(activity)
        // -Dapp.click=id1,id2 clicks the views of those resource names in turn and follows what they open
        System.getProperty("app.click")?.split(',')?.forEach { name ->
            val id = app.resources.getIdentifier(name.trim(), "id", app.packageName)
            val view = shown(activity.window.decorView) { it.id == id } ?: error("no view #$name on the screen")
            println("click #$name: ${view.performClick()}")
            // After a click, each hop waits only 3 idled seconds instead of the default 60.
            activity = follow(activity, 3)
        }

        System.getProperty("app.input")?.let { input ->
            val root = activity.window.decorView
            // Both steps are skipped when the screen shows no EditText or Button.
            first<EditText>(root)?.setText(input)
            first<android.widget.Button>(root)?.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            println("typed '$input' and clicked")
        }

        org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
        val root = activity.window.decorView
        dump(root, 0)
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("dialog:")
            dump(it.window!!.decorView, 1)
        }
        // Drawn at the decor view's laid-out size in ARGB_8888, so the PNG matches the screen's
        // pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory.
        val out = File("target/screenshots/app.png").apply { parentFile.mkdirs() }
        // PNG is lossless, so the quality of 100 is ignored.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath} (${bitmap.width}x${bitmap.height})")
    }

    /**
     * Maps document extensions to the MIME types registered for files passed through -Dapp.uri.
     */
    private val mimeTypes = mapOf(
        "pdf" to "application/pdf",
        "doc" to "application/msword", "xls" to "application/vnd.ms-excel", "ppt" to "application/vnd.ms-powerpoint",
        "docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "pptx" to "application/vnd.openxmlformats-officedocument.presentationml.presentation",
    )

    // lets the running flow go on (splash, consent, ads that never fill) and follows the screens it opens
    private fun follow(start: Activity, seconds: Int = 60): Activity {
        // Follows at most 5 hops, and each hop waits up to `seconds` idled seconds for a started
        // activity, with 50 ms of real sleep after each. With the default of 60, that is 60 s of
        // looper time but about 3 s of real sleep per hop.
        val app = RuntimeEnvironment.getApplication()
        var activity = start
        for (hop in 0 until 5) {
            var next: android.content.Intent? = null
            for (second in 0 until seconds) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                Thread.sleep(50) // lets the background work (document loading, disk) go on in real time
                // nextStartedActivity removes the intent it returns, so each started screen is
                // seen only once.
                next = shadowOf(app).nextStartedActivity
                if (next != null) break
            }
            if (next == null) break
            // An intent with no component is meant for another app and cannot be built here, so
            // following stops.
            if (next.component == null) { println("asks another app: ${next.action} ${next.type ?: ""}"); break }
            @Suppress("UNCHECKED_CAST")
            val nextCls = Class.forName(next.component!!.className) as Class<out Activity>
            println("opening ${nextCls.name}")
            // A screen that throws while starting ends the walk, and the last screen built is
            // returned instead.
            activity = try {
                Robolectric.buildActivity(nextCls, next).setup().get()
            } catch (e: RuntimeException) {
                println("${nextCls.simpleName} stopped: $e")
                e.printStackTrace(System.out)
                break
            }
        }
        return activity
    }

    // the first shown view that passes the test (hidden tabs hold views with the same ids)
    private fun shown(v: View, test: (View) -> Boolean): View? {
        // A hidden or gone view hides its whole subtree, so its children are never searched.
        if (v.visibility != View.VISIBLE) return null
        if (test(v)) return v
        // Searches depth-first in child order, so the first match found in an earlier child wins.
        if (v is ViewGroup) for (i in 0 until v.childCount) shown(v.getChildAt(i), test)?.let { return it }
        return null
    }

    /**
     * The cast holds because the test only passes views of type T.
     */
    private inline fun <reified T : View> first(v: View): T? = shown(v) { it is T } as T?

    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        // Ids with no resource name, such as generated ones, make getResourceEntryName throw, so
        // those views print with no id.
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        // Example line at depth 1: '  Button #ok "OK" [0,0 200x48]', with left and top measured
        // relative to the parent.
        println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text +
            " [${v.left},${v.top} ${v.width}x${v.height}]")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
