package app.dispatch;

import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.files.AdFormat;
import app.ui.pager.PagerFragment;
import ui.radio.ButtonSetOwner;
import pagestate.PageStateHandler;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A ViewPager2 page-change callback whose behaviour depends on kind, with target holding the
 * object it acts on. Kinds 0 to 2 keep a row of radio buttons in step with the selected page. Kind
 * 3 forwards every event to a list of other callbacks. Kind 4 asks a PageStateHandler to refresh
 * when a page is selected or the scroll state changes, and any kind above 3 except 3 itself also
 * refreshes on selection. Kinds other than 3 ignore onPageScrolled.
 */
public final class PageChangeDispatcher extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    /**
     * Its type must match kind: MainReaderFragment for 0, PagerFragment for 1, ButtonSetOwner for
     * 2, an ArrayList of callbacks for 3, and PageStateHandler otherwise.
     */
    public final Object target;

    public PageChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        switch (this.kind) {
            case 3:
                try {
                    // The list's iterator throws if a callback adds or removes a listener during
                    // dispatch. That error is rethrown as IllegalStateException.
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageScrolled(i, f, i2);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int i) {
        switch (this.kind) {
            case 0:
                MainReaderFragment fragment = (MainReaderFragment) this.target;
                // An index outside the button list leaves the buttons and selectedState unchanged.
                if (i >= 0 && i < ((List) fragment.pageLazy.getValue()).size()) {
                    ((RadioButton) ((List) fragment.pageLazy.getValue()).get(i)).setChecked(true);
                    // getOrNull gives null when statusList has fewer entries than there are pages.
                    fragment.selectedState = (AdFormat) CollectionsKt.getOrNull(fragment.statusList, i);
                    int i2 = 0;
                    for (Object obj : (List) fragment.pageLazy.getValue()) {
                        int i3 = i2 + 1;
                        // The index only turns negative after overflowing int, and that is
                        // reported by throwIndexOverflow.
                        if (i2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ((RadioButton) obj).setTypeface(null, i2 == i ? 1 : 0);
                        i2 = i3;
                    }
                    return;
                } else {
                    fragment.getClass();
                    return;
                }
            case 1:
                PagerFragment fragment1 = (PagerFragment) this.target;
                if (i >= 0 && i < ((List) fragment1.pagerAdapter.getValue()).size()) {
                    ((RadioButton) ((List) fragment1.pagerAdapter.getValue()).get(i)).setChecked(true);
                    return;
                } else {
                    fragment1.getClass();
                    return;
                }
            case 2:
                ButtonSetOwner buttonSetOwner = (ButtonSetOwner) this.target;
                // Unlike kinds 0 and 1, an out-of-range index still runs the loop below, which
                // sets every button back to normal weight.
                RadioButton radioButton = (RadioButton) CollectionsKt.getOrNull((List) buttonSetOwner.buttons.getValue(), i);
                if (radioButton != null) {
                    radioButton.setChecked(true);
                }
                int i4 = 0;
                for (Object obj2 : (List) buttonSetOwner.buttons.getValue()) {
                    int i5 = i4 + 1;
                    if (i4 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ((RadioButton) obj2).setTypeface(null, i4 == i ? 1 : 0);
                    i4 = i5;
                }
                return;
            case 3:
                try {
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageSelected(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                ((PageStateHandler) this.target).refresh(false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        switch (this.kind) {
            case 3:
                try {
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageScrollStateChanged(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            case 4:
                ((PageStateHandler) this.target).refresh(false);
                return;

                default: return;
        }
    }

    /** Creates a dispatcher that forwards every callback to the listeners in {@link #target}. */
    public PageChangeDispatcher() {
        this.kind = 3;
        // The list starts empty. The capacity of 3 only sizes the backing array.
        this.target = new ArrayList<>(3);
    }
}
