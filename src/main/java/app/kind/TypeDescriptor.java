/*
 * Describes a type: its name, nullability, raw annotation list and kind, whether it is inline, and
 * per-index names, element types, nullability and annotations.
 */
package app.kind;

import java.util.List;
import app.typekind.TypeKind;

public interface TypeDescriptor {

    String getName();
    boolean isNullable();
    List getAnnotations();

    int getTypeParameterCount();

    String getNameAt(int index);
    TypeDescriptor getElementType(int index);
    boolean isNullableAt(int index);
    List getAnnotationsAt(int index);

    TypeKind getKind();

    int indexOfName(String name);

    boolean isInline();
}
