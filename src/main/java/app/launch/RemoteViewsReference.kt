/*
 * A five-argument function reference whose invoke builds a NotificationViewFactory from the bound
 * receiver and variant, then calls it with the same five arguments.
 */
package app.launch

import binding.RemoteBinder
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to one of RequestParamProvider's view builders of five arguments; [variant]
 * picks the builder (NotificationViewFactory's kind).
 */
class RemoteViewsReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val variant: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), RemoteBinder {
    /**
     * boundReceiver must be a NotificationOwner (RequestParamProvider), or the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? =
        NotificationViewFactory(boundReceiver as NotificationOwner, variant).invoke(p1, p2, p3, p4, p5)
}
