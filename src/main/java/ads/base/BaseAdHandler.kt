/*
 * Lets callers refer to ads.display.ResourceLoader under the name BaseAdHandler.
 */
package ads.base

typealias BaseAdHandler = ads.display.ResourceLoader
