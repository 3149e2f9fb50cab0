package app.ads4

import java.io.IOException

/** The stream ended before the bytes asked for were read. */
class EndOfStreamException : IOException("Unexpectedly reached end of a file")
