/*
 * Casts only views that are MuPDFView instances and asks them to release bitmaps. Any other view
 * is left untouched, so mixed children cause no cast failure.
 */
package app.pdfview;

import android.view.View;

import com.pdf.pro.MuPDFView;
import com.pdf.pro.ReaderView;

// Releases the cached bitmaps of each page view.
public final class BitmapReleaseMapper extends ReaderView.ViewMapper {
    @Override
    public final void applyToView(View view) {
        MuPDFView muPDFView;
        if (view instanceof MuPDFView) {
            muPDFView = (MuPDFView) view;
        } else {
            muPDFView = null;
        }
        if (muPDFView != null) {
            muPDFView.releaseBitmaps();
        }
    }
}
