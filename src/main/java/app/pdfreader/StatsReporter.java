/*
 * Posts the page list to the view model's errors LiveData and builds six statistic pairs about it:
 * a value from recentFiles, the page count, a size bucket, the page count as a percentage of
 * loadState, the selected index and that index divided by 100. It finishes in one call with no
 * suspension point.
 */
package app.pdfreader;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import StringDecoder.StringDecoder;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

import lazy.LazyValue;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
public final class StatsReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReaderViewModel repository;
    public final ArrayList pageList;

    public StatsReporter(ReaderViewModel repository, ArrayList pageList, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.pageList = pageList;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StatsReporter(repository, pageList, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StatsReporter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // There is no suspension point, so this runs only once; a failed incoming result is
        // rethrown before anything is posted.
        kotlin.ResultKt.throwOnFailure(value);
        ReaderViewModel repository = this.repository;
        androidx.lifecycle.MutableLiveData target = (androidx.lifecycle.MutableLiveData) repository.errors.getValue();
        List pageList = this.pageList;
        // The list is posted before any statistic is computed, so a failure in the later
        // arithmetic or casts does not stop the post.
        target.postValue(pageList);
        int size = pageList.size();
        // Three buckets: below 5, 5 to 19, and 20 or more. For example, 12 pages falls in the
        // middle bucket.
        String sizeLabel = size < 5 ? StringDecoder.decode(new byte[]{})
                : size < 20 ? StringDecoder.decode(new byte[]{})
                : StringDecoder.decode(new byte[]{});
        Pair[] pairs = new Pair[6];
        // The division is done in double, e.g. 12 pages against a loadState of 48 gives 25.0. A
        // loadState of 0 yields Infinity, or NaN for 0 pages, not an exception.
        double ratio = (double) size / ((Number) repository.loadState.getValue()).intValue() * 100;
        kotlin.Lazy selectedFile = repository.selectedFile;
        // Dividing by 100.0 keeps the fraction, e.g. 75 becomes 0.75.
        double fraction = ((Number) selectedFile.getValue()).intValue() / 100.0;
        String key1 = StringDecoder.decode(new byte[]{});
        String firstValue = (String) repository.recentFiles.getValue();
        pairs[0] = new Pair<>(key1, firstValue);
        String key2 = StringDecoder.decode(new byte[]{});
        Integer boxedSize = size;
        pairs[1] = new Pair<>(key2, boxedSize);
        String key3 = StringDecoder.decode(new byte[]{});
        pairs[2] = new Pair<>(key3, sizeLabel);
        String key4 = StringDecoder.decode(new byte[]{});
        Double boxedRatio = ratio;
        pairs[3] = new Pair<>(key4, boxedRatio);
        String key5 = StringDecoder.decode(new byte[]{});
        // Reading the Lazy again returns the value it already resolved for the fraction above.
        Integer selectedIndex = ((Number) selectedFile.getValue()).intValue();
        Pair selectedPair = new Pair<>(key5, selectedIndex);
        String key6 = StringDecoder.decode(new byte[]{});
        Double boxedFraction = fraction;
        Pair fractionPair = new Pair<>(key6, boxedFraction);
        pairs[4] = selectedPair;
        pairs[5] = fractionPair;
        // mapOf keeps the pairs' order, so the entries follow the array positions 0 to 5.
        MapsKt.mapOf(pairs);
        return Unit.INSTANCE;
    }
}
