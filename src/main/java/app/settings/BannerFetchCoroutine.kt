/*
 * Collects flow values; each non-null one, as NotificationContent, goes into the caller's shared
 * reference, SessionHolder.instance and ConfigRegistry.registry.
 */
package app.settings

import app.lifecycle.coroutines.ConfigRegistry
import app.lifecycle.coroutines.ViewUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class BannerFetchCoroutine(val result: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A non-null value of any other type makes this cast throw, and null values are skipped.
        val content = value as NotificationContent?
        if (content != null) {
            result.element = content
            SessionHolder.instance = content
            StringDecoder.StringDecoder.decode(byteArrayOf())
            ViewUtils.toJsonString(content)
            ConfigRegistry.registry.put(content, StringDecoder.StringDecoder.decode(byteArrayOf()))
        }
    }
}
