// Stand-in for Firebase's restricted component container (Firebase is not rebuilt): a component's declared
// dependencies, by type or key.
package app.components;

public interface RestrictedComponentContainer extends ComponentContainer {
    Object get(Class<?> type);

    Object get(Qualified key);

    Object setOf(Qualified key);

    Object getProvider(Class<?> type);

    Object getDeferred(Class<?> type);
}
