/*
 * This coroutine body for PageStripViewModel renders the given pages of a MuPDFCore document into
 * one bitmap and writes it as a JPEG in the app cache directory. It reports progress through the
 * shareResultSettings LiveData: first LOADING, then either SUCCESS with the file path or FAILED
 * with no value. It uses postValue, so these updates can come from a background thread. The work
 * sits in try blocks that catch Throwable, and an error is wrapped as a Result failure, printed
 * and turned into FAILED. create stores the coroutine scope in the new instance, and the body runs
 * in one pass with no suspension point.
 */
package app.pdf.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;

import androidx.lifecycle.MutableLiveData;

import app.translate.inference.AppUtils;

import com.pdf.pro.MuPDFCore;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import lazy.LazyValue;
import result.Logger;
import result.Logger2;

import StringDecoder.StringDecoder;

public final class RenderPageToCache extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final PageStripViewModel this$0;
    public final MuPDFCore $core;
    public final ArrayList $pages;
    public final Context $context;

    public RenderPageToCache(PageStripViewModel pageStripViewModel, MuPDFCore muPDFCore, ArrayList arrayList, Context context, Continuation continuation) {
        super(2, continuation);
        this.this$0 = pageStripViewModel;
        this.$core = muPDFCore;
        this.$pages = arrayList;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ArrayList arrayList = this.$pages;
        RenderPageToCache renderPageToCache = new RenderPageToCache(this.this$0, this.$core, arrayList, this.$context, continuation);
        renderPageToCache.scope = obj;
        return renderPageToCache;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RenderPageToCache) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        PageStripViewModel pageStripViewModel = this.this$0;
        LazyValue shareResultSettings = pageStripViewModel.shareResultSettings;
        ((MutableLiveData) shareResultSettings.getValue()).postValue(new Pair<>(ActionListener.LOADING, null));
        MuPDFCore core = this.$core;
        ArrayList pages = this.$pages;
        Context context = this.$context;
        Object outcome;
        done: {
            Throwable e;
            failed: {
                MuPDFCore.Cookie cookie;
                Bitmap renderPages;
                File file;
                FileOutputStream fileOutputStream;
                try {
                    Logger companion = Logger2.companion;
                    PointF pageSize = core.getPageSize(0);
                    // 720 px wide, height keeps the page's aspect ratio
                    int height = (int) (720 / pageSize.x * pageSize.y);
                    Point point = new Point(720, height);
                    // The cookie comes from this core, is passed to renderPages, and is destroyed
                    // after the file is written.
                    cookie = core.new Cookie();
                    renderPages = PageStripViewModel.renderPages(pageStripViewModel, core, pages, point, cookie);
                    // The file goes in the app cache directory, which the system may clear when
                    // storage runs low.
                    file = new File(context.getCacheDir(),
                            StringDecoder.decode(new byte[]{}));
                    fileOutputStream = new FileOutputStream(file);
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                try {
                    // Quality 85 is on JPEG's 0 to 100 scale.
                    renderPages.compress(Bitmap.CompressFormat.JPEG, 85, fileOutputStream);
                } catch (Throwable e1) {
                    // If compress fails, the stream is closed with that error attached and the
                    // error is rethrown into the failure path.
                    try {
                        throw e1;
                    } catch (Throwable e2) {
                        try {
                            AppUtils.closeWithError(fileOutputStream, e1);
                            throw e2;
                        } catch (Throwable e3) {
                            e = e3;
                            break failed;
                        }
                    }
                }
                try {
                    // Passing null closes the stream with no pending error; the bitmap is then
                    // recycled and the cookie destroyed.
                    AppUtils.closeWithError(fileOutputStream, null);
                    renderPages.recycle();
                    cookie.destroy();
                    ((MutableLiveData) shareResultSettings.getValue()).postValue(new Pair<>(ActionListener.SUCCESS, file.getPath()));
                    outcome = Unit.INSTANCE;
                    break done;
                } catch (Throwable e1) {
                    e = e1;
                }
            }
            Logger companion = Logger2.companion;
            // The caught Throwable becomes a Result failure, so the check below handles every
            // error path in one place.
            outcome = kotlin.ResultKt.createFailure(e);
        }
        // Unit, the success outcome, gives null here, so only a wrapped failure posts FAILED.
        Throwable error = Logger2.exceptionOrNull(outcome);
        if (error != null) {
            ((MutableLiveData) shareResultSettings.getValue()).postValue(new Pair<>(ActionListener.FAILED, null));
            error.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
