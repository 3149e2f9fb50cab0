/*
 * Checks the language screen's confirm handler. The activity is only constructed, its adapter is
 * filled with getLanguages() and French is selected, and DebounceClickListener's case 3 is then
 * called directly with a throwaway View. The choice must be stored as Gson JSON in PrefsStore,
 * applied to the app's resource configuration and followed by the permission intro, with the
 * language screen finishing. Preferences are cleared afterwards so the stored locale does not
 * reach other tests.
 */
package dordano.autheuak.sinnar.outenien

import android.view.View
import StringDecoder.StringDecoder
import app.clicks.DebounceClickListener
import app.restart.PrefsStore
import app.share.getLanguages
import com.google.gson.Gson
import dordano.autheuak.sinnar.ficklurtai.intertabl.PremiticidActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AppodullActivityTest {

    @After
    fun clearPreferences() {
        (PrefsStore.preferences.value as android.content.SharedPreferences).edit().clear().commit()
    }

    // The screen's setup stops in AdManager.getLoader (an Int read under the hidden pref key where
    // setup has just stored a Boolean), after it bound the confirm button; this runs that button's handler
    // (DebounceClickListener case 3) with the language list filled as onReady fills it and French chosen.
    @Test
    fun confirmingALanguageStoresAndAppliesItAndGoesOn() {
        val app = RuntimeEnvironment.getApplication()
        // get() without setup() runs no lifecycle callbacks, so the adapter is filled here by
        // hand.
        val activity = Robolectric.buildActivity(AppodullActivity::class.java).get()
        activity.adapter.submitList(getLanguages())
        // indexOfFirst gives -1 when getLanguages() has no Locale.FRANCE pair; the locale
        // assertions below would then fail.
        activity.adapter.setSelectedPosition(activity.adapter.items.indexOfFirst { (it as Pair<*, *>).second == Locale.FRANCE })

        DebounceClickListener(activity, 3).onClick(View(activity))

        // Reads the stored choice back, with "" as the default, and Gson parses it into a Locale.
        val stored = PrefsStore.readPreference(StringDecoder.decode(byteArrayOf()), "")
        assertEquals(Locale.FRANCE, Gson().fromJson(stored, Locale::class.java))
        // locales[0] is the primary locale of the application's configuration.
        assertEquals(Locale.FRANCE, app.resources.configuration.locales[0])
        // the permission (a hidden name) is not granted: the permission intro comes next
        assertEquals(PremiticidActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The language screen finishes once the next screen has started.
        assertTrue(activity.isFinishing)
    }
}
