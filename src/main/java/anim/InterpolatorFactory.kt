/*
 * Static Java-facing wrappers around PathInterpolatorCompat. The four floats are the inner control
 * points of a cubic curve from (0,0) to (1,1), and a Path passed in must also start at (0,0) and
 * end at (1,1).
 */
package anim

import android.graphics.Path
import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

/** Builds the interpolators of the motion-easing theme attributes (hands on to AndroidX's PathInterpolatorCompat). */
object InterpolatorFactory {
    @JvmStatic
    fun cubicBezier(controlX1: Float, controlY1: Float, controlX2: Float, controlY2: Float): Interpolator =
        PathInterpolatorCompat.create(controlX1, controlY1, controlX2, controlY2)

    @JvmStatic
    fun path(path: Path): Interpolator = PathInterpolatorCompat.create(path)
}
