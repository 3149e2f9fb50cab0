/*
 * Gives settings.SettingsController a second name inside this package.
 */
package app.wrapper

typealias SettingsProvider = settings.SettingsController
