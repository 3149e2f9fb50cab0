/*
 * Implementers supply one read-only SceneInfo property, which may be null.
 */
package app.ads3

import ads.session.SceneInfo

/** The loader a multi-native load runs for: [BASE_FLAG] is the error info a failed load reports. */
interface AdStateHolder {
    val BASE_FLAG: SceneInfo?
}
