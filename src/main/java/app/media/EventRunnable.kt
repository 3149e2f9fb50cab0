/*
 * When run, delivers the page to the dispatcher's listener if that is a one-argument function;
 * otherwise nothing happens.
 */
package app.media

import app.dispatch.EventDispatcher

/** Hands [page] on to [dispatcher]'s listener; [kind] picks the event. */
class EventRunnable(
    val dispatcher: EventDispatcher,
    val page: PageRepository?,
    val kind: Int
) : Runnable {
    override fun run() {
        (dispatcher.listener as? (PageRepository?) -> Unit)?.invoke(page)
    }
}
