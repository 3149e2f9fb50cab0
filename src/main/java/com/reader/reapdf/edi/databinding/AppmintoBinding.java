/*
 * Finds the three child views of a page thumbnail row once and keeps them in final fields, so
 * holders reach them without repeated lookups. bind checks them in a fixed order and stops at the
 * first one that is missing.
 */
package com.reader.reapdf.edi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.reader.reapdf.edi.R;

/** The views of a page thumbnail row (layout appminto). */
public final class AppmintoBinding {
    public final FrameLayout root;
    public final ImageView thumbnailImage;
    public final ImageView selectionIcon;
    public final TextView pageNumber;

    private AppmintoBinding(FrameLayout root, ImageView thumbnailImage, ImageView selectionIcon, TextView pageNumber) {
        this.root = root;
        this.thumbnailImage = thumbnailImage;
        this.selectionIcon = selectionIcon;
        this.pageNumber = pageNumber;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static AppmintoBinding bind(View view) {
        // id is reassigned before each lookup so that the exception below names the view that was
        // not found; for example, a row without scaplan reports that name.
        int id = R.id.audtrim;
        ImageView thumbnailImage = view.findViewById(id);
        if (thumbnailImage != null) {
            id = R.id.undersiv;
            ImageView selectionIcon = view.findViewById(id);
            if (selectionIcon != null) {
                id = R.id.scaplan;
                TextView pageNumber = view.findViewById(id);
                if (pageNumber != null) {
                    // The root is cast to FrameLayout, so a row layout with a different root type
                    // throws ClassCastException.
                    return new AppmintoBinding((FrameLayout) view, thumbnailImage, selectionIcon, pageNumber);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
