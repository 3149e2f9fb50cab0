/*
 * Creates an instance of a given KClass from a raw list of arguments.
 */
package app.serialize;

import java.util.ArrayList;
import kotlin.reflect.KClass;
public interface Factory {
    Object newInstance(KClass type, ArrayList args);
}
