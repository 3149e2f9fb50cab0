/*
 * Intercepts content committed by an input method and offers it to a listener first. The wrapped
 * connection receives it only when the listener declines.
 */
package android.view.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.libversion.ModelDownloadAdapter;

import commit.CommitContentListener;

public final class ImageInputConnection extends InputConnectionWrapper {
    public final CommitContentListener callback;

    public ImageInputConnection(InputConnection target, CommitContentListener callback) {
        // Passing false means the wrapped target cannot be replaced later.
        super(target, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        ModelDownloadAdapter content = null;
        // Content is wrapped only for non-null info on API 25 or later, where InputContentInfo
        // exists; otherwise the listener receives null.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            content = new ModelDownloadAdapter(new ContentInfoImpl(inputContentInfo), 23);
        }
        boolean commitContent = this.callback.commitContent(content, flags, opts);
        // When the listener returns false, the commit falls through to the wrapped connection;
        // when it returns true, the method reports the content as handled.
        return !commitContent ? super.commitContent(inputContentInfo, flags, opts) : commitContent;
    }
}
