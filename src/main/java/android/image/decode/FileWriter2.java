/*
 * Contract for writing an object to a file under given options, reporting success as a boolean.
 */
package android.image.decode;

import java.io.File;

public interface FileWriter2 {
    boolean write(Object obj, File file, OptionsHolder optionsHolder);
}
