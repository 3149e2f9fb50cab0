/*
 * Runs one file export as a coroutine body. It posts STARTED to the view model's export state,
 * checks the target path with PathGuard, creates the file and its parent folders if they are
 * missing, writes the items through the view model and asks the media scanner to index the path.
 * Any throwable from those steps is captured as a failure outcome. A failure posts FAILED, deletes
 * the target unless the error was a SecurityException, and prints the stack trace. create and
 * invoke let the coroutine machinery start a fresh copy bound to the same inputs.
 */
package app.media;

import android.content.Context;
import android.media.MediaScannerConnection;

import androidx.lifecycle.MutableLiveData;

import app.files.DownloadedFile;
import app.pdfreader.ExportStatus;

import java.io.File;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lazy.LazyValue;
import result.Outcome;
import result.OutcomeCompanion;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import paths.PathGuard;
import StringDecoder.StringDecoder;

public final class ExportFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String compressedPath;
   public final Context context;
   public final DownloadedFile file;
   public final ArrayList items;
   /**
    * State-machine position: 0 runs the export, 1 only rethrows a failure handed in on resumption,
    * and any other value is rejected.
    */
   public int label;
   public final ExportViewModel viewModel;

   public ExportFileCoroutine(ExportViewModel exportViewModel, Context context, DownloadedFile file, ArrayList items, String compressedPath, Continuation completion) {
      super(2, completion);
      this.viewModel = exportViewModel;
      this.context = context;
      this.file = file;
      this.items = items;
      this.compressedPath = compressedPath;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Passes every captured input to the new instance, so each launch starts with its own label
      // at 0.
      return new ExportFileCoroutine(this.viewModel, this.context, this.file, this.items, this.compressedPath, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((ExportFileCoroutine)this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object data) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         kotlin.ResultKt.throwOnFailure(data);
         Context context = this.context;
         DownloadedFile downloadedFile = this.file;
         ArrayList items = this.items;
         String compressedPath = this.compressedPath;
         // Set before the work starts, so a later resumption enters case 1 instead of repeating
         // the export.
         this.label = 1;
         ExportViewModel viewModel = this.viewModel;
         LazyValue exportState = viewModel.exportState;
         Object outcome;
         // Marks the export as running, writes the items into the target file and triggers a media scan
         try {
            OutcomeCompanion companion = Outcome.Companion;
            ((MutableLiveData)exportState.getValue()).postValue(new Pair<>(ExportStatus.STARTED, null));
            // Runs before any file or folder is created, so a path it rejects leaves nothing on
            // disk.
            PathGuard.verify(compressedPath);
            File target = new File(compressedPath);
            if (!target.exists()) {
               File parentFile = target.getParentFile();
               if (parentFile != null) {
                  // The result of mkdirs is ignored; if the folders cannot be made, createNewFile
                  // throws an IOException and the failure branch runs.
                  parentFile.mkdirs();
               }
               target.createNewFile();
            }
            viewModel.writeExport(downloadedFile, items, target);
            // The scan is requested only after writeExport returns without throwing; its listener
            // receives the context and the view model.
            MediaScannerConnection.scanFile(context, new String[]{compressedPath}, null, new ScanCompletedListener(0, context, viewModel));
            outcome = Unit.INSTANCE;
         } catch (Throwable t) {
            OutcomeCompanion companion = Outcome.Companion;
            outcome = kotlin.ResultKt.createFailure(t);
         }
         Throwable error = Outcome.exceptionOrNull(outcome);
         // On failure, report it and remove the partially written file (a path the guard refused was never written)
         if (error != null) {
            ((MutableLiveData)exportState.getValue()).postValue(new Pair<>(ExportStatus.FAILED, null));
            File target = new File(compressedPath);
            // Deletion applies to whatever file sits at the path, including one that already
            // existed before this run.
            if (!(error instanceof SecurityException) && target.exists()) {
               target.delete();
            }
            error.printStackTrace();
         }
         if (Unit.INSTANCE == suspended) {
            return suspended;
         }
         break;
      case 1:
         kotlin.ResultKt.throwOnFailure(data);
         break;
      default:
         throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
      }

      return Unit.INSTANCE;
   }
}
