/*
 * Implementations receive the committed content together with its flags and an options bundle.
 */
package commit;

import android.os.Bundle;

import app.libversion.ModelDownloadAdapter;

/** Takes content (an image) that the keyboard commits; true when it was handled. */
public interface CommitContentListener {
    boolean commitContent(ModelDownloadAdapter content, int flags, Bundle opts);
}
