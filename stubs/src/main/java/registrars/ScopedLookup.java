// Stand-in for the Firebase components API (renamed): the lookup that the registrars' factories receive.
package registrars;

public interface ScopedLookup extends ComponentLookup {
}
