/*
 * A single accessor that hands back the held resource as an untyped Object.
 */
package holder;

/** A decoded resource of the image pipeline. */
public interface BindingInflaterHolder {
    Object get();
}
