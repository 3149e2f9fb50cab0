// Stand-in for the dependency wiring of the Firebase transport runtime (Firebase is not rebuilt): a node handed on under another type.
package wiring;

public class NodeAdapter {
    public final Object node;

    public NodeAdapter(Object node) {
        this.node = node;
    }
}
