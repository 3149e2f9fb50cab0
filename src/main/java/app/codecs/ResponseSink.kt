package app.codecs

// Scores a decoder: the higher, the sooner it is tried.
interface ResponseSink {
    fun score(t: Any?): Int
}
