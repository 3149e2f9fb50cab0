/*
 * Abstract TypeKind subclass whose constructor only forwards its int to TypeKind; PrimitiveKind
 * extends it.
 */
package app.kind;

import app.typekind.TypeKind;

public abstract class AbstractKind extends TypeKind {
    public AbstractKind(int i) {
        super(i);
    }
}
