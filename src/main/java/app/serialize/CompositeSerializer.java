/*
 * A Serializer that also exposes, as arrays, the serializers of its children and of its type
 * parameters.
 */
package app.serialize;

import app.codec.Serializer;

public interface CompositeSerializer extends Serializer {
    Serializer[] childSerializers();
    Serializer[] typeParametersSerializers();
}
