/*
 * Holds a search bar: a ConstraintLayout root with search and clear icons, a RecyclerView of
 * suggestions and the query EditText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.BoundView;

public final class SearchBarBinding implements BoundView {
    public final ConstraintLayout root;

    public final ImageView searchIcon;
    public final ImageView clearIcon;
    public final RecyclerView suggestionList;
    public final EditText queryInput;

    /**
     * The second ImageView argument, resetView, becomes clearIcon; both icons share a type, so
     * only their order tells them apart.
     */
    public SearchBarBinding(ConstraintLayout layout, ImageView imageView, ImageView resetView, RecyclerView recyclerView, EditText editText) {
        this.root = layout;
        this.searchIcon = imageView;
        this.clearIcon = resetView;
        this.suggestionList = recyclerView;
        this.queryInput = editText;
    }
@Override public final View getRoot() { return root; }
}
