// Stand-in for the MuPDF viewer's annotation (com.pdf.pro.Annotation): a marked area of a page and its
// kind. The text markups (highlight, underline, strike-out) are written into the PDF with Apache PDFBox.
package com.pdf.pro;

import android.graphics.RectF;

public class Annotation extends RectF {
    public enum Type {
        HIGHLIGHT, UNDERLINE, STRIKEOUT
    }

    public final Type type;

    public Annotation(float left, float top, float right, float bottom, Type type) {
        super(left, top, right, bottom);
        this.type = type;
    }
}
