package app.codec;

import kotlinx.serialization.KSerializer;

/** A serializer of kotlinx.serialization, under the name the app's serialization helpers use. */
public interface Serializer<T> extends KSerializer<T> {
}
