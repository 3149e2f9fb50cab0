/*
 * Gives WindowInsetsCompat a shorter name inside the viewcompat package.
 */
package viewcompat

typealias ViewInsets = androidx.core.view.WindowInsetsCompat
