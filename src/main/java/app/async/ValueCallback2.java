/*
 * Callback interface that receives a single untyped value through accept.
 */
package app.async;

public interface ValueCallback2 {
    void accept(Object value);
}
