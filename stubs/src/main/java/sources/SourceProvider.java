// Stand-in for the dependency wiring of the Firebase transport runtime (Firebase is not rebuilt): provides one part.
package sources;

public interface SourceProvider {
    Object get();
}
