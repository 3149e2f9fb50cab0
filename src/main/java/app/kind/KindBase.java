/*
 * Abstract TypeKind subclass that forwards its int to TypeKind; KindRegistry builds on it.
 */
package app.kind;

import app.typekind.TypeKind;

public abstract class KindBase extends TypeKind {
    public KindBase(int i) {
        super(i);
    }
}
