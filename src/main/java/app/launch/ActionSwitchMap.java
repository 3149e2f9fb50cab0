/*
 * Empty abstract base type in the launch package; it declares no members.
 */
package app.launch;

public abstract class ActionSwitchMap {
}
