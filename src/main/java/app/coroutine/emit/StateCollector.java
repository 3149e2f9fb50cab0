/*
 * Singleton flow collector that applies TripleCounts values emitted by the reporting flow. It
 * stores each non-null value in BundleBuilder.counts, converts it to JSON and records it in
 * ConfigRegistry. When first equals 2, it also pushes second and third into BundleBuilder. It
 * never suspends and always returns Unit.
 */
package app.coroutine.emit;

import kotlin.coroutines.Continuation;

import StringDecoder.StringDecoder;

import app.settings.TripleCounts;

import app.lifecycle.coroutines.ConfigRegistry;
import app.lifecycle.coroutines.ViewUtils;

import bundle.BundleBuilder;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
public final class StateCollector implements FlowCollector {
   public static final StateCollector INSTANCE = new StateCollector();

   @Override
   public final Object emit(Object tripleCounts, Continuation continuation) {
      TripleCounts counts = (TripleCounts) tripleCounts;
      // Null emissions are ignored entirely, so earlier counts stay in place.
      if (counts != null) {
         BundleBuilder.counts = counts;
         StringDecoder.decode(new byte[]{});
         ViewUtils.toJsonString(counts);
         ConfigRegistry.instance.record(counts, StringDecoder.decode(new byte[]{}));
         // Only a first value of 2 updates the separate second and third settings.
         if (counts.first == 2) {
            BundleBuilder.setSecond(counts.second);
            BundleBuilder.setThird(counts.third);
         }
      }
      return Unit.INSTANCE;
   }
}
