// Stand-in for the Office viewer's page-moving orientation (com.cherry.lib.doc.bean.DocMovingOrientation): which
// way the pages of a document follow each other.
package com.cherry.lib.doc.bean;

public enum DocMovingOrientation {
    HORIZONTAL(0),
    VERTICAL(1);

    public final int orientation;

    DocMovingOrientation(int orientation) {
        this.orientation = orientation;
    }
}
