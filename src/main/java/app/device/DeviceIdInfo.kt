/*
 * Holds the advertising id and its limit flag, which stay null and false until set.
 */
package app.device

/** The device's open advertising id, when the system offers one. */
class DeviceIdInfo {
    @JvmField
    var oaid: String? = null

    @JvmField
    var isOaidTrackLimited = false
}
