package player

/** The format a decoder is looked up for; [expectedName] is its MIME type. */
class RequestConfig(@JvmField val expectedName: String?)
