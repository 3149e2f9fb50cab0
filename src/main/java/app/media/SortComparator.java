/*
 * A Comparator whose behaviour is chosen by mode. Every mode except 4 casts both values to
 * DownloadedFile, defers to the MultiComparator held in source, and on a tie compares sizes with
 * the second file's size passed first, which reverses the tie-break order for (one, two). Mode 4
 * orders MaterialButtons inside the MaterialButtonToggleGroup held in source: first by checked
 * state, then by pressed state, then by child index. Pairing a mode with the wrong source type or
 * element type fails with ClassCastException.
 */
package app.media;

import android.view.View;

import app.dispatch.MultiComparator;
import app.files.DownloadedFile;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

import comparison.ValueComparator;

public final class SortComparator implements Comparator {
   /**
    * Selects the comparison; modes 0 to 3, 5 and any unlisted value all run the same
    * DownloadedFile logic.
    */
   public final int mode;
   /**
    * A MultiComparator for the file modes and a MaterialButtonToggleGroup for mode 4.
    */
   public final Object source;

   public SortComparator(Object source, int mode) {
      this.mode = mode;
      this.source = source;
   }

   @Override
   public final int compare(Object one, Object two) {
      switch (this.mode) {
         case 0: {
            DownloadedFile downloadedFile = (DownloadedFile) one;
            DownloadedFile downloadedFile2 = (DownloadedFile) two;
            int result = ((MultiComparator) this.source).compare(one, two);
            // Example: if the MultiComparator returns 0 for files of sizes 10 and 20, the result
            // is ValueComparator.compare(20, 10), the opposite of comparing 10 with 20.
            return result == 0 ? ValueComparator.compare(Long.valueOf(downloadedFile2.size), Long.valueOf(downloadedFile.size)) : result;
         }
         case 1: {
            DownloadedFile item1 = (DownloadedFile) one;
            DownloadedFile item2 = (DownloadedFile) two;
            int compare = ((MultiComparator) this.source).compare(one, two);
            return compare == 0 ? ValueComparator.compare(Long.valueOf(item2.size), Long.valueOf(item1.size)) : compare;
         }
         case 2: {
            DownloadedFile shareItem1 = (DownloadedFile) one;
            DownloadedFile shareItem2 = (DownloadedFile) two;
            int nameResult = ((MultiComparator) this.source).compare(one, two);
            return nameResult == 0 ? ValueComparator.compare(Long.valueOf(shareItem2.size), Long.valueOf(shareItem1.size)) : nameResult;
         }
         case 3: {
            DownloadedFile f1 = (DownloadedFile) one;
            DownloadedFile f2 = (DownloadedFile) two;
            int res = ((MultiComparator) this.source).compare(one, two);
            return res == 0 ? ValueComparator.compare(Long.valueOf(f2.size), Long.valueOf(f1.size)) : res;
         }
         case 4: {
            Boolean isSelected1 = ((MaterialButton) one).isChecked();
            Boolean isSelected2 = ((MaterialButton) two).isChecked();
            // Boolean.compareTo ranks false before true, so unchecked buttons sort ahead of
            // checked ones; pressed state follows the same rule.
            int resultSel = isSelected1.compareTo(isSelected2);
            if (resultSel == 0) {
               Boolean isPressed1 = ((View) one).isPressed();
               Boolean isPressed2 = ((View) two).isPressed();
               resultSel = isPressed1.compareTo(isPressed2);
               if (resultSel == 0) {
                  MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) this.source;
                  // indexOfChild returns -1 for a view that is not a child of the group, which
                  // would place that button first.
                  int index1 = group.indexOfChild((View) one);
                  int index2 = group.indexOfChild((View) two);
                  Integer idx1 = Integer.valueOf(index1);
                  Integer idx2 = Integer.valueOf(index2);
                  // Example: two unchecked, unpressed buttons at indices 2 and 0 give a positive
                  // result, so the button at index 0 sorts first.
                  return idx1.compareTo(idx2);
               }
            }
            return resultSel;
         }
         case 5: {
            DownloadedFile downloadedFile3 = (DownloadedFile) one;
            DownloadedFile downloadedFile4 = (DownloadedFile) two;
            int result2 = ((MultiComparator) this.source).compare(one, two);
            return result2 == 0 ? ValueComparator.compare(Long.valueOf(downloadedFile4.size), Long.valueOf(downloadedFile3.size)) : result2;
         }
         default: {
            DownloadedFile downloadedFile5 = (DownloadedFile) one;
            DownloadedFile downloadedFile6 = (DownloadedFile) two;
            int result3 = ((MultiComparator) this.source).compare(one, two);
            return result3 == 0 ? ValueComparator.compare(Long.valueOf(downloadedFile6.size), Long.valueOf(downloadedFile5.size)) : result3;
         }
      }
   }
}
