package ads.network;

import kotlin.coroutines.Continuation;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface AdApi {
    @POST
    Object postPayload(@Body @NotNull Object payload, @Url @NotNull String url,
                       @NotNull Continuation<? super HashMap<String, Object>> completion);

    /**
     * Only the configuration request carries the fixed sdk_version header.
     */
    @GET
    @Headers({"sdk_version:1.2"})
    Object getConfig(@Url @NotNull String url, @NotNull Continuation<? super HashMap<String, Object>> completion);

    @GET
    Object getAdList(@Url @NotNull String url, @NotNull Continuation<? super HashMap<String, Object>> completion);
}
