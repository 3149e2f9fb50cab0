/*
 * Empty final class with no members, state or behavior.
 */
package app.coroutine.emit;

public final class MarkerHolder {
}
