/*
 * Sorts the given items by a stored sort preference, posts the sorted list to the owner's items
 * LiveData and then calls finishLoading. The preference string is read from PrefsStore and parsed
 * with FileCategory.valueOf, and any failure while doing so falls back to FileCategory.DEFAULT.
 * Each of the four ordinals selects a different MultiComparator. A null or empty list posts an
 * empty list without reading the preference.
 */
package app.gallery;

import kotlin.coroutines.Continuation;


import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import result.BadOrdinalException;
import kotlin.Result.Failure;
import lazy.LazyValue;
import result.ResultCompanion;
import result.ResultUtils;

import app.dispatch.MultiComparator;
import app.files.FileCategory;
import app.restart.PrefsStore;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import StringDecoder.StringDecoder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class PageListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final GalleryViewModel owner;

    public PageListUpdater(GalleryViewModel owner, List items, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PageListUpdater(this.owner, items, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PageListUpdater) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object renaming) {
        GalleryViewModel galleryViewModel = this.owner;
        List updatedList;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(renaming);
        List mediaFiles = this.items;
        if (mediaFiles != null && !mediaFiles.isEmpty()) {
            Object sortOrderObj;
            // A throw from either readPreference or valueOf is caught and stored as a Result
            // failure, so a bad stored value cannot stop the list from being posted.
            try {
                ResultCompanion companion = ResultUtils.COMPANION;
                LazyValue preferences = PrefsStore.preferences;
                String defaultValue = StringDecoder.decode(new byte[]{});
                String storedSort = (String) PrefsStore.readPreference(StringDecoder.decode(new byte[]{}), defaultValue);
                // valueOf throws for a string that names no constant. For example, an unknown
                // stored name ends up as FileCategory.DEFAULT.
                sortOrderObj = FileCategory.valueOf(storedSort);
            } catch (Throwable th) {
                ResultCompanion companion2 = ResultUtils.COMPANION;
                sortOrderObj = kotlin.ResultKt.createFailure(th);
            }
            FileCategory defaultOrder = FileCategory.DEFAULT;
            if (sortOrderObj instanceof Failure) {
                sortOrderObj = defaultOrder;
            }
            // Ordinals map to comparators as 0→22, 1→20, 2→21 and 3→23, and any later ordinal
            // throws. sortedWith returns a new list and leaves items unchanged.
            switch (((FileCategory) sortOrderObj).ordinal()) {
                case 0:
                    updatedList = CollectionsKt.sortedWith(mediaFiles, new MultiComparator(22));
                    break;
                case 1:
                    updatedList = CollectionsKt.sortedWith(mediaFiles, new MultiComparator(20));
                    break;
                case 2:
                    updatedList = CollectionsKt.sortedWith(mediaFiles, new MultiComparator(21));
                    break;
                case 3:
                    updatedList = CollectionsKt.sortedWith(mediaFiles, new MultiComparator(23));
                    break;
                default:
                    throw new BadOrdinalException(0);
            }
        } else {
            // A null list is treated the same as an empty one.
            updatedList = CollectionsKt.emptyList();
        }
        ((androidx.lifecycle.MediatorLiveData) galleryViewModel.itemsLiveData.getValue()).postValue(updatedList);
        System.nanoTime();
        ((Number) galleryViewModel.startDelay.getValue()).longValue();
        GalleryViewModel galleryViewModel2 = this.owner;
        // postValue hands the list to the main thread later, so observers can receive it after
        // finishLoading has already run.
        galleryViewModel2.finishLoading();
        return Unit.INSTANCE;
    }
}
