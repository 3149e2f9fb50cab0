/*
 * An abstract base storing one int tag, fixed at construction and readable by anyone.
 */
package app.typekind;

/**
 * The kind of a described type: the base of the app's kind constants (app.kind), each made with the tag it passes.
 */
public abstract class TypeKind {
    public final int tag;

    protected TypeKind(int tag) {
        this.tag = tag;
    }
}
