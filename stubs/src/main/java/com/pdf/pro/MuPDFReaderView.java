// Stand-in for the MuPDF viewer's document view (com.pdf.pro.MuPDFReaderView): the ReaderView that shows
// a document's pages, in one of three modes (viewing, selecting text, drawing ink). It tells its listener
// which page is shown, and its page-load listener when a page starts and ends loading.
package com.pdf.pro;

import android.content.Context;
import android.view.View;

public class MuPDFReaderView extends ReaderView {
    public enum Mode {
        Viewing, Selecting, Drawing
    }

    /** Told which page the reader moved to. */
    public interface Listener {
        void onMoveToChild(int index);
    }

    private Mode mMode = Mode.Viewing;
    private Listener mListener;
    private OnPageLoadListener mPageLoadListener;
    private int mInkColor = 0xFFFF0000;

    public MuPDFReaderView(Context context) {
        super(context);
    }

    public Mode getMode() {
        return mMode;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setInkColor(int color) {
        mInkColor = color;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setOnPageLoadListener(OnPageLoadListener listener) {
        mPageLoadListener = listener;
    }

    @Override
    protected void onMoveToChild(int i) {
        super.onMoveToChild(i);
        if (mPageLoadListener != null) {
            mPageLoadListener.onStartLoad();
        }
        if (mListener != null) {
            mListener.onMoveToChild(i);
        }
    }

    @Override
    protected void onSettle(View v) {
        super.onSettle(v);
        if (mPageLoadListener != null) {
            mPageLoadListener.onEndLoad();
        }
    }
}
