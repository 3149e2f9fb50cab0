// Stand-in for the MuPDF viewer's page adapter (com.pdf.pro.MuPDFPageAdapter): gives the reader view one
// MuPDFPageView a page of the document, sized from the page size that MuPDFCore (Apache PDFBox) reads.
package com.pdf.pro;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class MuPDFPageAdapter extends BaseAdapter {
    private final Context mContext;
    private final FilePicker.FilePickerSupport mFilePickerSupport;
    private final MuPDFCore mCore;
    private final SparseArray<PointF> mPageSizes = new SparseArray<>();

    public MuPDFPageAdapter(Context context, FilePicker.FilePickerSupport filePickerSupport, MuPDFCore core) {
        mContext = context;
        mFilePickerSupport = filePickerSupport;
        mCore = core;
    }

    @Override
    public int getCount() {
        return mCore.countPages();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MuPDFPageView pageView;
        if (convertView instanceof MuPDFPageView) {
            pageView = (MuPDFPageView) convertView;
        } else {
            pageView = new MuPDFPageView(mContext, mFilePickerSupport, mCore,
                    new Point(parent.getWidth(), parent.getHeight()));
        }
        // This stub reads a page size it has not cached at once, on the calling thread, whereas
        // the MuPDF adapter first shows the page blank and fetches its size in the background.
        PointF size = mPageSizes.get(position);
        if (size == null) {
            size = mCore.getPageSize(position);
            mPageSizes.put(position, size);
        }
        if (size.x <= 0 || size.y <= 0) {
            pageView.blank(position);
        } else {
            pageView.setPage(position, size);
        }
        return pageView;
    }
}
