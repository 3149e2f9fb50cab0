// Stand-in for the MuPDF viewer's page view (com.pdf.pro.MuPDFPageView): one page of a document drawn with
// Apache PDFBox through MuPDFCore. It shows the boxes of the last search hit on its page, selects the words
// between two points for a text markup, collects ink strokes, and writes the markup or the ink into the PDF.
package com.pdf.pro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class MuPDFPageView extends PageView implements MuPDFView {
    private static final int SEARCH_COLOR = 0x80FF9900;
    private static final int SELECTION_COLOR = 0x803399FF;

    private final MuPDFCore mCore;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextWord[][] mText;
    // Selected words, in page points
    private final List<TextWord> mSelection = new ArrayList<>();
    // Ink strokes, in page points
    private final List<List<PointF>> mDrawing = new ArrayList<>();

    public MuPDFPageView(Context context, FilePicker.FilePickerSupport filePickerSupport, MuPDFCore core,
                         Point parentSize) {
        super(context, parentSize);
        mCore = core;
        setWillNotDraw(false);
    }

    @Override
    protected Bitmap drawPage(int page, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFFFFFF);
        mCore.drawPage(bitmap, page, width, height, 0, 0, width, height, null);
        return bitmap;
    }

    @Override
    public void setPage(int page, PointF size) {
        if (page != mPageNumber) {
            mText = null;
            mSelection.clear();
            mDrawing.clear();
        }
        super.setPage(page, size);
        invalidate();
    }

    /** Selects the words from the point (x0, y0) to (x1, y1), in view pixels, line by line. */
    public void selectText(float x0, float y0, float x1, float y1) {
        if (mPageNumber < 0 || mSourceScale <= 0) {
            return;
        }
        if (mText == null) {
            mText = mCore.textLines(mPageNumber);
        }
        float ax = x0 / mSourceScale;
        float ay = y0 / mSourceScale;
        float bx = x1 / mSourceScale;
        float by = y1 / mSourceScale;
        // The start is the upper point
        if (ay > by) {
            float t = ax;
            ax = bx;
            bx = t;
            t = ay;
            ay = by;
            by = t;
        }
        mSelection.clear();
        for (TextWord[] line : mText) {
            if (line.length == 0) {
                continue;
            }
            float top = line[0].top;
            float bottom = line[0].bottom;
            for (TextWord word : line) {
                top = Math.min(top, word.top);
                bottom = Math.max(bottom, word.bottom);
            }
            if (bottom < ay || top > by) {
                continue;
            }
            boolean firstLine = top <= ay && ay <= bottom;
            boolean lastLine = top <= by && by <= bottom;
            for (TextWord word : line) {
                if (firstLine && lastLine) {
                    if (word.right < Math.min(ax, bx) || word.left > Math.max(ax, bx)) {
                        continue;
                    }
                } else if (firstLine) {
                    if (word.right < ax) {
                        continue;
                    }
                } else if (lastLine) {
                    if (word.left > bx) {
                        continue;
                    }
                }
                mSelection.add(word);
            }
        }
        invalidate();
    }

    /** Starts an ink stroke at (x, y), in view pixels. */
    public void startDraw(float x, float y) {
        List<PointF> arc = new ArrayList<>();
        arc.add(new PointF(x / mSourceScale, y / mSourceScale));
        mDrawing.add(arc);
        invalidate();
    }

    /** Carries the current ink stroke on to (x, y), in view pixels. */
    public void continueDraw(float x, float y) {
        if (mDrawing.isEmpty()) {
            startDraw(x, y);
            return;
        }
        mDrawing.get(mDrawing.size() - 1).add(new PointF(x / mSourceScale, y / mSourceScale));
        invalidate();
    }

    public void deselectText() {
        mSelection.clear();
        invalidate();
    }

    public void cancelDraw() {
        mDrawing.clear();
        invalidate();
    }

    // This stand-in selects no existing annotation (no screen of the app enters that mode), so there is
    // none to let go of or to delete.
    public void deselectAnnotation() {
    }

    public void deleteSelectedAnnotation() {
    }

    /** Writes the selected words into the PDF as a markup of [type]; false when no text is selected. */
    public boolean markupSelection(Annotation.Type type) {
        if (mSelection.isEmpty()) {
            return false;
        }
        PointF[] quadPoints = new PointF[mSelection.size() * 4];
        int i = 0;
        for (TextWord word : mSelection) {
            quadPoints[i++] = new PointF(word.left, word.bottom);
            quadPoints[i++] = new PointF(word.right, word.bottom);
            quadPoints[i++] = new PointF(word.right, word.top);
            quadPoints[i++] = new PointF(word.left, word.top);
        }
        mCore.addMarkupAnnotation(mPageNumber, quadPoints, type);
        mSelection.clear();
        setPage(mPageNumber, mSize);
        return true;
    }

    /** Writes the ink strokes into the PDF; false when nothing is drawn. */
    public boolean saveDraw() {
        if (mDrawing.isEmpty()) {
            return false;
        }
        PointF[][] arcs = new PointF[mDrawing.size()][];
        for (int i = 0; i < arcs.length; i++) {
            arcs[i] = mDrawing.get(i).toArray(new PointF[0]);
        }
        mCore.addInkAnnotation(mPageNumber, arcs, inkColor());
        mDrawing.clear();
        setPage(mPageNumber, mSize);
        return true;
    }

    private int inkColor() {
        return getParent() instanceof MuPDFReaderView ? ((MuPDFReaderView) getParent()).getInkColor() : 0xFFFF0000;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float scale = mSourceScale;
        SearchTaskResult result = SearchTaskResult.get();
        if (result != null && result.pageNumber == mPageNumber && result.searchBoxes != null) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(SEARCH_COLOR);
            for (RectF box : result.searchBoxes) {
                canvas.drawRect(box.left * scale, box.top * scale, box.right * scale, box.bottom * scale, mPaint);
            }
        }
        if (!mSelection.isEmpty()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(SELECTION_COLOR);
            for (RectF box : mSelection) {
                canvas.drawRect(box.left * scale, box.top * scale, box.right * scale, box.bottom * scale, mPaint);
            }
        }
        if (!mDrawing.isEmpty()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(inkColor());
            mPaint.setStrokeWidth(3 * scale);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
            Path path = new Path();
            for (List<PointF> arc : mDrawing) {
                PointF first = arc.get(0);
                path.moveTo(first.x * scale, first.y * scale);
                for (PointF p : arc) {
                    path.lineTo(p.x * scale, p.y * scale);
                }
            }
            canvas.drawPath(path, mPaint);
        }
    }
}
