/*
 * create ignores its arguments and always returns null, so callers must treat null as no request.
 */
package app.startup

/**
 * Builds the request that sends an indexed view tree. Its target is the analytics SDK's server,
 * which is not rebuilt, so there is no request to build.
 */
object StartupGate {
    @JvmStatic
    fun create(tree: String?, accessToken: Any?, appId: String?): Any? = null
}
