/*
 * Search helper bound to one reader view. When a search reports a result, the result is passed to
 * SearchTaskResult.set, and a non-null result moves the reader to its page and rebuilds the
 * reader's children.
 */
package app.pdfview;

import com.pdf.pro.MuPDFCore;
import com.pdf.pro.MuPDFReaderView;
import com.pdf.pro.ReaderView;
import com.pdf.pro.SearchTask;
import com.pdf.pro.SearchTaskResult;

import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity;

public final class PageSearchTask extends SearchTask {
    public final MuPDFReaderView readerView;

    public PageSearchTask(ExpanlinActivity readerActivity, MuPDFCore muPDFCore, MuPDFReaderView muPDFReaderView) {
        super(readerActivity, muPDFCore);
        this.readerView = muPDFReaderView;
    }

    @Override
    public final void onTextFound(SearchTaskResult searchTaskResult) {
        // Called before the null check, so a null result is passed on too.
        SearchTaskResult.set(searchTaskResult);
        if (searchTaskResult != null) {
            int i = searchTaskResult.pageNumber;
            ReaderView readerView = this.readerView;
            readerView.setDisplayedViewIndex(i);
            readerView.resetupChildren();
        }
    }
}
