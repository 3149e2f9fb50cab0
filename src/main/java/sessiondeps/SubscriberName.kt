/*
 * Gives app.session.ReportDestination a second name inside the sessiondeps package.
 */
package sessiondeps

typealias SubscriberName = app.session.ReportDestination
