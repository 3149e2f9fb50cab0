/*
 * Each time it runs, it writes the app's baseline profile for context through ProfileInstaller.
 */
package startup

import android.content.Context
import androidx.profileinstaller.ProfileInstaller

/** Runs a startup step with [context]; [kind] 0 writes the app's baseline profile. */
class ContextRunnable(val context: Context, val kind: Int) : Runnable {
    override fun run() {
        ProfileInstaller.writeProfile(context)
    }
}
