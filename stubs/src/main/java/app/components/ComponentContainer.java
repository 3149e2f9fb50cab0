// Stand-in for Firebase's component container (Firebase is not rebuilt): where a component's dependencies come from.
package app.components;

public interface ComponentContainer {
}
