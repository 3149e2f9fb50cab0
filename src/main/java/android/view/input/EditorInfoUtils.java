/*
 * Sets the text around the cursor that an editor reports to input methods.
 */
package android.view.input;

import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoUtils {
    public static void setSurroundingText(EditorInfo editorInfo, CharSequence text) {
        // Offset 0 marks the given text as starting at the very beginning of the editor's content.
        editorInfo.setInitialSurroundingSubText(text, 0);
    }
}
