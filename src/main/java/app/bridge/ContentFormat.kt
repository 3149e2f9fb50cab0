package app.bridge

/** The format of a downloaded animation (JSON, ZIP or GZIP): Lottie's file extension. */
typealias ContentFormat = com.airbnb.lottie.network.FileExtension
