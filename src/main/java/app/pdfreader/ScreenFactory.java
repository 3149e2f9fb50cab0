/*
 * Supplies one of four objects chosen by the index fixed at construction. Index 0 maps the range
 * 1..3 through AdPresenter.mapRange on the default scheduler, 1 gives an ImageGridAdapter, 2 a
 * LoadingDialogFragment, and anything else an ActionListener. Each invoke builds a new object, so
 * one instance can be called many times.
 */
package app.pdfreader;

import app.actions.ActionListener;

import app.gallery.ImageGridAdapter;
import app.dialog.LoadingDialogFragment;
import app.share.AdPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

import dordano.autheuak.sinnar.ficklurtai.grabiona.varillowe.DisseencActivity;

import app.scheduling.DefaultScheduler;

public final class ScreenFactory implements Function0 {
    public final int index;

    public ScreenFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                {
                    int initialIndex = DisseencActivity.INITIAL_INDEX;
                    // IntRange is inclusive, so the range covers 1, 2 and 3.
                    return AdPresenter.mapRange(new IntRange(1, 3), DefaultScheduler.instance);
                }
            case 1:
                {
                    int initialIndex = DisseencActivity.INITIAL_INDEX;
                    return new ImageGridAdapter();
                }
            case 2:
                {
                    int initialIndex = DisseencActivity.INITIAL_INDEX;
                    return new LoadingDialogFragment();
                }
            default:
                {
                    // Covers every index other than 0, 1 and 2, negatives included.
                    int defaultIndex = DisseencActivity.INITIAL_INDEX;
                    return new ActionListener();
                }
        }
    }
}
