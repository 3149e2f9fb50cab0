// Stand-in for the MuPDF viewer's page-view interface (com.pdf.pro.MuPDFView). A page view that holds
// rendered page bitmaps gives them up through releaseBitmaps(); the pages are drawn with Apache PDFBox.
package com.pdf.pro;

public interface MuPDFView {
    void releaseBitmaps();
}
