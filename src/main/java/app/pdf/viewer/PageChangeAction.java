/*
 * Function0 that refreshes the UI after the reader has landed on a page. branch picks which
 * activity layout to update. Both paths read the page count from the MuPDFCore, publish the
 * current page to the screen and the view model, and select it in the thumbnail adapter. They then
 * show the busy indicator on the displayed page view and make clickable again the container that
 * PageSwitchAction disables.
 */
package app.pdf.viewer;

import android.view.View;

import com.pdf.pro.MuPDFCore;
import com.pdf.pro.MuPDFReaderView;
import com.pdf.pro.PageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import dordano.autheuak.sinnar.scescree.DiameveActivity;
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity;
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.indiolum.GoveuitActivity;

import app.ui.binding.HomeScreenBinding;
import app.ui.binding.DetailScreenBinding;

import app.pdfview.PageThumbnailAdapter;

public final class PageChangeAction implements Function0 {
    /**
     * Picks the activity type and binding used in invoke; 0 means the GoveuitActivity path.
     */
    public final int branch;

    public PageChangeAction(DiameveActivity activity, int pageNumber, MuPDFCore core, PageThumbnailAdapter pageController, MuPDFReaderView readerView, int branch) {
        this.branch = branch;
        this.activity = activity;
        this.pageNumber = pageNumber;
        this.core = core;
        this.pageController = pageController;
        this.readerView = readerView;
    }

    public final DiameveActivity activity;
    /**
     * Zero-based page index; the default branch displays it plus one.
     */
    public final int pageNumber;
    public final MuPDFCore core;
    public final PageThumbnailAdapter pageController;
    public final MuPDFReaderView readerView;

    @Override
    public final Object invoke() {
        // With branch 0 the activity must be a GoveuitActivity, and with any other value a
        // ExpanlinActivity. A mismatch throws ClassCastException.
        switch (this.branch) {
            case 0:
                GoveuitActivity detailActivity = (GoveuitActivity) this.activity;
                int initialPage = GoveuitActivity.INITIAL_PAGE;
                MuPDFCore muPDFCore = this.core;
                int countPages = muPDFCore.countPages();
                int page = this.pageNumber;
                // Passes the zero-based page and the total page count to the activity's counter.
                detailActivity.updatePageCounter(page, countPages);
                detailActivity.getViewModel().pageIndex = page;
                this.pageController.setSelectedPage(page);
                MuPDFReaderView muPDFReaderView = this.readerView;
                View displayedView = muPDFReaderView.getDisplayedView();
                PageView pageView = null;
                // getDisplayedView may return null or a view that is not a PageView; instanceof
                // rejects both, so only a PageView gets the busy indicator.
                if (displayedView instanceof PageView) {
                    pageView = (PageView) displayedView;
                }
                if (pageView != null) {
                    pageView.showBusyIndicator();
                }
                ((DetailScreenBinding) detailActivity.getBinding()).rightContainer.setClickable(true);
                return Unit.INSTANCE;
            default:
                ExpanlinActivity pagesActivity = (ExpanlinActivity) this.activity;
                int viewingMode = ExpanlinActivity.MODE_VIEWING;
                MuPDFCore muPDFCore2 = this.core;
                int countPages2 = muPDFCore2.countPages();
                int currentPage = this.pageNumber;
                ((HomeScreenBinding) pagesActivity.getBinding()).subtitleText.setText((currentPage + 1) + "/" + countPages2);
                pagesActivity.getViewModel().setRecentIndex(currentPage);
                this.pageController.setSelectedPage(currentPage);
                MuPDFReaderView muPDFReaderView2 = this.readerView;
                View displayedView2 = muPDFReaderView2.getDisplayedView();
                PageView pageView2 = null;
                if (displayedView2 instanceof PageView) {
                    pageView2 = (PageView) displayedView2;
                }
                if (pageView2 != null) {
                    pageView2.showBusyIndicator();
                }
                ((HomeScreenBinding) pagesActivity.getBinding()).overlayContainer.setClickable(true);
                return Unit.INSTANCE;
        }
    }
}
