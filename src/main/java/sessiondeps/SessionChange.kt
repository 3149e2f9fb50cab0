/*
 * Gives app.session.SessionDetails a second name inside the sessiondeps package.
 */
package sessiondeps

typealias SessionChange = app.session.SessionDetails
