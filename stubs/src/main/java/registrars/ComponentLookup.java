// Stand-in for the Firebase components API (renamed): what a component factory is given to look up its dependencies.
package registrars;

public interface ComponentLookup {
}
