package app.lifecycle

import app.events.EventLogger
import app.dialog.ValueSupplier
import com.android.installreferrer.api.InstallReferrerClient

suspend fun installReferrerCoroutine(listener: ValueSupplier, client: InstallReferrerClient) {
    val referrerResult: Result<Unit> = try {
        val referrer: String? = client.installReferrer.installReferrer
        EventLogger.logScreenView(referrer!!)
        Result.success(Unit)
    } catch (t: Throwable) {
        Result.failure(t)
    }

    // An unreadable referrer is logged as empty
    if (referrerResult.exceptionOrNull() != null) {
        EventLogger.logScreenView("")
    }

    val result: Result<Unit> = try {
        client.endConnection()
        Result.success(Unit)
    } catch (t: Throwable) {
        Result.failure(t)
    }

    val throwable: Throwable = result.exceptionOrNull() ?: return
    throwable.printStackTrace()
}
