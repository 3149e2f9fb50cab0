/*
 * Holds the app's package, version and build identifiers, plus the device manufacturer, as one
 * immutable value.
 */
package app.info

data class AndroidApplicationInfo(
    val packageName: String,
    val versionName: String,
    val appBuildVersion: String,
    val deviceManufacturer: String
)
