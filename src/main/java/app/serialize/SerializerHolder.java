/*
 * Wraps one Serializer in a final field that the constructor sets once.
 */
package app.serialize;

import app.codec.Serializer;

public final class SerializerHolder {
    public final Serializer serializer;
    public SerializerHolder(Serializer serializer){
        this.serializer = serializer;
    }
}
