/*
 * Sets up AndroidX Startup's InitializationProvider under this package's androidx-startup
 * authority. It then checks that the Magrna initializer ran eagerly and that the AdInitListener
 * tag has already logged something.
 */
package renvafen.replseal.aggrlste

import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MagrnaTest {

    @Test
    fun theStartupProviderRunsTheAdSdkInitialisation() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
        assertTrue(AppInitializer.getInstance(app).isEagerlyInitialized(Magrna::class.java))
        assertTrue(ShadowLog.getLogsForTag("AdInitListener").isNotEmpty())
    }
}
