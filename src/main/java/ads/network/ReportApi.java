package ads.network;

import kotlin.coroutines.Continuation;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ReportApi {
    @POST
    Object postBatch(@Body @NotNull Object payload, @Url @NotNull String url,
                     @NotNull Continuation<? super HashMap<String, Object>> completion);
}
