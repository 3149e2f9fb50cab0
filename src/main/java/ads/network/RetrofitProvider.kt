/*
 * Builds one Retrofit instance per base URL and caches it, each using an OkHttp client that runs
 * CryptoInterceptor and then a logging interceptor, plus a Gson converter.
 */
package ads.network

import android.os.Build
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitProvider {
    /**
     * Keyed by the exact base URL string, so two spellings of one host get separate instances.
     */
    val retrofitCache: MutableMap<String, Retrofit> = mutableMapOf()

    fun getOrCreateRetrofit(baseUrl: String): Retrofit {
        // The builder runs only on a key's first request; later calls return the cached instance.
        return retrofitCache.getOrPut(baseUrl) {
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(
                    OkHttpClient.Builder()
                        .addInterceptor(CryptoInterceptor())
                        .addInterceptor(HttpLoggingInterceptor().apply {
                            // NONE makes this interceptor log nothing.
                            level = HttpLoggingInterceptor.Level.NONE
                        })
                        .apply {
                            // Below API 26, OkHttp's default connect timeout stays in effect.
                            if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT) {
                                connectTimeout(TimeoutConfig.connectTimeout())
                            }
                        }
                        .build()
                )
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }
}
