// Stand-in for the Office viewer's Word view (com.cherry.lib.doc.office.wp.control.Word): reads the text of
// a .doc or .docx file with Apache POI, lays it out on A4 pages and draws each page into a bitmap.
package com.cherry.lib.doc.office.wp.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Word extends View {
    // A4 at 144 dpi, with 1 inch margins
    private static final int PAGE_WIDTH = 1191;
    private static final int PAGE_HEIGHT = 1684;
    private static final int MARGIN = 144;
    private static final float TEXT_SIZE = 24f;

    private StaticLayout layout;
    // Index of the first line of each page
    private final List<Integer> pageStarts = new ArrayList<>();

    public Word(Context context, String filePath) throws IOException {
        super(context);
        String text = readText(filePath);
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
    }

    private static String readText(String filePath) throws IOException {
        try (InputStream in = new FileInputStream(filePath)) {
            if (filePath.toLowerCase().endsWith(".docx")) {
                try (XWPFDocument document = new XWPFDocument(in)) {
                    StringBuilder text = new StringBuilder();
                    for (XWPFParagraph paragraph : document.getParagraphs()) {
                        text.append(paragraph.getText()).append('\n');
                    }
                    return text.toString();
                }
            }
            try (HWPFDocument document = new HWPFDocument(in)) {
                return document.getRange().text().replace('\r', '\n');
            }
        }
    }

    public int getPageCount() {
        return pageStarts.size();
    }

    /** Draws page [pageNumber], counted from 1, into a new bitmap. */
    public Bitmap pageToImage(int pageNumber) {
        Bitmap bitmap = Bitmap.createBitmap(PAGE_WIDTH, PAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        if (layout == null || pageNumber < 1 || pageNumber > pageStarts.size()) {
            return bitmap;
        }
        int first = pageStarts.get(pageNumber - 1);
        int end = pageNumber < pageStarts.size() ? pageStarts.get(pageNumber) : layout.getLineCount();
        int top = layout.getLineTop(first);
        int bottom = layout.getLineTop(end);
        canvas.translate(MARGIN, MARGIN - top);
        canvas.clipRect(0, top, layout.getWidth(), bottom);
        layout.draw(canvas);
        return bitmap;
    }

    public void dispose() {
        layout = null;
        pageStarts.clear();
    }
}
