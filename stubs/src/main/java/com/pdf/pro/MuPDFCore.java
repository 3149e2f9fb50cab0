// Stand-in for the MuPDF viewer's document core (com.pdf.pro.MuPDFCore), handing on to Apache PDFBox:
// opens a PDF from a file or from memory, unlocks it with a password, counts and measures pages, draws
// a page (or a part of one) into a bitmap, gives each page's text as lines of words, and saves.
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

    /** Writes the changes back to the file the document came from. */
    public synchronized void save() {
        if (document == null || path == null || !changed) {
            return;
        }
        try {
            document.save(new File(path));
            changed = false;
        } catch (IOException ignored) {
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
