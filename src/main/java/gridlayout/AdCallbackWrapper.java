package gridlayout;

import androidx.recyclerview.widget.GridLayoutManager;

/** How many columns of a grid each item takes (RecyclerView's GridLayoutManager.SpanSizeLookup). */
public abstract class AdCallbackWrapper extends GridLayoutManager.SpanSizeLookup {
}
