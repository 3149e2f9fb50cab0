/*
 * Lets this package refer to SettingsCache under the name CacheFile.
 */
package network

typealias CacheFile = settingsio.SettingsCache
