/*
 * Two-argument Kotlin callback that finishes renaming a file, built in one of two shapes by its
 * two constructors, one per view model. When the first argument is false and the file's size is
 * known, the renamed path is handed to the media scanner and a MediaScanListener carries the
 * record and callback on; otherwise the database row is renamed at once, the record is updated in
 * memory and the callback receives it.
 */
package app.dispatch;

import android.content.Context;
import android.media.MediaScannerConnection;

import app.di.EditorUtils;
import app.files.DownloadedFile;
import app.pdfview.DocumentViewModel;
import app.pdfview.ReaderActionHandler;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScanFileAction implements Function2 {
    public final Function1 callback;
    public final Context context;
    public final DownloadedFile item;
    public final AnalyticsViewModel host;
    public final String path;

    // 0: AnalyticsViewModel host, otherwise DocumentViewModel host
    public final int kind;


    /**
     * Kind 0: the view model is used as an AnalyticsViewModel and the callback as a plain
     * Function1.
     */
    public ScanFileAction(AnalyticsViewModel host, Context context, DownloadedFile item, String path, Function1 callback) {
        this.kind = 0;

        this.host = host;
        this.context = context;
        this.item = item;
        this.path = path;
        this.callback = callback;
    }

    /**
     * Kind 1: host must later cast to DocumentViewModel and the callback to ReaderActionHandler,
     * as the default branch of invoke does.
     */
    public ScanFileAction(DownloadedFile item, DocumentViewModel host, String path, ReaderActionHandler callback, Context context) {
        this.kind = 1;

        this.item = item;
        this.host = host;
        this.path = path;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(this.kind) {
            default:
                // Both arguments must be Boolean; a null second argument throws
                // NullPointerException when unboxed.
                boolean scan = ((Boolean) obj).booleanValue();
                Boolean scanNeeded = (Boolean) obj2;
                scanNeeded.booleanValue();

                DocumentViewModel documentViewModel = (DocumentViewModel) this.host;
                String path = this.path;
                ReaderActionHandler readerActionHandler = (ReaderActionHandler) this.callback;
                DownloadedFile item = this.item;

                // The scan is chosen only when scan is false and the size is known; either
                // condition failing takes the direct rename.
                if (!scan && !item.isUnknownSize()) {
                    documentViewModel.getClass();

                    Context context = this.context;
                    String[] sp = new String[1];
                    // The scan target is folder, separator and new name joined, for example
                    // "/sdcard/Download" and "a.pdf" give "/sdcard/Download/a.pdf".
                    sp[0] = item.folder + File.separator + path;


                    // The listener receives this object's kind so it can treat view model and
                    // callback in the matching way.
                    MediaScanListener mediaScanListener = new MediaScanListener(documentViewModel, context, item, readerActionHandler, this.kind);

                    MediaScannerConnection.scanFile(context, sp, null, mediaScanListener);
                } else {
                    // Only the document branch sets firstLoad before renaming.
                    documentViewModel.firstLoad = true;
                    // The row is found by item.size, used as the key, and given path as its new
                    // name before the in-memory record is changed to match.
                    EditorUtils.getDatabase(documentViewModel).fileDao().rename(item.size, path);
                    item.setName(path);
                    readerActionHandler.invoke(item);
                }
                break;


            // Kind 0 repeats the same decision with the analytics view model and returns directly
            // instead of breaking out of the switch.
            case 0:
                scan = ((Boolean) obj).booleanValue();
                Boolean b = (Boolean) obj2;
                b.booleanValue();
                AnalyticsViewModel analyticsViewModel = this.host;
                analyticsViewModel.getClass();
                path = this.path;
                Function1<DownloadedFile,Unit> downloadedFileUnitFunction1 = this.callback;
                item = this.item;
                if (!scan && !item.isUnknownSize())  {
                    String separator = File.separator;
                    String[] scanPaths = {item.folder + separator + path};

                    Context context = this.context;

                    MediaScannerConnection.scanFile(context, scanPaths, null, new MediaScanListener(analyticsViewModel, context, item,downloadedFileUnitFunction1, this.kind));

                } else {
                    EditorUtils.getDatabase(analyticsViewModel).fileDao().rename(item.size, path);
                    item.setName(path);
                    downloadedFileUnitFunction1.invoke(item);
                }
                return Unit.INSTANCE;
        }
        // Reached only after the kind-1 branch breaks; both kinds return Unit.
        return Unit.INSTANCE;
    }
}
