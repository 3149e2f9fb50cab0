package dordano.autheuak.sinnar.scourrig

import android.app.Application
import settings.AdSettings

/** The application: makes itself reachable through [AdSettings] and tracks the activities. */
class Acutiver : Application() {
    override fun onCreate() {
        super.onCreate()
        AdSettings.app = this
        registerActivityLifecycleCallbacks(app.lifecycle.ActivityTracker())
        registerActivityLifecycleCallbacks(app.restart.ActivityTracker())
    }
}
