package app.pdf.viewer;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import app.clicks.ValueFactory;

import lang.LazyFactory;
import lang.LazyValue;

public final class ReaderViewModel extends ViewModel {
    /**
     * Set to null by LoadDocumentJob when the file yields no stream or loading fails.
     */
    public Uri pdfUri;
    public final LazyValue coreState = LazyFactory.lazy(new ValueFactory(20));
    public String title = "";
    public final LazyValue loadingState = LazyFactory.lazy(new ValueFactory(21));
    public final LazyValue errorState = LazyFactory.lazy(new ValueFactory(22));
    public final LazyValue pageState = LazyFactory.lazy(new ValueFactory(23));
    /**
     * Zero-based page index. The detail screen's PageChangeAction writes the current page here.
     */
    public int pageIndex = 0;
}
