package app.dispatch3

import android.os.Bundle
import java.util.concurrent.ConcurrentHashMap

/** The message subscribers of the in-app messenger service, by key. */
object SubscriberRegistry {
    @JvmField
    val subscribers = ConcurrentHashMap<String, (Bundle) -> Unit>()
}
