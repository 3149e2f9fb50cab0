/*
 * Implements a four-argument function reference that returns RemoteViews. The title and text fill
 * two text views, the fourth argument sets the image resource, and a RemoteViews inflated from the
 * third argument's layout is added as a child. The two branches differ only in the outer layout:
 * dizree for variant 0 and herdtrik for any other value.
 */
package app.launch

import android.widget.RemoteViews
import com.reader.reapdf.edi.R
import settings.AdSettings
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that builds notification views from a title, a text,
 * a child layout and an icon; [variant] selects the outer layout.
 */
class RemoteViewsFactory(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val variant: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * The casts are unchecked. A non-String title or text, or a non-Number resource id, throws
     * ClassCastException. Accepting Number lets the ids arrive boxed as Int or Long.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (variant) {
            0 -> {
                val title = p1 as String
                val text = p2 as String
                val layoutResId = (p3 as Number).toInt()
                val drawableResId = (p4 as Number).toInt()
                val packageName = AdSettings.getContext().packageName
                val views = RemoteViews(packageName, R.layout.dizree)
                views.setTextViewText(R.id.notirrup, title)
                views.setTextViewText(R.id.indtiv, text)
                views.setImageViewResource(R.id.dectrai, drawableResId)
                // The child uses the parent's package so both views resolve layouts from the same
                // app.
                val viewsPackage = views.`package`
                views.addView(R.id.elbostove, RemoteViews(viewsPackage, layoutResId))
                return views
            }
            else -> {
                val title = p1 as String
                val text = p2 as String
                val layoutResId = (p3 as Number).toInt()
                val drawableResId = (p4 as Number).toInt()
                val packageName = AdSettings.getContext().packageName
                val views = RemoteViews(packageName, R.layout.herdtrik)
                views.setTextViewText(R.id.notirrup, title)
                views.setTextViewText(R.id.indtiv, text)
                views.setImageViewResource(R.id.dectrai, drawableResId)
                val viewsPackage = views.`package`
                views.addView(R.id.elbostove, RemoteViews(viewsPackage, layoutResId))
                return views
            }
        }
    }
}
