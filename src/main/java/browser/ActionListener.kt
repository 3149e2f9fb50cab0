/*
 * Both colours start null and stay so until a caller sets them.
 */
package browser

// The colours a Custom Tab's toolbar is tinted with (null: the browser's own).
class ActionListener {
    var toolbarColor: Int? = null
    var secondaryToolbarColor: Int? = null
}
