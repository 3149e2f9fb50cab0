// Stand-in for a Firebase transport runtime type (the runtime is not rebuilt): a value handed to a transformer.
package app.transform;

public interface TransformInput {
}
