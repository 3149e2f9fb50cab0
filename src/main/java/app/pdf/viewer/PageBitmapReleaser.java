/*
 * View mapper that frees page bitmaps: for each view that is a MuPDFView it calls releaseBitmaps,
 * and ignores any other view.
 */
package app.pdf.viewer;

import android.view.View;

import com.pdf.pro.MuPDFView;
import com.pdf.pro.ReaderView;

public final class PageBitmapReleaser extends ReaderView.ViewMapper {
    @Override
    public final void applyToView(View newView) {
        MuPDFView muPDFView;
        if (newView instanceof MuPDFView) {
            muPDFView = (MuPDFView) newView;
        } else {
            muPDFView = null;
        }
        if (muPDFView != null) {
            muPDFView.releaseBitmaps();
        }
    }
}
