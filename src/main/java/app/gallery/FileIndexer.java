/*
 * Deletes a list of DownloadedFile entries in two passes. First it asks
 * CompatUtils.deleteMediaFile to remove each one's media through the context. Then it removes all
 * of them from the file DAO in a single delete call. create copies the owner, context and list,
 * and invoke runs the body once with no suspension.
 */
package app.gallery;

import kotlin.coroutines.Continuation;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.adapter.BindingFunction;
import app.db.binding.PageDao;
import app.di.EditorUtils;
import app.files.DownloadedFile;

import app.share.CompatUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class FileIndexer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList files;
    public final Context context;
    public final GalleryViewModel owner;

    public FileIndexer(GalleryViewModel owner, Context context, ArrayList files, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.context = context;
        this.files = files;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ArrayList files = this.files;
        // The scope argument is not kept, because the body never uses it.
        return new FileIndexer(this.owner, context, files, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FileIndexer) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(result);
        GalleryViewModel galleryViewModel = this.owner;
        ArrayList removedFiles = this.files;
        Iterator<DownloadedFile> it = removedFiles.iterator();
        while (it.hasNext()) {
            DownloadedFile removedFile = it.next();
            // Each file gets its own BindingFunction, which receives the deletion result that
            // deleteMediaFile passes to the lambda.
            BindingFunction bindingFunction = new BindingFunction(20);
            CompatUtils.deleteMediaFile(removedFile, this.context, deleted -> { bindingFunction.invoke(deleted); return Unit.INSTANCE; });
        }

        PageDao dao = EditorUtils.getPledgknob(galleryViewModel).fileDao();
        // The list is copied into a DownloadedFile array for the DAO's array parameter. An empty
        // list still reaches delete, as an empty array.
        DownloadedFile[] files = (DownloadedFile[]) removedFiles.toArray(new DownloadedFile[0]);
        // The DAO delete does not look at any value passed to the deletion callbacks.
        dao.delete(Arrays.copyOf(files, files.length));
        return Unit.INSTANCE;
    }
}
