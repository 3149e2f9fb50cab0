package app.pdf.viewer;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.indiolum.GoveuitActivity;

import kotlin.Unit;

import app.clicks.ValueFactory;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class ReaderViewModel extends ViewModel {
    /**
     * Set to null by LoadDocumentJob when the file yields no stream or loading fails.
     */
    public Uri pdfUri;
    public final Lazy coreState = LazyKt.lazy(new ValueFactory(20));
    public String title = "";
    /** Render resolution (dpi), scale (percent) and cache size (MB) that the detail screen reads. */
    public final Lazy loadingState = LazyKt.lazy(new ValueFactory(21));
    public final Lazy errorState = LazyKt.lazy(new ValueFactory(22));
    public final Lazy pageState = LazyKt.lazy(new ValueFactory(23));
    /**
     * Zero-based page index. The detail screen's PageChangeAction writes the current page here.
     */
    public int pageIndex = 0;
    /** Password that DocumentLoadCallback tries on a protected document. */
    public String password = "";

    public final int getResolution() {
        return ((Number) loadingState.getValue()).intValue();
    }

    public final int getScalePercent() {
        return ((Number) errorState.getValue()).intValue();
    }

    public final int getCacheSizeMb() {
        return ((Number) pageState.getValue()).intValue();
    }

    /** Reads the document at uri and publishes it into coreState; runs on the caller's thread. */
    public final void openDocument(GoveuitActivity activity, Uri uri) {
        new LoadDocumentJob(activity, uri, this, null).invokeSuspend(Unit.INSTANCE);
    }
}
