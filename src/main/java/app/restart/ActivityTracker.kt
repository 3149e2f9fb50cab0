/*
 * Keeps a shared list of live activities in step with the lifecycle and reports each resume to
 * ShellatService. Activities are added to ActivityRegistry.activityStack when created and removed
 * when destroyed. The lazy value is cast to a mutable list, so its stored object has to be a
 * MutableList.
 */
package app.restart

import android.app.Activity
import android.app.Application
import android.os.Bundle
import dordano.autheuak.sinnar.cliniuclea.elitur.ShellatService

class ActivityTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        (ActivityRegistry.activityStack.value as MutableList<Activity>).add(activity)
    }
    override fun onActivityStarted(activity: Activity) { }
    override fun onActivityResumed(activity: Activity) { ShellatService.onAppResumed() }
    override fun onActivityPaused(activity: Activity) { }
    override fun onActivityStopped(activity: Activity) { }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }
    override fun onActivityDestroyed(activity: Activity) {
        (ActivityRegistry.activityStack.value as MutableList<Activity>).remove(activity)
    }
}
