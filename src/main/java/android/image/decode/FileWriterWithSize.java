/*
 * Extends the file writer contract with a size query that depends on the options.
 */
package android.image.decode;

public interface FileWriterWithSize extends FileWriter2 {
    int getSize(OptionsHolder optionsHolder);
}
