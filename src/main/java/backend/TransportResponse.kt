package backend

import java.net.URL

/** What the upload server answered: the HTTP [code], where it redirects to, and how long to wait before the next upload. */
class TransportResponse(
    @JvmField val code: Int,
    @JvmField val redirectUrl: URL?,
    @JvmField val nextRequestMillis: Long,
)
