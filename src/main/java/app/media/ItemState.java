/*
 * Holds a list position and a selection flag that starts unset.
 */
package app.media;

public final class ItemState {
   public boolean selected;
   public final int index;

   public ItemState(int index) {
      this.index = index;
      this.selected = false;
   }
}
