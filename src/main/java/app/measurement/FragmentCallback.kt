package app.measurement

/** A source registration request of the measurement API. */
typealias FragmentCallback = android.adservices.measurement.SourceRegistrationRequest
