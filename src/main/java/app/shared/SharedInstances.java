/*
 * Keeps one EmptyHolder, created when the class initializes, for shared reuse.
 */
package app.shared;

public final class SharedInstances {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
