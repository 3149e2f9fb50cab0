/*
 * Gives SettingsRequest a second name inside the settings package.
 */
package settings

typealias ReportParams = SettingsRequest
