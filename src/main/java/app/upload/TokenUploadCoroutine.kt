/*
 * Packages a token and a target as a suspend block over a CoroutineScope, the form a coroutine
 * launcher runs.
 */
package app.upload

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands a push-messaging [token] to [target]. Firebase Messaging is not rebuilt, so no token is ever produced
 * and there is nothing to send.
 */
class TokenUploadCoroutine(
    private val token: String,
    private val target: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
