package app.adapter;

import app.files.AdFormat;

/*
 * Maps AdFormat ordinals to the case labels of a switch over that enum.
 */
public abstract class EnumSwitchMapHolder {
   public static final int[] $SwitchMap$app$files$AdFormat;

   static {
      int[] map = new int[AdFormat.values().length];
      // Only PDF gets label 1. Every other constant stays 0, which selects the default branch.
      try {
         map[AdFormat.PDF.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$files$AdFormat = map;
   }
}
