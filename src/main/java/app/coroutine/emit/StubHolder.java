/*
 * Empty final class declaring no fields or methods at all.
 */
package app.coroutine.emit;

public final class StubHolder {
}
