/*
 * Final TypeKind with two shared instances, FIRST and SECOND, both built with 8 but distinct
 * objects.
 */
package app.kind;

import app.typekind.TypeKind;

public final class ArrayKind extends TypeKind {
    public ArrayKind(int i) {
        super(i);
    }

    public static final ArrayKind FIRST = new ArrayKind(8);
    public static final ArrayKind SECOND = new ArrayKind(8);
}
