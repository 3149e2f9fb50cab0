package app.measurement

/** A web source registration request of the measurement API. */
typealias BannerFetchCoroutine = android.adservices.measurement.WebSourceRegistrationRequest
