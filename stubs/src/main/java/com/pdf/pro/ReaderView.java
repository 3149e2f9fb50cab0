// Stand-in for the MuPDF viewer's reader view (com.pdf.pro.ReaderView): shows the pages that its adapter
// gives, one at a time, with the neighbours on either side; a swipe or fling moves to the next or the
// previous page. Subclasses learn of page changes through the on* hooks.
package com.pdf.pro;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import java.util.LinkedList;

/**
 * In this stub only swipes and flings move between pages, and a page jumps into place at once,
 * whereas the MuPDF reader view also zooms pages with a pinch and animates their settling.
 */
public class ReaderView extends AdapterView<Adapter> implements GestureDetector.OnGestureListener {
    public abstract static class ViewMapper {
        public abstract void applyToView(View view);
    }

    private static final int GAP = 20;
    private static final int MIN_FLING_VELOCITY = 1500;

    private Adapter mAdapter;
    private int mCurrent;
    private boolean mResetLayout;
    private int mXScroll;
    private final SparseArray<View> mChildViews = new SparseArray<>(3);
    private final LinkedList<View> mViewCache = new LinkedList<>();
    private final GestureDetector mGestureDetector;

    public ReaderView(Context context) {
        this(context, null);
    }

    public ReaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mGestureDetector = new GestureDetector(context, this);
    }

    public int getDisplayedViewIndex() {
        return mCurrent;
    }

    public void setDisplayedViewIndex(int i) {
        if (mAdapter != null && i >= 0 && i < mAdapter.getCount()) {
            mCurrent = i;
            onMoveToChild(i);
            mResetLayout = true;
            requestLayout();
        }
    }

    public void moveToNext() {
        setDisplayedViewIndex(mCurrent + 1);
    }

    public void moveToPrevious() {
        setDisplayedViewIndex(mCurrent - 1);
    }

    public View getDisplayedView() {
        return mChildViews.get(mCurrent);
    }

    public void resetupChildren() {
        for (int i = 0; i < mChildViews.size(); i++) {
            onChildSetup(mChildViews.keyAt(i), mChildViews.valueAt(i));
        }
    }

    public void applyToChildren(ViewMapper mapper) {
        for (int i = 0; i < mChildViews.size(); i++) {
            mapper.applyToView(mChildViews.valueAt(i));
        }
    }

    protected void onChildSetup(int i, View v) {
    }

    protected void onMoveToChild(int i) {
    }

    protected void onSettle(View v) {
    }

    protected void onUnsettle(View v) {
    }

    protected void onNotInUse(View v) {
    }

    @Override
    public Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        for (int i = 0; i < mChildViews.size(); i++) {
            onNotInUse(mChildViews.valueAt(i));
        }
        mAdapter = adapter;
        mChildViews.clear();
        mViewCache.clear();
        removeAllViewsInLayout();
        mResetLayout = true;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return getDisplayedView();
    }

    @Override
    public void setSelection(int position) {
        setDisplayedViewIndex(position);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            settleScroll();
        }
        return handled || super.onTouchEvent(event);
    }

    // A drag of more than a quarter of the width moves to the page it uncovers
    private void settleScroll() {
        if (mXScroll == 0) {
            return;
        }
        int threshold = getWidth() / 4;
        int scroll = mXScroll;
        mXScroll = 0;
        View current = getDisplayedView();
        if (current != null) {
            onUnsettle(current);
        }
        if (scroll < -threshold) {
            moveToNext();
        } else if (scroll > threshold) {
            moveToPrevious();
        } else {
            requestLayout();
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        mXScroll -= (int) distanceX;
        requestLayout();
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (Math.abs(velocityX) > MIN_FLING_VELOCITY && Math.abs(velocityX) > Math.abs(velocityY)) {
            mXScroll = 0;
            if (velocityX < 0) {
                moveToNext();
            } else {
                moveToPrevious();
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            measureView(getChildAt(i));
        }
    }

    private void measureView(View v) {
        v.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        if (mCurrent >= mAdapter.getCount()) {
            mCurrent = mAdapter.getCount() - 1;
        }
        boolean reset = mResetLayout;
        mResetLayout = false;
        // Views more than one page away go back to the cache
        for (int i = mChildViews.size() - 1; i >= 0; i--) {
            int key = mChildViews.keyAt(i);
            if (key < mCurrent - 1 || key > mCurrent + 1) {
                View v = mChildViews.valueAt(i);
                onNotInUse(v);
                mViewCache.add(v);
                removeViewInLayout(v);
                mChildViews.removeAt(i);
            }
        }
        int width = right - left;
        int height = bottom - top;
        View current = getOrCreateChild(mCurrent);
        int cw = current.getMeasuredWidth();
        int ch = current.getMeasuredHeight();
        int cl = mXScroll + (width - cw) / 2;
        int ct = (height - ch) / 2;
        current.layout(cl, ct, cl + cw, ct + ch);
        if (mCurrent > 0) {
            View prev = getOrCreateChild(mCurrent - 1);
            int pw = prev.getMeasuredWidth();
            int ph = prev.getMeasuredHeight();
            int pt = (height - ph) / 2;
            prev.layout(cl - GAP - pw, pt, cl - GAP, pt + ph);
        }
        if (mCurrent + 1 < mAdapter.getCount()) {
            View next = getOrCreateChild(mCurrent + 1);
            int nw = next.getMeasuredWidth();
            int nh = next.getMeasuredHeight();
            int nt = (height - nh) / 2;
            next.layout(cl + cw + GAP, nt, cl + cw + GAP + nw, nt + nh);
        }
        if (reset && mXScroll == 0) {
            onSettle(current);
        }
        invalidate();
    }

    private View getOrCreateChild(int i) {
        View v = mChildViews.get(i);
        if (v == null) {
            v = mAdapter.getView(i, mViewCache.isEmpty() ? null : mViewCache.removeFirst(), this);
            LayoutParams params = v.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            addViewInLayout(v, 0, params, true);
            mChildViews.append(i, v);
            onChildSetup(i, v);
            measureView(v);
        }
        return v;
    }
}
