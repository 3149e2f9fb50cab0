/*
 * Abstract TypeKind subclass that forwards its int argument to TypeKind; CompositeKind extends it.
 */
package app.kind;

import app.typekind.TypeKind;

public abstract class AbstractKindHolder extends TypeKind {
    public AbstractKindHolder(int i) {
        super(i);
    }
}
