/*
 * Holds a toolbar laid out in a LinearLayout: twelve ImageView buttons and icons plus a
 * HorizontalScrollView for tags. HomeScreenBinding receives an instance of it as its toolbar field
 * rather than copying these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import binding.BoundView;

public final class ToolbarBinding implements BoundView {
    public final LinearLayout root;

    public final ImageView backButton;
    public final ImageView searchButton;
    public final ImageView menuButton;
    public final ImageView filterButton;
    public final ImageView sortButton;
    public final ImageView cartButton;
    public final ImageView profileButton;
    /**
     * The only child that is not an ImageView; it sits between profileButton and leftIcon in both
     * field and parameter order.
     */
    public final HorizontalScrollView tagScroll;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ImageView logoImage;
    public final ImageView notifyButton;
    public final ImageView helpButton;

    /**
     * Each parameter shares its field's name and is assigned through this, since the parameter
     * shadows the field; without this the parameter would be assigned to itself and the final
     * field left unset, which the compiler rejects.
     */
    public ToolbarBinding(
            LinearLayout layout,
            ImageView backButton,
            ImageView searchButton,
            ImageView menuButton,
            ImageView filterButton,
            ImageView sortButton,
            ImageView cartButton,
            ImageView profileButton,
            HorizontalScrollView tagScroll,
            ImageView leftIcon,
            ImageView rightIcon,
            ImageView logoImage,
            ImageView notifyButton,
            ImageView helpButton
    ) {
        this.root = layout;
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.menuButton = menuButton;
        this.filterButton = filterButton;
        this.sortButton = sortButton;
        this.cartButton = cartButton;
        this.profileButton = profileButton;
        this.tagScroll = tagScroll;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.logoImage = logoImage;
        this.notifyButton = notifyButton;
        this.helpButton = helpButton;
    }
@Override public final View getRoot() { return root; }
}
