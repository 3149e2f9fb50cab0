/*
 * Wraps a ConstraintLayout root for several banner and result layouts that differ only in the
 * child views their constructors accept. Each constructor stores just the root and a variant
 * index, and the other views it receives are not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.BoundView;

public final class BannerResultCollector implements BoundView {
    // Layout variant index; every variant shares the same root.
    public final int query; public final ConstraintLayout layout;
/**
 * Every branch, default included, returns layout, so an index outside zero to seven, such as the 8
 * set by the RecyclerView constructor, still yields the root.
 */
@Override public final View getRoot() { switch (query) { case 0: return layout; case 1: return layout; case 2: return layout; case 3: return layout; case 4: return layout; case 5: return layout; case 6: return layout; case 7: return layout; default: return layout; } }
/**
 * Here and in the next two constructors the caller supplies the index; the single-argument,
 * RecyclerView and ImageView-plus-TextView forms fix it at 0, 8 and 1.
 */
public BannerResultCollector(ConstraintLayout layout, View accentTop, TextView kicker, TextView title, View accentBottom, int binder) { this.query = binder; this.layout = layout; }
public BannerResultCollector(ConstraintLayout layout, ImageView imageView, View view, TextView distance, TextView badge, View arrow, int code) { this.query = code; this.layout = layout; }
public BannerResultCollector(ConstraintLayout layout, TextView quote, TextView author, View arrow, int label) { this.query = label; this.layout = layout; }
public BannerResultCollector(ConstraintLayout layout) { this.query = 0; this.layout = layout; }
public BannerResultCollector(ConstraintLayout layout, RecyclerView recyclerView) { this.query = 8; this.layout = layout; }
public BannerResultCollector(ConstraintLayout layout, ImageView imageView, TextView textView) { this.query = 1; this.layout = layout; }
}
