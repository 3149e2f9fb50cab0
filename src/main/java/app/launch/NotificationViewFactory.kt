/*
 * Builds notification RemoteViews from positional arguments passed through the RemoteBinder
 * invoke, choosing a base layout by kind. Both branches fill the same title, text and icon view
 * IDs and nest a second RemoteViews, inflated from the caller's content layout, into the same
 * container, so callers address the same IDs whatever the kind.
 */
package app.launch

import settings.AdSettings
import android.os.Build
import android.widget.RemoteViews
import app.lifecycle.coroutines.Singletons
import binding.RemoteBinder
import com.reader.reapdf.edi.R

class NotificationViewFactory(
    val owner: NotificationOwner,
    val kind: Int
) :
    RemoteBinder {

    /**
     * p2 is never read; p1 and p3 must be Strings and p4 and p5 Ints, or the casts throw
     * ClassCastException before any view is built.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        val title = p1 as String
        val text = p3 as String
        val contentLayout = p4 as Int
        val icon = p5 as Int
        // Kind 0 picks its layout by a case-insensitive match of Build.MANUFACTURER against
        // Singletons.text; every other kind uses one fixed layout.
        return when (kind) {
            0 -> {
                RemoteViews(
                    AdSettings.getAppContext().packageName,
                    if (Build.MANUFACTURER.equals(Singletons.text, true))
                        R.layout.kitrat
                    else
                        R.layout.compolog
                ).also { view ->
                    view.setTextViewText(R.id.notirrup, title)
                    view.setTextViewText(R.id.indtiv, text)
                    view.setImageViewResource(R.id.dectrai, icon)
                    // The nested content view is created under the outer view's package, so
                    // contentLayout must be a layout resource of that package.
                    val pack = view.`package`
                    view.addView(
                        R.id.elbostove,
                        RemoteViews(pack, contentLayout)
                    )
                }
            }

            else -> {
                RemoteViews(
                    AdSettings.getAppContext().packageName,
                    R.layout.misceatil
                ).also { view ->
                    view.setTextViewText(R.id.notirrup, title)
                    view.setTextViewText(R.id.indtiv, text)
                    view.setImageViewResource(R.id.dectrai, icon)
                    val pack = view.`package`
                    view.addView(
                        R.id.elbostove,
                        RemoteViews(pack, contentLayout)
                    )
                }
            }
        }
    }

}
