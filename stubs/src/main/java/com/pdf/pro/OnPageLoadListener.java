// Part of the MuPDF viewer stand-in: told when the reader view starts and ends loading a page.
package com.pdf.pro;

public interface OnPageLoadListener {
    void onStartLoad();

    void onEndLoad();
}
