// Stand-in for the Firebase components API (renamed): a factory that makes one component from its lookup.
package registrars;

public interface ComponentCreator {
    Object create(ComponentLookup lookup);
}
