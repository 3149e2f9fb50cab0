// Stand-in for the MuPDF viewer's page view (com.pdf.pro.PageView): one page of the document, fitted to
// the reader's size. The subclass draws the page into a bitmap (with Apache PDFBox, through MuPDFCore)
// off the main thread; a spinner shows while the page is being drawn.
package com.pdf.pro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * This stub draws only the whole page at the size that fits the reader, whereas the MuPDF page
 * view also draws a sharper patch of the visible area when zoomed in.
 */
public abstract class PageView extends ViewGroup {
    // One thread draws every page: a document is not read from two threads at once
    private static final ExecutorService DRAW_EXECUTOR = Executors.newSingleThreadExecutor();

    protected final Context mContext;
    protected final Point mParentSize;
    protected int mPageNumber = -1;
    protected PointF mSize;
    protected float mSourceScale = 1f;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ImageView mEntire;
    private ProgressBar mBusyIndicator;
    private int mDrawGeneration;

    public PageView(Context context, Point parentSize) {
        super(context);
        mContext = context;
        mParentSize = parentSize;
        setBackgroundColor(0xFFFFFFFF);
        mEntire = new ImageView(context);
        mEntire.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(mEntire);
    }

    /** Draws page [page] into a new bitmap of width x height pixels. Runs off the main thread. */
    protected abstract Bitmap drawPage(int page, int width, int height);

    public int getPage() {
        return mPageNumber;
    }

    public void setPage(final int page, PointF size) {
        mPageNumber = page;
        mSize = size;
        mSourceScale = Math.min(mParentSize.x / size.x, mParentSize.y / size.y);
        final int width = Math.max(1, (int) (size.x * mSourceScale));
        final int height = Math.max(1, (int) (size.y * mSourceScale));
        final int generation = ++mDrawGeneration;
        mEntire.setImageBitmap(null);
        showBusyIndicator();
        DRAW_EXECUTOR.execute(() -> {
            Bitmap bitmap;
            try {
                bitmap = drawPage(page, width, height);
            } catch (Throwable t) {
                bitmap = null;
            }
            final Bitmap drawn = bitmap;
            mHandler.post(() -> {
                if (generation != mDrawGeneration) {
                    return;
                }
                hideBusyIndicator();
                mEntire.setImageBitmap(drawn);
            });
        });
        requestLayout();
    }

    public void blank(int page) {
        mDrawGeneration++;
        mPageNumber = page;
        mEntire.setImageBitmap(null);
        showBusyIndicator();
    }

    public void showBusyIndicator() {
        if (mBusyIndicator == null) {
            mBusyIndicator = new ProgressBar(mContext);
            mBusyIndicator.setIndeterminate(true);
            addView(mBusyIndicator);
        }
        mBusyIndicator.setVisibility(View.VISIBLE);
        requestLayout();
    }

    private void hideBusyIndicator() {
        if (mBusyIndicator != null) {
            mBusyIndicator.setVisibility(View.GONE);
        }
    }

    public void releaseBitmaps() {
        mDrawGeneration++;
        mEntire.setImageBitmap(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;
        if (mSize == null) {
            width = mParentSize.x;
            height = mParentSize.y;
        } else {
            width = (int) (mSize.x * mSourceScale);
            height = (int) (mSize.y * mSourceScale);
        }
        setMeasuredDimension(width, height);
        if (mBusyIndicator != null) {
            int limit = Math.max(1, Math.min(mParentSize.x, mParentSize.y) / 2);
            mBusyIndicator.measure(MeasureSpec.AT_MOST | limit, MeasureSpec.AT_MOST | limit);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        mEntire.layout(0, 0, width, height);
        if (mBusyIndicator != null) {
            int bw = mBusyIndicator.getMeasuredWidth();
            int bh = mBusyIndicator.getMeasuredHeight();
            mBusyIndicator.layout((width - bw) / 2, (height - bh) / 2, (width + bw) / 2, (height + bh) / 2);
        }
    }
}
