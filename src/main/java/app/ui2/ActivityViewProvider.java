/*
 * A Function0 bound to a BreakancActivity whose invoke result depends on mode. Mode 0 returns the
 * activity's display metrics as text, or null if reading them throws. Any other mode inflates the
 * procsti layout and wraps it in a FramePairBinding. If one of the required views is missing, it
 * throws a NullPointerException that names the first absent view.
 */
package app.ui2;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

import dordano.autheuak.sinnar.crisceden.Wildlamwor;
import dordano.autheuak.sinnar.ficklurtai.haulmmar.apparen.BreakancActivity;

import app.ui.binding.FramePairBinding;

import kotlin.Result.Failure;
import result.Outcome;
import result.OutcomeCompanion;

import StringDecoder.StringDecoder;

public final class ActivityViewProvider implements Function0 {
   /**
    * 0 selects the display-metrics string; every other value selects layout inflation and binding.
    */
   public final int mode;
   public final BreakancActivity activity;

   public ActivityViewProvider(BreakancActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Object provideOutputModel;
      BreakancActivity activity = this.activity;
      switch (this.mode) {
         case 0:
            int skipIgnoreAltConfigDisplay = BreakancActivity.INITIAL_STATE;
            // Any throwable is caught and turned into a Result failure rather than propagating to
            // the caller.
            try {
               OutcomeCompanion companion = Outcome.Companion;
               provideOutputModel = activity.getResources().getDisplayMetrics().toString();
            } catch (Throwable t) {
               OutcomeCompanion companion = Outcome.Companion;
               provideOutputModel = kotlin.ResultKt.createFailure(t);
            }
            // A failure becomes null, so callers must handle a null string instead of an
            // exception.
            Object finalOutput = !(provideOutputModel instanceof Failure) ? provideOutputModel : null;
            return (String) finalOutput;
            
         default:
            int actIdx = BreakancActivity.INITIAL_STATE;
            LayoutInflater inflater = activity.getLayoutInflater();
            // Inflated with no parent and attachToRoot false, so the root is returned detached;
            // the cast below requires that the layout root is a LinearLayout.
            View rootView = inflater.inflate(com.reader.reapdf.edi.R.layout.procsti, null, false);
            LinearLayout rootLayout = (LinearLayout) rootView;
            // Id of the view being looked up; reported if that view is missing
            int missingId = com.reader.reapdf.edi.R.id.dispudair;
            LinearLayout divider = (LinearLayout) ViewFinder.findView(com.reader.reapdf.edi.R.id.dispudair, rootView);
            if (divider != null) {
               // missingId is updated before each lookup, so at any exit it holds the id of the
               // lookup that failed. For example, if dispudair is found but lateamen is not, the
               // message names lateamen.
               missingId = com.reader.reapdf.edi.R.id.lateamen;
               FrameLayout leftContainer = (FrameLayout) ViewFinder.findView(com.reader.reapdf.edi.R.id.lateamen, rootView);
               if (leftContainer != null) {
                  missingId = com.reader.reapdf.edi.R.id.perpcop;
                  FrameLayout rightContainer = (FrameLayout) ViewFinder.findView(com.reader.reapdf.edi.R.id.perpcop, rootView);
                  if (rightContainer != null) {
                     missingId = com.reader.reapdf.edi.R.id.prowealbei;
                     Wildlamwor titleText = (Wildlamwor) ViewFinder.findView(com.reader.reapdf.edi.R.id.prowealbei, rootView);
                     // The title view only has to exist; the binding keeps the root and the two
                     // frame containers.
                     if (titleText != null) {
                        return new FramePairBinding(rootLayout, leftContainer, rightContainer);
                     }
                  }
               }
            }
            // getResourceName gives the full package:type/entry form of the missing id, which is
            // appended to the decoded prefix.
            String missingResourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException(StringDecoder.decode(new byte[]{}).concat(missingResourceName));
      }
   }
}
