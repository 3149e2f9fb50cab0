package ads.network;

import dordano.autheuak.sinnar.scourrig.Acutiver;

import com.tradplus.ads.common.AdvertisingIdClient;

import app.lifecycle.coroutines.ConfigRegistry;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import settings.AdSettings;

import StringDecoder.StringDecoder;

/**
 * Suspend lambda that looks up the advertising ID for the application from AdSettings and returns
 * it as a String. A missing AdInfo, a null ID or any Throwable from the lookup all yield an empty
 * string. A non-blank ID is also saved in ConfigRegistry under a key from StringDecoder before it
 * is returned.
 */
public final class AdvertisingIdFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public AdvertisingIdFetcher(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        return new AdvertisingIdFetcher(2, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AdvertisingIdFetcher) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            AppConfig appConfig = AppConfig.INSTANCE;
            Acutiver application = AdSettings.getApplication();
            // label moves to 1 before the lookup, which matches the resume branch below; that
            // branch only rethrows a failure and returns the value.
            this.label = 1;
            String id;
            try {
                AdvertisingIdClient.AdInfo advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(application);
                if (advertisingIdInfo != null) {
                    id = advertisingIdInfo.getId();
                    obj = id;
                    if (obj == null) {
                        id = "";
                        obj = id;
                    }
                } else {
                    id = "";
                    obj = id;
                }
            } catch (Throwable e) {
                e.printStackTrace();
                id = "";
                obj = id;
            }
            // Store the advertising id once one was found
            if (!StringsKt.isBlank(id)) {
                try {
                    ConfigRegistry.putString(ConfigRegistry.INSTANCE,
                            StringDecoder.decode(new byte[]{}), id);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If saving fails, the caller gets an empty string even though a non-blank ID
                    // was found, because obj, not id, is what gets returned.
                    obj = "";
                }
            }
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
        }
        return obj;
    }
}
