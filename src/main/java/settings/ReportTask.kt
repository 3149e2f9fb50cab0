/*
 * Gives SettingsController a second name inside the settings package.
 */
package settings

typealias ReportTask = SettingsController
