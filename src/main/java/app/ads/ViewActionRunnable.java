/*
 * Performs one of three ad actions when invoked, chosen by the class id fixed at construction:
 * report and show an ad in a FrameLayout, show a banner into a weakly held layout, or run a
 * native-ad action inside a weakly held lifecycle owner. The four untyped fields are cast
 * differently in each branch, so the constructor arguments must match the id. In every branch the
 * SuspendValueHolder is passed on as the channel that receives the outcome.
 */
package app.ads;

import app.dispatch.DismissDialogAction;
import app.ads3.BannerAdLoader;
import app.ads3.NativeAdHandler;
import app.nativead.NativeAdActionLambda;
import ads.session.AdSession2;
import ads.display.AdLoader2;
import ads.revenue.report.AdRevenueReporter;
import app.lifecycle.coroutines.DisposableAction;
import app.lifecycle.coroutines.RequestGuard;
import app.lifecycle.coroutines.SuspendValueHolder;

import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;
import java.lang.ref.WeakReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewActionRunnable implements Function0 {
    public final int $r8$classId;
    public final Object $error;
    public final Object $listener;
    public final Object $presenter;
    public final Object $extra;
    public final SuspendValueHolder $this_run;

    /**
     * For id 0 the arguments are, in order, an AdConfig2, an AdLoader2, a ComponentActivity and a
     * FrameLayout; the field names do not describe what they hold.
     */
    public ViewActionRunnable(Object obj, Object obj2, Object obj3, Object obj4, SuspendValueHolder suspendValueHolder, int classId) {
        this.$r8$classId = classId;
        this.$error = obj;
        this.$listener = obj2;
        this.$presenter = obj3;
        this.$extra = obj4;
        this.$this_run = suspendValueHolder;
    }

    @Override
    public final Object invoke() {
        SuspendValueHolder suspendValueHolder = this.$this_run;
        Object obj = this.$extra;
        Object obj2 = this.$presenter;
        Object obj3 = this.$listener;
        Object obj4 = this.$error;
        switch (this.$r8$classId) {
            case 0:
                kotlin.Lazy lazyValue = AdRevenueReporter.revenueCache;
                String str = StringDecoder.StringDecoder.decode(new byte[]{});
                Pair[] pairArr = new Pair[2];
                String str2 = StringDecoder.StringDecoder.decode(new byte[]{});
                // The config supplies both reported values: its adUnitId and its getConfigValue()
                // result.
                AdConfig2 actionListener = (AdConfig2) obj4;
                String str3 = actionListener.adUnitId;
                pairArr[0] = new Pair(str2, str3);
                String str4 = StringDecoder.StringDecoder.decode(new byte[]{});
                pairArr[1] = new Pair(str4, actionListener.getConfigValue());
                // Reporting and recording run before showInFrame is called, so they happen however
                // the show turns out.
                AdRevenueReporter.report(str, pairArr);
                AdRevenueReporter.record(actionListener);
                DisposableAction disposableAction = new DisposableAction(() -> Unit.INSTANCE); // nothing to do once shown: the lambda captured nothing
                // Two completion routes feed the same holder: an AdMessageCallback wrapping it
                // with id 0, and a CallbackRunnable with id 0 that dispatches to it directly.
                SuspendValueHolder suspendValueHolder2 = new SuspendValueHolder(new AdMessageCallback(suspendValueHolder, 0));
                DisposableAction disposableAction2 = new DisposableAction(new CallbackRunnable(suspendValueHolder, 0));
                ((AdLoader2) obj3).showInFrame((ComponentActivity) obj2, actionListener, (FrameLayout) obj, disposableAction, suspendValueHolder2, disposableAction2);
                return Unit.INSTANCE;
            case 1:
                // The layout is held weakly; if it has been collected, the banner is skipped and
                // the action still returns Unit.
                FrameLayout frameLayout = (FrameLayout) ((WeakReference) obj4).get();
                if (frameLayout != null) {
                    ((BannerAdLoader) obj3).showBanner((LifecycleOwner) obj2, (AdSession2) obj, frameLayout, suspendValueHolder);
                }
                return Unit.INSTANCE;
            default:
                // The same weak-reference check applies to the lifecycle owner; the native-ad work
                // then runs through RequestGuard.runInLifecycle as NativeAdActionLambda variant 5.
                LifecycleOwner owner = (LifecycleOwner) ((WeakReference) obj4).get();
                if (owner != null) {
                    RequestGuard.runInLifecycle(owner, new NativeAdActionLambda(5, (WeakReference) obj3, (NativeAdHandler) obj2, (AdSession2) obj, this.$this_run));
                }
                return Unit.INSTANCE;
        }
    }
}
