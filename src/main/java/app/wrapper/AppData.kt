/*
 * Gives settings.SettingsRequest a second name inside this package.
 */
package app.wrapper

typealias AppData = settings.SettingsRequest
