// Stand-in for the dependency wiring of the Firebase transport runtime (Firebase is not rebuilt): a node built from two others.
package assembly;

public class PairNode {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairNode(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
