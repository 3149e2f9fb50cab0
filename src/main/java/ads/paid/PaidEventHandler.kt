/*
 * Makes ads.listeners.PaidEventHandler reachable under the ads.paid package.
 */
package ads.paid

typealias PaidEventHandler = ads.listeners.PaidEventHandler
