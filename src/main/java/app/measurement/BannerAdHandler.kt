package app.measurement

/** A web trigger registration request of the measurement API. */
typealias BannerAdHandler = android.adservices.measurement.WebTriggerRegistrationRequest
