/*
 * Gives the AndroidX Fragment class a second name.
 */
package fragments

typealias ScreenFragment = androidx.fragment.app.Fragment
