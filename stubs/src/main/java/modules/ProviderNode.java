// Stand-in for the dependency wiring of the Firebase transport runtime (Firebase is not rebuilt): a node built from its
// dependencies.
package modules;

public class ProviderNode {
    public final Object[] dependencies;
    public final int kind;

    public ProviderNode(Object first, Object second, Object third, int kind) {
        this.dependencies = new Object[]{first, second, third};
        this.kind = kind;
    }
}
