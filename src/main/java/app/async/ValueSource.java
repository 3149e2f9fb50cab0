/*
 * Supplier interface returning an untyped value from get; DriverFactory passes one as the loader.
 */
package app.async;

public interface ValueSource {
    Object get();
}
