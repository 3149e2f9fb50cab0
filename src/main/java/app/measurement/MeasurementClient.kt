/*
 * Turns the platform MeasurementManager's callback calls into suspend functions for getting the
 * API status and for registering sources and triggers. Each call suspends in a cancellable
 * coroutine. It passes wwWWv_2(2) where the manager expects an executor, and a
 * ContinuationReceiver wrapping the continuation where it expects an outcome receiver. The
 * coroutine therefore stays suspended until the continuation is resumed through that receiver.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.outcome.ContinuationReceiver
import com.applovin.impl.vU3v3_2
import com.applovin.impl.wwWWv_2
import kotlinx.coroutines.suspendCancellableCoroutine

class MeasurementClient(context: Context) {
    val measurementManager: MeasurementManager

    init {
        measurementManager = context.getSystemService(MeasurementManager::class.java)
    }

    /**
     * The Int is the status the manager delivers, defined by MeasurementManager as its enabled or
     * disabled state constants.
     */
    suspend fun getMeasurementApiStatus(): Int {
        return suspendCancellableCoroutine<Int> { continuation ->
            measurementManager.getMeasurementApiStatus(wwWWv_2(2), ContinuationReceiver(continuation))
        }
    }

    suspend fun registerTrigger(trigger: Uri) {
        // The outcome is typed as Any and discarded, so the caller only learns that registration
        // finished, or gets the failure the receiver resumes with.
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerTrigger(trigger, wwWWv_2(2), ContinuationReceiver(continuation))
        }
    }

    /**
     * The platform treats a non-null input event as a click and null as a view; this parameter is
     * non-null, so every source registered here counts as a click.
     */
    suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent) {
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerSource(
                attributionSource, inputEvent, wwWWv_2(2), ContinuationReceiver(continuation)
            )
        }
    }

    suspend fun registerWebSource(request: BannerFetchCoroutine) {
        suspendCancellableCoroutine<Any> {
            vU3v3_2.vvwvW()
            throw NullPointerException()
        }
    }

    suspend fun registerWebTrigger(request: BannerAdHandler) {
        suspendCancellableCoroutine<Any> {
            vU3v3_2.wvvWU()
            throw NullPointerException()
        }
    }

    suspend fun registerWebSourceRequest(request: FragmentCallback) {
        suspendCancellableCoroutine<Any> {
            vU3v3_2.vUUww()
            throw NullPointerException()
        }
    }
}
