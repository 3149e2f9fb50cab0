// Stand-in for the dependency wiring of the Firebase transport runtime (Firebase is not rebuilt): a clock.
package timing;

public interface TimeProvider {
    long getTime();
}
