// Stand-in for the MuPDF viewer's document core (com.pdf.pro.MuPDFCore), handing on to Apache PDFBox:
// opens a PDF from a file or from memory, unlocks it with a password, counts and measures pages, draws
// a page (or a part of one) into a bitmap, gives each page's text as lines of words, adds text markups and
// ink annotations, and saves.
package com.pdf.pro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.graphics.color.PDColor;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationHighlight;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationInk;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationStrikeout;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationTextMarkup;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationUnderline;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public class MuPDFCore {
    /** Lets a caller give up a drawing in progress; a destroyed cookie stops the next draw. */
    public class Cookie {
        private volatile boolean aborted;

        public Cookie() {
        }

        /**
         * The flag is checked only before and after a page is rendered, so a render already under
         * way runs to its end; MuPDF's cookie stops the native render itself.
         */
        public void abort() {
            aborted = true;
        }

        public void destroy() {
            aborted = true;
        }

        boolean isAborted() {
            return aborted;
        }
    }

    private final String path;
    private final byte[] buffer;
    private PDDocument document;
    private PDFRenderer renderer;
    private boolean locked;
    private boolean changed;

    /** Opens the PDF at [path]; a PDF that needs a password stays locked until authenticatePassword. */
    public MuPDFCore(Context context, String path) throws Exception {
        this.path = path;
        this.buffer = null;
        open(null);
    }

    /** Opens a PDF held in memory; [magic] names its type. */
    public MuPDFCore(Context context, byte[] buffer, String magic) throws Exception {
        // [magic] is ignored and the bytes are always read as a PDF, whereas MuPDF uses the magic
        // to choose how to open the document.
        this.path = null;
        this.buffer = buffer;
        open(null);
    }

    private void open(String password) throws IOException {
        PDDocument opened;
        try {
            if (buffer != null) {
                opened = password == null ? Loader.loadPDF(buffer) : Loader.loadPDF(buffer, password);
            } else {
                opened = password == null ? Loader.loadPDF(new File(path)) : Loader.loadPDF(new File(path), password);
            }
        } catch (InvalidPasswordException e) {
            locked = true;
            return;
        }
        if (document != null) {
            document.close();
        }
        document = opened;
        renderer = new PDFRenderer(opened);
        locked = false;
    }

    public synchronized boolean needsPassword() {
        return locked;
    }

    /** Unlocks the document with [password]; true when it opened. */
    public synchronized boolean authenticatePassword(String password) {
        if (!locked) {
            return true;
        }
        if (password == null) {
            return false;
        }
        try {
            open(password);
        } catch (IOException e) {
            return false;
        }
        return !locked;
    }

    public synchronized int countPages() {
        return document == null ? 0 : document.getNumberOfPages();
    }

    /** The page's size in points, as it is shown (rotation applied). */
    public synchronized PointF getPageSize(int page) {
        if (document == null || page < 0 || page >= document.getNumberOfPages()) {
            return new PointF(0f, 0f);
        }
        PDPage p = document.getPage(page);
        PDRectangle box = p.getCropBox();
        int rotation = ((p.getRotation() % 360) + 360) % 360;
        if (rotation == 90 || rotation == 270) {
            return new PointF(box.getHeight(), box.getWidth());
        }
        return new PointF(box.getWidth(), box.getHeight());
    }

    public synchronized boolean isUnencryptedPDF() {
        return document != null && !document.isEncrypted();
    }

    public boolean wasOpenedFromBuffer() {
        return buffer != null;
    }

    public synchronized boolean hasChanges() {
        return changed;
    }

    /**
     * Draws [page], scaled to pageW x pageH pixels, and copies the part that starts at
     * (patchX, patchY) and is patchW x patchH pixels into [bm].
     */
    public synchronized void drawPage(Bitmap bm, int page, int pageW, int pageH, int patchX, int patchY,
                                      int patchW, int patchH, Cookie cookie) {
        if (document == null || renderer == null || (cookie != null && cookie.isAborted())) {
            return;
        }
        if (page < 0 || page >= document.getNumberOfPages() || pageW <= 0 || pageH <= 0) {
            return;
        }
        PointF size = getPageSize(page);
        if (size.x <= 0 || size.y <= 0) {
            return;
        }
        float scale = pageW / size.x;
        BufferedImage image;
        try {
            // Renders the whole page at this scale and then copies out the patch, whereas MuPDF
            // draws only the patch area.
            image = renderer.renderImage(page, scale, ImageType.ARGB);
        } catch (IOException e) {
            return;
        }
        if (cookie != null && cookie.isAborted()) {
            return;
        }
        int width = Math.min(patchW, Math.min(bm.getWidth(), image.getWidth() - patchX));
        int height = Math.min(patchH, Math.min(bm.getHeight(), image.getHeight() - patchY));
        if (width <= 0 || height <= 0) {
            return;
        }
        int[] pixels = new int[width * height];
        image.getRGB(patchX, patchY, width, height, pixels, 0, width);
        bm.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /** The page's text: its lines, each a list of words with their boxes in points. */
    public synchronized TextWord[][] textLines(int page) {
        final List<TextWord[]> lines = new ArrayList<>();
        if (document == null || page < 0 || page >= document.getNumberOfPages()) {
            return new TextWord[0][];
        }
        PDFTextStripper stripper;
        try {
            stripper = new PDFTextStripper() {
                @Override
                protected void writeString(String text, List<TextPosition> positions) {
                    List<TextWord> words = new ArrayList<>();
                    TextWord word = new TextWord();
                    for (TextPosition position : positions) {
                        String unicode = position.getUnicode();
                        if (unicode == null || unicode.trim().isEmpty()) {
                            if (!word.w.isEmpty()) {
                                words.add(word);
                                word = new TextWord();
                            }
                            continue;
                        }
                        float top = position.getYDirAdj() - position.getHeightDir();
                        RectF box = new RectF(position.getXDirAdj(), top,
                                position.getXDirAdj() + position.getWidthDirAdj(), position.getYDirAdj());
                        word.Add(box, unicode);
                    }
                    if (!word.w.isEmpty()) {
                        words.add(word);
                    }
                    if (!words.isEmpty()) {
                        lines.add(words.toArray(new TextWord[0]));
                    }
                }
            };
            stripper.setSortByPosition(true);
            stripper.setStartPage(page + 1);
            stripper.setEndPage(page + 1);
            stripper.writeText(document, new StringWriter());
        } catch (IOException e) {
            return new TextWord[0][];
        }
        return lines.toArray(new TextWord[0][]);
    }

    /**
     * Marks text of [page] with a highlight, underline or strike-out: four points a word box, in page points
     * with y growing downwards (as textLines gives them).
     */
    public synchronized void addMarkupAnnotation(int page, PointF[] quadPoints, Annotation.Type type) {
        if (document == null || page < 0 || page >= document.getNumberOfPages() || quadPoints.length == 0) {
            return;
        }
        PDPage p = document.getPage(page);
        PDRectangle box = p.getCropBox();
        PDAnnotationTextMarkup markup;
        float[] rgb;
        switch (type) {
            case UNDERLINE:
                markup = new PDAnnotationUnderline();
                rgb = new float[]{0f, 0f, 1f};
                break;
            case STRIKEOUT:
                markup = new PDAnnotationStrikeout();
                rgb = new float[]{1f, 0f, 0f};
                break;
            default:
                markup = new PDAnnotationHighlight();
                rgb = new float[]{1f, 1f, 0f};
                break;
        }
        float[] quads = new float[quadPoints.length * 2];
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        // PDF quads go upper left, upper right, lower left, lower right
        for (int i = 0; i + 3 < quadPoints.length; i += 4) {
            PointF[] order = {quadPoints[i + 3], quadPoints[i + 2], quadPoints[i], quadPoints[i + 1]};
            for (int j = 0; j < 4; j++) {
                float x = box.getLowerLeftX() + order[j].x;
                float y = box.getUpperRightY() - order[j].y;
                quads[(i + j) * 2] = x;
                quads[(i + j) * 2 + 1] = y;
                minX = Math.min(minX, x);
                minY = Math.min(minY, y);
                maxX = Math.max(maxX, x);
                maxY = Math.max(maxY, y);
            }
        }
        markup.setQuadPoints(quads);
        markup.setRectangle(new PDRectangle(minX, minY, maxX - minX, maxY - minY));
        markup.setColor(new PDColor(rgb, PDDeviceRGB.INSTANCE));
        addAnnotation(p, markup);
    }

    /** Draws ink strokes on [page]: points in page points with y growing downwards; [color] is ARGB. */
    public synchronized void addInkAnnotation(int page, PointF[][] arcs, int color) {
        if (document == null || page < 0 || page >= document.getNumberOfPages() || arcs.length == 0) {
            return;
        }
        PDPage p = document.getPage(page);
        PDRectangle box = p.getCropBox();
        float[][] inkList = new float[arcs.length][];
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int i = 0; i < arcs.length; i++) {
            inkList[i] = new float[arcs[i].length * 2];
            for (int j = 0; j < arcs[i].length; j++) {
                float x = box.getLowerLeftX() + arcs[i][j].x;
                float y = box.getUpperRightY() - arcs[i][j].y;
                inkList[i][j * 2] = x;
                inkList[i][j * 2 + 1] = y;
                minX = Math.min(minX, x);
                minY = Math.min(minY, y);
                maxX = Math.max(maxX, x);
                maxY = Math.max(maxY, y);
            }
        }
        PDAnnotationInk ink = new PDAnnotationInk();
        ink.setInkList(inkList);
        ink.setRectangle(new PDRectangle(minX - 2, minY - 2, maxX - minX + 4, maxY - minY + 4));
        float[] rgb = {((color >> 16) & 0xFF) / 255f, ((color >> 8) & 0xFF) / 255f, (color & 0xFF) / 255f};
        ink.setColor(new PDColor(rgb, PDDeviceRGB.INSTANCE));
        addAnnotation(p, ink);
    }

    private void addAnnotation(PDPage p, PDAnnotationMarkup annotation) {
        try {
            List<PDAnnotation> annotations = p.getAnnotations();
            annotation.setPage(p);
            annotation.constructAppearances(document);
            annotations.add(annotation);
            p.setAnnotations(annotations);
            changed = true;
        } catch (IOException ignored) {
        }
    }

    /** Writes the changes back to the file the document came from. */
    public synchronized void save() {
        if (document == null || path == null || !changed) {
            return;
        }
        // The document still reads from its file: write a copy beside it, then move the copy over it.
        File target = new File(path);
        File copy = new File(target.getParentFile(), target.getName() + ".saving");
        try {
            document.save(copy);
            if (copy.renameTo(target)) {
                changed = false;
            } else {
                copy.delete();
            }
        } catch (IOException ignored) {
            copy.delete();
        }
    }

    public synchronized void onDestroy() {
        if (document != null) {
            try {
                document.close();
            } catch (IOException ignored) {
            }
        }
        document = null;
        renderer = null;
    }
}
