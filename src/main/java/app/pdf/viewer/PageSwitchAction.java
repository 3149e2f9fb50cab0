/*
 * Moves the reader to a given page, first disabling the activity's tap container when a PageView
 * is on screen. branch chooses between the GoveuitActivity and ExpanlinActivity bindings, and the
 * steps are otherwise the same in both paths. PageChangeAction later makes the same container
 * clickable again.
 */
package app.pdf.viewer;

import android.view.View;

import com.pdf.pro.MuPDFReaderView;
import com.pdf.pro.PageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import dordano.autheuak.sinnar.scescree.DiameveActivity;
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity;
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.indiolum.GoveuitActivity;

import app.ui.binding.HomeScreenBinding;
import app.ui.binding.DetailScreenBinding;

public final class PageSwitchAction implements Function0 {
    public PageSwitchAction(MuPDFReaderView readerView, DiameveActivity activity, int pageNumber, int branch) {
        this.branch = branch;
        this.readerView = readerView;
        this.activity = activity;
        this.pageNumber = pageNumber;
    }

    /**
     * 0 selects the GoveuitActivity path, and any other value the ExpanlinActivity path.
     */
    public final int branch;
    public final MuPDFReaderView readerView;
    public final DiameveActivity activity;
    /**
     * Index passed unchanged to setDisplayedViewIndex.
     */
    public final int pageNumber;

    @Override
    public final Object invoke() {
        // Branch 0 needs a GoveuitActivity and any other branch an ExpanlinActivity. A mismatch
        // throws ClassCastException.
        switch (this.branch) {
            case 0:
                GoveuitActivity detailActivity = (GoveuitActivity) this.activity;
                int initialPage = GoveuitActivity.INITIAL_PAGE;
                MuPDFReaderView muPDFReaderView = this.readerView;
                View displayedView = muPDFReaderView.getDisplayedView();
                // The container is disabled only when a PageView is showing; otherwise its
                // clickable state is left as it was.
                if (displayedView instanceof PageView) {
                    ((DetailScreenBinding) detailActivity.getBinding()).rightContainer.setClickable(false);
                }
                // Runs after the container change, so the container is already disabled when the
                // displayed view changes.
                muPDFReaderView.setDisplayedViewIndex(this.pageNumber);
                return Unit.INSTANCE;
            default:
                ExpanlinActivity pagesActivity = (ExpanlinActivity) this.activity;
                int viewingMode = ExpanlinActivity.MODE_VIEWING;
                MuPDFReaderView muPDFReaderView2 = this.readerView;
                View displayedView2 = muPDFReaderView2.getDisplayedView();
                if (displayedView2 instanceof PageView) {
                    ((HomeScreenBinding) pagesActivity.getBinding()).overlayContainer.setClickable(false);
                }
                // Same order as branch 0: disable first, then switch the page.
                muPDFReaderView2.setDisplayedViewIndex(this.pageNumber);
                return Unit.INSTANCE;
        }
    }
}
