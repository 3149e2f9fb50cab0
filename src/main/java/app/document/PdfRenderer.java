/*
 * Exports chosen PDF pages as JPEG images and reports the outcome through one live state.
 * openSession comes first: it fixes the target size from page 0, plus a folder and a file-name
 * prefix for the run. renderPages then writes the pages one by one through writePages, which fits
 * each page to that size, draws it with MuPDFCore and saves it. onSaved finally registers the
 * files with the media scanner and posts success with their paths.
 */
package app.document;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.media.MediaScannerConnection;
import android.os.Environment;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pdf.pro.MuPDFCore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import lazy.LazyValue;
import result.IconSet;
import result.LazyFactory;

/**
 * Saves chosen pages of a PDF as images: each page is drawn (MuPDFCore) at the export size and
 * written as a JPEG into the pictures folder; the progress (started, done with the paths, failed)
 * is posted to the state that the screen observes.
 */
public final class PdfRenderer extends AndroidViewModel {
    /** The longer side of an exported page image, in pixels. */
    private static final int EXPORT_LONG_SIDE = 2000;

    /**
     * The single state object. lazyState and lazyLogger both hand it out, so whatever the save
     * coroutine posts is what the screen observes.
     */
    private final MutableLiveData<Object> state = new MutableLiveData<>();

    /** The job's progress, as the screen observes it. */
    public final Lazy<MutableLiveData<Object>> lazyState = LazyKt.lazyOf(state);

    /** The same progress, as the save coroutine posts to it. */
    public final LazyValue lazyLogger = LazyFactory.create(() -> state);

    public PdfRenderer(Application application) {
        super(application);
    }

    /** Where and at which size this export writes its images. */
    public static ExportConfig openSession(PdfRenderer renderer, Context context, MuPDFCore core) {
        // Page 0 sets the size for the whole run. For example, a 595 x 842 page gives scale 2000 /
        // 842 ≈ 2.375 and a 1413 x 2000 target.
        PointF size = core.getPageSize(0);
        float longSide = Math.max(size.x, size.y);
        // A zero-size page keeps scale 1, and the max(1, ...) calls keep both sides at least one
        // pixel.
        float scale = longSide > 0 ? EXPORT_LONG_SIDE / longSide : 1f;
        Point target = new Point(Math.max(1, Math.round(size.x * scale)), Math.max(1, Math.round(size.y * scale)));
        // Returns null when external storage is not available; the images then go under the app's
        // internal files folder.
        File base = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (base == null) {
            base = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        File outputDir = new File(base, "pages");
        // The time-stamped prefix gives each run its own file names, so a later export does not
        // overwrite an earlier one.
        return new ExportConfig(target, core.new Cookie(), outputDir, "page_" + System.currentTimeMillis());
    }

    /** Writes each page of [pages] and gives back the image paths, in the same order. */
    public static Serializable renderPages(PdfRenderer renderer, CoroutineScope scope, MuPDFCore core,
                                           ArrayList pages, ExportConfig session, Continuation continuation) {
        String[] paths = new String[pages.size()];
        // Each page gets its own one-page writePages call, so paths keeps the order of pages, and
        // a page listed twice is written twice to the same file. An empty list returns an empty
        // array without touching the folder.
        for (int k = 0; k < pages.size(); k++) {
            int page = ((Number) pages.get(k)).intValue();
            String[] one = new String[1];
            writePages(renderer, core, page, page + 1, session, one);
            paths[k] = one[0];
        }
        return paths;
    }

    /** The same as renderPages (its continuation re-enters it under this name). */
    public static Object exportPages(PdfRenderer renderer, CoroutineScope scope, MuPDFCore core,
                                     ArrayList pages, ExportConfig session, Continuation continuation) {
        return renderPages(renderer, scope, core, pages, session, continuation);
    }

    /** Writes pages [from, to) of [core] as images; the path of page p goes to paths[p - from]. */
    public static void writePages(PdfRenderer renderer, MuPDFCore core, int from, int to, ExportConfig config,
                                  String[] paths) {
        File dir = config.getOutputDir();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new UncheckedIOException(new IOException("Cannot create " + dir));
        }
        for (int page = from; page < to; page++) {
            PointF size = core.getPageSize(page);
            Point target = config.getTargetPageSize();
            // Fits the page inside the target while keeping its shape. For example, a landscape
            // 842 x 595 page in a 1413 x 2000 target gets min(1.678, 3.361) = 1.678 and becomes
            // 1413 x 999. The max(1f, ...) calls avoid dividing by zero.
            float scale = Math.min(target.x / Math.max(1f, size.x), target.y / Math.max(1f, size.y));
            int width = Math.max(1, Math.round(size.x * scale));
            int height = Math.max(1, Math.round(size.y * scale));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // JPEG has no alpha channel, so the white fill keeps areas the page leaves transparent
            // from coming out black.
            bitmap.eraseColor(Color.WHITE);
            core.drawPage(bitmap, page, width, height, 0, 0, width, height, config.getCookie());
            // Numbers files from 1, so page 0 is saved as <prefix>_1.jpg.
            File file = new File(dir, config.getNamePrefix() + "_" + (page + 1) + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } finally {
                // Recycled whether or not the write failed, so a failed page does not keep its
                // bitmap memory.
                bitmap.recycle();
            }
            paths[page - from] = file.getAbsolutePath();
        }
    }

    /** Reports the saved images and makes them known to the media store. */
    public static void onSaved(PdfRenderer renderer, Context context, String[] paths) {
        MediaScannerConnection.scanFile(context, paths, null, null);
        renderer.state.postValue(new IconSet(SelectionMode.SUCCESS, paths.length, paths));
    }
}
