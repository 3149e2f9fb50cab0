/*
 * Watches the activity's decor view for an added SplashScreenView, runs a system window insets
 * computation on that view's root, then detaches itself from the decor view.
 */
package app.splash.hook

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.window.SplashScreenView
import insets.WindowInsetsBuilders
import dordano.autheuak.sinnar.unwraiplin.EmpirevenuActivity

class SplashChildListener(
    val owner: SplashWindowHook,
    val activity: EmpirevenuActivity,
) : ViewGroup.OnHierarchyChangeListener {

    override fun onChildViewAdded(parent: View?, child: View) {
        // Any other child leaves the listener installed, so it keeps waiting for a splash view.
        if (child !is SplashScreenView) return
        val targetChild = child

        val insets = WindowInsetsBuilders.newBuilder().build()
        // The rectangle starts out spanning the whole Int range.
        val outRect = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
        // The result is not acted upon; only the insets computation on the root view runs.
        val lacksChanges = insets === targetChild.rootView.computeSystemWindowInsets(insets, outRect) && outRect.isEmpty

        val decor = activity.window.decorView as ViewGroup
        // Clearing the listener means the handling above runs at most once per installation.
        decor.setOnHierarchyChangeListener(null)
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {}
}
