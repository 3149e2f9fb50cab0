// Stand-in for Firebase's component provider (Firebase is not rebuilt): hands out a component.
package deferred;

public interface ComponentProvider {
    Object get();
}
