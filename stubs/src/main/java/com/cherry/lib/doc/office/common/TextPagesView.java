// Stand-in for the Office viewer's document views (the viewer is not rebuilt; Apache POI reads the documents):
// the text of a document laid out on A4 pages. The view shows the pages one after the other, horizontally (each
// page fitted to the view, a swipe turns the page) or vertically (scrolled by dragging), and draws any page into a
// bitmap.
package com.cherry.lib.doc.office.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.cherry.lib.doc.bean.DocMovingOrientation;

import java.util.ArrayList;
import java.util.List;

/**
 * Every document gets the same fixed A4 pages of plain black text in one size, not its own page
 * setup and formatting as the viewer library lays them out.
 */
public abstract class TextPagesView extends View {
    // A4 at 144 dpi, with 1 inch margins
    protected static final int PAGE_WIDTH = 1191;
    protected static final int PAGE_HEIGHT = 1684;
    private static final int MARGIN = 144;
    private static final float TEXT_SIZE = 24f;
    private static final int GAP = 16;

    private StaticLayout layout;
    // Index of the first line of each page
    private final List<Integer> pageStarts = new ArrayList<>();
    private int movingOrientation = DocMovingOrientation.VERTICAL.orientation;
    private float offset;
    private float lastTouch;
    private float downTouch;

    protected TextPagesView(Context context, String text) {
        super(context);
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(TEXT_SIZE);
        int width = PAGE_WIDTH - 2 * MARGIN;
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .build();
        int bodyHeight = PAGE_HEIGHT - 2 * MARGIN;
        int line = 0;
        while (line < layout.getLineCount()) {
            pageStarts.add(line);
            int pageTop = layout.getLineTop(line);
            while (line < layout.getLineCount() && layout.getLineBottom(line) - pageTop <= bodyHeight) {
                line++;
            }
            if (line == pageStarts.get(pageStarts.size() - 1)) {
                line++;
            }
        }
        setBackgroundColor(Color.LTGRAY);
    }

    public int getPageCount() {
        return pageStarts.size();
    }

    /** Which way the pages follow each other: a {@link DocMovingOrientation} value. */
    public void setMovingOrientation(int orientation) {
        movingOrientation = orientation;
        offset = 0;
        invalidate();
    }

    /** Draws page [pageNumber], counted from 1, into a new bitmap. */
    public Bitmap pageToImage(int pageNumber) {
        Bitmap bitmap = Bitmap.createBitmap(PAGE_WIDTH, PAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        drawPage(new Canvas(bitmap), pageNumber);
        return bitmap;
    }

    private void drawPage(Canvas canvas, int pageNumber) {
        canvas.save();
        canvas.clipRect(0, 0, PAGE_WIDTH, PAGE_HEIGHT);
        canvas.drawColor(Color.WHITE);
        if (layout != null && pageNumber >= 1 && pageNumber <= pageStarts.size()) {
            int first = pageStarts.get(pageNumber - 1);
            int end = pageNumber < pageStarts.size() ? pageStarts.get(pageNumber) : layout.getLineCount();
            int top = layout.getLineTop(first);
            int bottom = layout.getLineTop(end);
            canvas.translate(MARGIN, MARGIN - top);
            canvas.clipRect(0, top, layout.getWidth(), bottom);
            layout.draw(canvas);
        }
        canvas.restore();
    }

    private boolean horizontal() {
        return movingOrientation == DocMovingOrientation.HORIZONTAL.orientation;
    }

    // The scale of a page on screen, and the room one page takes along the moving direction.
    private float scale() {
        if (horizontal()) {
            return Math.min(getWidth() / (float) PAGE_WIDTH, getHeight() / (float) PAGE_HEIGHT);
        }
        return getWidth() / (float) PAGE_WIDTH;
    }

    private float pageExtent() {
        return horizontal() ? getWidth() : PAGE_HEIGHT * scale() + GAP;
    }

    private float maxOffset() {
        float total = pageExtent() * pageStarts.size() - (horizontal() ? getWidth() : getHeight() + GAP);
        return Math.max(0f, total);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = scale();
        float extent = pageExtent();
        int first = Math.max(0, (int) (offset / extent));
        for (int page = first; page < pageStarts.size(); page++) {
            float start = page * extent - offset;
            if (start > (horizontal() ? getWidth() : getHeight())) {
                break;
            }
            canvas.save();
            if (horizontal()) {
                canvas.translate(start + (getWidth() - PAGE_WIDTH * scale) / 2f, (getHeight() - PAGE_HEIGHT * scale) / 2f);
            } else {
                canvas.translate(0f, start);
            }
            canvas.scale(scale, scale);
            drawPage(canvas, page + 1);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float position = horizontal() ? event.getX() : event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch = position;
                downTouch = position;
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = Math.max(0f, Math.min(maxOffset(), offset + lastTouch - position));
                lastTouch = position;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (horizontal()) {
                    // Settle on a whole page: the next or previous one after a long enough swipe.
                    float extent = pageExtent();
                    int page = Math.round(offset / extent);
                    float swipe = downTouch - position;
                    if (Math.abs(swipe) > extent / 5f) {
                        page = (int) (swipe > 0 ? Math.ceil(offset / extent) : Math.floor(offset / extent));
                    }
                    offset = Math.max(0f, Math.min(maxOffset(), page * extent));
                    invalidate();
                } else {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void dispose() {
        layout = null;
        pageStarts.clear();
    }
}
