/*
 * Declares a final class with no fields or methods, so instances hold no state.
 */
package app.shared;

public final class EmptyHolder {
}
