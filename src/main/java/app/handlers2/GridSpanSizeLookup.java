/*
 * Gives each adapter position a grid span from its view type: type 1 spans 2, type 2 spans 3, and
 * every other type spans 6.
 */
package app.handlers2;

import gridlayout.AdCallbackWrapper;

public final class GridSpanSizeLookup extends AdCallbackWrapper {
    public final DispatchAdapter owner;

    public GridSpanSizeLookup(DispatchAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public final int getSpanSize(int i) {
        int itemViewType = this.owner.getItemViewType(i);
        if (itemViewType == 1) {
            return 2;
        }
        if (itemViewType != 2) {
            return 6;
        }
        return 3;
    }
}
