/*
 * Looks up a Serializer for a given KClass through resolve.
 */
package app.serialize;

import app.codec.Serializer;
import kotlin.reflect.KClass;
public interface TypeResolver {
    Serializer resolve(KClass type);
}
