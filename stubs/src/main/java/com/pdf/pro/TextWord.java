// Stand-in for the MuPDF viewer's text word (com.pdf.pro.TextWord): one word of a page's text, its
// box in page coordinates (points, y growing downwards) and its characters in w. MuPDFCore.textLines
// builds them from Apache PDFBox's text positions.
package com.pdf.pro;

import android.graphics.RectF;

public class TextWord extends RectF {
    public String w;

    public TextWord() {
        super();
        w = "";
    }

    /** Adds one character and its box to the word. */
    public void Add(RectF box, String text) {
        if (w.isEmpty()) {
            set(box);
        } else {
            union(box);
        }
        w = w + text;
    }
}
