// Stand-in for the MuPDF viewer's document view (com.pdf.pro.MuPDFReaderView): the ReaderView that shows
// a document's pages, in one of three modes (viewing, selecting text, drawing ink). It tells its listener
// which page is shown, and its page-load listener when a page starts and ends loading. In selecting mode a drag
// selects text of the page shown, in drawing mode a touch draws ink on it (MuPDFPageView).
package com.pdf.pro;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * In this stub a single tap does nothing, whereas the MuPDF reader view uses taps near the edges
 * to turn pages and taps on links to follow them.
 */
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

    public int getInkColor() {
        return mInkColor;
    }

    // In drawing mode a touch draws ink on the page shown
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View v = getDisplayedView();
        if (mMode == Mode.Drawing && v instanceof MuPDFPageView) {
            float x = event.getX() - v.getLeft();
            float y = event.getY() - v.getTop();
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                ((MuPDFPageView) v).startDraw(x, y);
            } else if (action == MotionEvent.ACTION_MOVE) {
                ((MuPDFPageView) v).continueDraw(x, y);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    // In selecting mode a drag selects the text of the page shown instead of moving to another page
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        View v = getDisplayedView();
        if (mMode == Mode.Selecting && e1 != null && v instanceof MuPDFPageView) {
            ((MuPDFPageView) v).selectText(e1.getX() - v.getLeft(), e1.getY() - v.getTop(),
                    e2.getX() - v.getLeft(), e2.getY() - v.getTop());
            return true;
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (mMode == Mode.Selecting) {
            return true;
        }
        return super.onFling(e1, e2, velocityX, velocityY);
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
