// Stand-in for the Office viewer's host base class (com.cherry.lib.doc.office.IOffice; the viewer is not
// rebuilt): opens a Word, Excel or PowerPoint document with the stand-in views (which read it with Apache POI)
// on a worker thread, then tells the host on the main thread (openFileFinish, with the document's view in
// getView, or openFileFailed).
package com.cherry.lib.doc.office;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.cherry.lib.doc.office.common.TextPagesView;
import com.cherry.lib.doc.office.pg.control.Presentation;
import com.cherry.lib.doc.office.ss.control.Excel;
import com.cherry.lib.doc.office.wp.control.Word;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public abstract class IOffice {
    /** openFile's source: [path] is a content URI. */
    public static final int SOURCE_URI = 2;

    private volatile View view;

    public abstract Activity getActivity();

    public abstract String getAppName();

    public abstract int getMovingOrientation();

    public abstract File getTemporaryDirectory();

    public abstract boolean isShowProgressBar();

    public abstract void fullScreen(boolean fullscreen);

    public abstract void openFileFailed();

    public abstract void openFileFinish();

    /** The open document's view, null until a document is open. */
    public View getView() {
        return view;
    }

    /** Opens the document at [path] (a content URI when [source] is SOURCE_URI, else a file path) of [fileType]. */
    public void openFile(final String path, final int source, final String fileType) {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                View opened;
                try {
                    String file = source == SOURCE_URI ? copyToTemporary(activity, path, fileType) : path;
                    opened = open(activity, file, fileType);
                } catch (Exception | OutOfMemoryError e) {
                    opened = null;
                }
                final View result = opened;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            openFileFailed();
                        } else {
                            view = result;
                            openFileFinish();
                        }
                    }
                });
            }
        }, "office-open").start();
    }

    private View open(Activity activity, String file, String fileType) throws IOException {
        String type = fileType == null ? "" : fileType.toLowerCase(Locale.ROOT);
        TextPagesView opened;
        switch (type) {
            case "doc":
            case "docx":
                opened = new Word(activity, file);
                break;
            case "xls":
            case "xlsx":
                opened = new Excel(activity, file);
                break;
            case "ppt":
            case "pptx":
                opened = new Presentation(activity, file);
                break;
            default:
                return null;
        }
        opened.setMovingOrientation(getMovingOrientation());
        return opened;
    }

    // A content URI's document, copied into the temporary directory under its type's extension.
    private String copyToTemporary(Activity activity, String uri, String fileType) throws IOException {
        File dir = getTemporaryDirectory();
        dir.mkdirs();
        File copy = new File(dir, "office-document." + fileType);
        try (InputStream in = activity.getContentResolver().openInputStream(Uri.parse(uri));
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                throw new IOException("Cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
        return copy.getPath();
    }

    /** Releases the open document. */
    public void dispose() {
        View current = view;
        view = null;
        if (current instanceof TextPagesView) {
            ((TextPagesView) current).dispose();
        }
    }
}
