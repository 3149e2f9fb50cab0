/*
 * A Comparator whose ordering is chosen by kind. Many kinds compare DownloadedFile timestamps or
 * sizes: the order is ascending when o is passed first to compareValues and newest or largest
 * first when o1 is. Other kinds order map entries by Integer value, ranked or ordered items, int
 * arrays by their first element, views by top edge or by z, files by modification time, and
 * notifications by post time. Callers must pass elements of the type the chosen kind casts to, or
 * compare throws ClassCastException.
 */
package app.dispatch;

import android.service.notification.StatusBarNotification;
import android.view.View;

import com.google.android.gms.internal.mlkit_vision_text_common.zzv;

import java.io.File;
import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

import app.files.DownloadedFile;
import kotlin.comparisons.ComparisonsKt;
import helpers.OrderedItem;
import ocr.OcrHolder;
import ordering.RankedEntry;
import viewsupport.ViewDepth;
import viewsupport.ViewHelper;

public final class MultiComparator implements Comparator {
    public final int kind;

    public MultiComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object o, Object o1) {
        // The starting value for the two branches that compute a sign by hand. It stays 1 when the
        // first argument belongs after the second.
        int result = 1;
        switch (this.kind) {
            case 0:
                // Ascending by timestamp. Kotlin's compareValues orders null before any non-null
                // value.
                return ComparisonsKt.compareValues(((DownloadedFile) o).getTimestamp(), ((DownloadedFile) o1).getTimestamp());
            case 1:
                return ComparisonsKt.compareValues(((DownloadedFile) o).getSize(), ((DownloadedFile) o1).getSize());
            case 2:
                // The arguments are swapped, so the newest file comes first.
                return ComparisonsKt.compareValues(((DownloadedFile) o1).getTimestamp(), ((DownloadedFile) o).getTimestamp());
            case 3:
                return ComparisonsKt.compareValues(((DownloadedFile) o1).getSize(), ((DownloadedFile) o).getSize());
            case 4: {
                Map.Entry entry = (Map.Entry) o;
                Map.Entry entry1 = (Map.Entry) o1;
                zzv recognizer = OcrHolder.instance;
                // Ascending by Integer value. A null value throws NullPointerException.
                return ((Integer) entry.getValue()).compareTo((Integer) entry1.getValue());
            }
            case 5: {
                RankedEntry entry = (RankedEntry) o;
                RankedEntry entry1 = (RankedEntry) o1;
                // Ascending by rank. For example, ranks 2 and 5 give -3, so rank 2 sorts first.
                return entry.rank - entry1.rank;
            }
            case 6: {
                OrderedItem item = (OrderedItem) o;
                OrderedItem item1 = (OrderedItem) o1;
                return item.order - item1.order;
            }
            case 7:
                return ComparisonsKt.compareValues(((DownloadedFile) o).getTimestamp(), ((DownloadedFile) o1).getTimestamp());
            case 8:
                return ComparisonsKt.compareValues(((DownloadedFile) o).getSize(), ((DownloadedFile) o1).getSize());
            case 9:
                return ComparisonsKt.compareValues(((DownloadedFile) o1).getTimestamp(), ((DownloadedFile) o).getTimestamp());
            case 10:
                return ComparisonsKt.compareValues(((DownloadedFile) o1).getSize(), ((DownloadedFile) o).getSize());
            case 11: {
                int[] first = (int[]) o;
                int[] second = (int[]) o1;
                // Ascending by the first element. An empty array throws
                // ArrayIndexOutOfBoundsException.
                return first[0] - second[0];
            }
            case 12: {
                androidx.viewpager.widget.vvwwW_2 info = (androidx.viewpager.widget.vvwwW_2) o;
                androidx.viewpager.widget.vvwwW_2 info1 = (androidx.viewpager.widget.vvwwW_2) o1;
                return info.vvwvv - info1.vvwvv;
            }
            case 13:
                return ComparisonsKt.compareValues(((DownloadedFile) o1).getTimestamp(), ((DownloadedFile) o).getTimestamp());
            case 14:
                return ComparisonsKt.compareValues(((DownloadedFile) o1).getTimestamp(), ((DownloadedFile) o).getTimestamp());
            case 15: {
                View view = (View) o;
                View view1 = (View) o1;
                // Ascending by top edge, so the view higher on screen comes first.
                return view.getTop() - view1.getTop();
            }
            case 16: {
                // newest file first
                File file = (File) o;
                // The sign is taken from the long difference instead of casting it to int. For
                // example, o modified at 1000 and o1 at 2000 give a diff of 1000, so the result
                // stays 1 and o1, the newer file, sorts first.
                long diff = ((File) o1).lastModified() - file.lastModified();
                if (diff == 0L) {
                    result = 0;
                } else if (diff < 0L) {
                    result = -1;
                }
                return result;
            }
            case 17:
                return ComparisonsKt.compareValues(((DownloadedFile) o1).getTimestamp(), ((DownloadedFile) o).getTimestamp());
            case 18:
                return ComparisonsKt.compareValues(((DownloadedFile) o1).getTimestamp(), ((DownloadedFile) o).getTimestamp());
            case 19:
                return ComparisonsKt.compareValues(((DownloadedFile) o1).getTimestamp(), ((DownloadedFile) o).getTimestamp());
            case 20:
                return ComparisonsKt.compareValues(((DownloadedFile) o).getTimestamp(), ((DownloadedFile) o1).getTimestamp());
            case 21:
                return ComparisonsKt.compareValues(((DownloadedFile) o).getSize(), ((DownloadedFile) o1).getSize());
            case 22:
                return ComparisonsKt.compareValues(((DownloadedFile) o1).getTimestamp(), ((DownloadedFile) o).getTimestamp());
            case 23:
                return ComparisonsKt.compareValues(((DownloadedFile) o1).getSize(), ((DownloadedFile) o).getSize());
            case 24:
                // Newest notification first, by post time.
                return ComparisonsKt.compareValues(((StatusBarNotification) o1).getPostTime(),
                        ((StatusBarNotification) o).getPostTime());
            case 25:
                return ComparisonsKt.compareValues(((DownloadedFile) o1).getTimestamp(), ((DownloadedFile) o).getTimestamp());
            case 26:
                return ComparisonsKt.compareValues(((DownloadedFile) o1).getTimestamp(), ((DownloadedFile) o).getTimestamp());
            default: {
                // highest z first
                View view = (View) o;
                View view1 = (View) o1;
                WeakHashMap viewMap = ViewHelper.viewMap;
                float z = ViewDepth.zOf(view);
                float z1 = ViewDepth.zOf(view1);
                // Highest z comes first. For example, z values 5 and 2 give -1, equal values give
                // 0, and a lower first z keeps 1. If either z is NaN, both tests fail and the
                // result is 0.
                if (z > z1) {
                    result = -1;
                } else if (!(z < z1)) {
                    result = 0;
                }
                return result;
            }
        }
    }
}
