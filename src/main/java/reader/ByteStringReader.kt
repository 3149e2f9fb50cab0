package reader

/** The reader that app.share.CompatLayout lays its content out from; no member of it is used. */
abstract class ByteStringReader
