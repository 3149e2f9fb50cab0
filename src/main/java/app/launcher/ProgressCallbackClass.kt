/*
 * Adapts the activity's progress callback for one kind into a plain function; invoking it forwards
 * the argument, which must be non-null.
 */
package app.launcher

import dordano.autheuak.sinnar.unwraiplin.EmpirevenuActivity

/** The launch screen's progress observer as a class (ObserverAdapter takes it): kind 0 progress, else the Boolean signal. */
class ProgressCallback(activity: EmpirevenuActivity, kind: Int) : (Any?) -> Unit {
    private val callback = activity.progressCallback(kind)

    override fun invoke(p: Any?) = callback.invoke(p!!)
}
