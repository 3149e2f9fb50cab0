/*
 * Feeds request parameters into RemoteViewBuilder. resolve reads one params entry as text, parses
 * it with ContentQuery and passes the parsed profile, the raw text and three callable references
 * to buildViews. createLookupTable exposes a single params entry as a one-pair String map.
 */
package app.launch

import android.widget.RemoteViews
import query.ContentQuery
import StringDecoder.StringDecoder
import app.launch.RemoteViewsFactory as ContentReference

class RequestParamProvider(
    mode: ViewMode,
    level: Level,
    val params: Map<String, Any?>
) : RemoteViewBuilder(mode, level) {

    @Suppress("UNCHECKED_CAST")
    override suspend fun resolve(): Any? {
        // getOrDefault gives "" only for a missing key; a key present with a null value yields
        // null, which Kotlin's toString turns into the text "null".
        val value = params.getOrDefault(StringDecoder.decode(byteArrayOf()), "")
            .toString()
        val profile = ContentQuery.parse(value)
        // Bound callable references to this provider, one of arity 4 and two of arity 5
        return buildViews(
            profile,
            value,
            ContentReference(
                4,
                this,
                RequestParamProvider::class.java,
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()),
                0,
                0
            ) as (String, String, Int, Int) -> RemoteViews,
            RemoteViewsReference(
                5,
                this,
                RequestParamProvider::class.java,
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()),
                0,
                0
            ) as (String, String, String, Int, Int) -> RemoteViews,
            RemoteViewsReference(
                5,
                this,
                RequestParamProvider::class.java,
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()),
                0,
                1
            ) as (String, String, String, Int, Int) -> RemoteViews
        )
    }

    override fun createLookupTable(): HashMap<String, String> {
        return hashMapOf(
            StringDecoder.decode(byteArrayOf()) to (params[StringDecoder.decode(byteArrayOf())]?.toString() ?: "")
        )
    }

}
