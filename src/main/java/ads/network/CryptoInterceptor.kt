package ads.network

import android.util.Base64
import app.events.AppContextHolder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import device.Span
import app.lifecycle.coroutines.ViewUtils
import java.lang.reflect.Type
import javax.crypto.Cipher
import kotlin.text.Charsets
import kotlinx.coroutines.runBlocking
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import StringDecoder.StringDecoder

/**
 * CryptoInterceptor
 *
 * عند قراءة body:
 * - body.string() يُستهلك مرة واحدة فقط
 * - لذلك نضيف response body جديد بعد التحليل لكي يبقى متاحاً لـ Retrofit
 */
class CryptoInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val timestamp = System.currentTimeMillis()

        // بناء الرؤوس الموقّعة من رؤوس الطلب الأصلية والتوقيت
        val signedHeaders = signHeaders(originalRequest.headers.toMap(), timestamp)

        // قم ببناء الطلب الجديد بالهيدرات المُعالجة
        val requestBuilder = originalRequest.newBuilder()

        // إذا طابقت طريقة الطلب، نُعيد ترميز الـ body مع التوقيت والتوقيع ثم نشفّره
        if (originalRequest.method == StringDecoder.decode(byteArrayOf()) && originalRequest.body != null) {
            val originalBodyStr = originalRequest.body!!.asString() // string of body
            val bodyMap = hashMapOf<String, Any?>()
            bodyMap[StringDecoder.decode(byteArrayOf())] = originalBodyStr
            bodyMap[StringDecoder.decode(byteArrayOf())] = timestamp.toString()

            val bodySign = Span.buildSignedQuery(bodyMap)
            bodyMap[StringDecoder.decode(byteArrayOf())] = bodySign

            val newBodyJson = ViewUtils.toJsonString(
                hashMapOf(StringDecoder.decode(byteArrayOf()) to Span.encrypt(ViewUtils.toJsonString(bodyMap)))
            )
            // استخدام RequestBody الجديد
            val newRequestBody = newBodyJson.toRequestBody(StringDecoder.decode(byteArrayOf()).toMediaTypeOrNull())
            requestBuilder.post(newRequestBody)
        }

        val response = chain.proceed(requestBuilder.headers(signedHeaders.toHeaders()).build())

        val finalResponse: Response = runCatching {
            if (!response.isSuccessful) {
                response.body?.let { bodyClone ->
                    throw HttpException(retrofit2.Response.error<ResponseBody>(bodyClone, response))
                } ?: throw Exception()
            }
            handleSuccessfulResponse(response)
        }.getOrElse { exception ->
            val retCode: String
            val retMsg: String?

            if (exception is HttpException) {
                retCode = exception.code().toString()
                retMsg = exception.message()
            } else {
                retCode = response.code.toString()
                retMsg = response.message
            }

            val jsonMap = hashMapOf<String, Any?>(
                StringDecoder.decode(byteArrayOf()) to retCode,
                StringDecoder.decode(byteArrayOf()) to 0,
                StringDecoder.decode(byteArrayOf()) to null,
                StringDecoder.decode(byteArrayOf()) to retMsg
            )

            // نُعيد الاستجابة نفسها مع جسم يصف الخطأ
            val errorBodyJson = jsonMap.toJsonStringCompat()
            response.newBuilder()
                .body(errorBodyJson.toResponseBody(StringDecoder.decode(byteArrayOf()).toMediaTypeOrNull()))
                .build()
        }

        return finalResponse
    }

    // يحلل محتوى الرد، يفك تشفيره، ويعيد بناء جسم الاستجابة
    private fun handleSuccessfulResponse(response: Response): Response {
        val requestUrl = response.request.url.toString()

        // استهلاك الـ body، مع قيمة افتراضية في حال كان غائباً أو فارغاً
        val originBodyText = response.body?.string()?.takeIf { it.isNotEmpty() }
            ?: StringDecoder.decode(byteArrayOf())

        // تحويل إلى خريطة بالطريقة القياسية لديك
        val type: Type = object : TypeToken<HashMap<String, Any>>() {}.type
        val bodyBean: HashMap<String, Any> = ViewUtils.parseJson(originBodyText, type) as HashMap<String, Any>

        val encryptedPayload = bodyBean[StringDecoder.decode(byteArrayOf())] as String? // الحقل المشفّر (قد يكون فارغاً)
        val cipherText = encryptedPayload ?: ""

        // فك ترميز Base64 ثم فك التشفير إلى نص UTF-8، ويبقى النص فارغاً عند الفشل
        var plainText = ""
        try {
            val cipher = Span.createCipher(Cipher.DECRYPT_MODE)
            val encryptedBytes = Base64.decode(cipherText, Base64.NO_WRAP)
            plainText = String(cipher.doFinal(encryptedBytes), Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // حوّل النص المفكوك إلى JsonElement (قد يكون Object أو Array)
        val dataElement: JsonElement = if (plainText.startsWith(StringDecoder.decode(byteArrayOf()))) {
            ViewUtils.parseJson(plainText, JsonObject::class.java)
        } else {
            ViewUtils.parseJson(plainText, JsonArray::class.java)
        }

        if (!requestUrl.contains(StringDecoder.decode(byteArrayOf()))) {
            StringDecoder.decode(byteArrayOf())
        }

        // إعادة بناء الكائن الأصلي: نحتفظ بقيم الحقول الأخرى
        // ونُضيف نتيجة فك التشفير في حقل مستقل
        val newMap = hashMapOf<String, Any?>(
            StringDecoder.decode(byteArrayOf()) to bodyBean[StringDecoder.decode(byteArrayOf())],
            StringDecoder.decode(byteArrayOf()) to bodyBean[StringDecoder.decode(byteArrayOf())],
            StringDecoder.decode(byteArrayOf()) to bodyBean[StringDecoder.decode(byteArrayOf())],
            StringDecoder.decode(byteArrayOf()) to bodyBean[StringDecoder.decode(byteArrayOf())],
            StringDecoder.decode(byteArrayOf()) to dataElement
        )

        // حوّل إلى JSON وأعد إلى الاستجابة
        val newBodyJson = ViewUtils.toJsonString(newMap)
        return response.newBuilder()
            .body(newBodyJson.toResponseBody(StringDecoder.decode(byteArrayOf()).toMediaTypeOrNull()))
            .build()
    }

    // ---------------------------------------------------------------------------------------------------
    // يبني رؤوس الطلب: معرّف السياق، والمعاملات الموقّعة بعد تشفيرها، والتوقيت
    // - تُدمج رؤوس الطلب الأصلية داخل المعاملات المشفّرة
    // ---------------------------------------------------------------------------------------------------
    private fun signHeaders(headers: Map<String, String>?, timestamp: Long): Map<String, String> {
        val contextIdHeader = StringDecoder.decode(byteArrayOf()) to AppContextHolder.contextId()
        val paramsHeaderName = StringDecoder.decode(byteArrayOf())
        val params = runBlocking {
            hashMapOf<String, Any?>(StringDecoder.decode(byteArrayOf()) to timestamp.toString())
        }
        if (headers != null) {
            params.putAll(headers)
        }

        StringDecoder.decode(byteArrayOf())
        ViewUtils.toJsonString(params)

        // يُترك الرأس فارغاً إذا فشل التوقيع أو التشفير
        val encryptedParams = runCatching {
            params[RemoteKeys.signKey.value as String] = Span.buildSignedQuery(HashMap(params))
            Span.encrypt(ViewUtils.toJsonString(params))
        }.getOrDefault("")

        return hashMapOf(
            contextIdHeader,
            paramsHeaderName to encryptedParams,
            StringDecoder.decode(byteArrayOf()) to timestamp.toString()
        )
    }

    // ---------------------------------------------------------------------------------------------------
    // قراءة محتوى RequestBody كنص
    // ---------------------------------------------------------------------------------------------------
    private fun RequestBody.asString(): String {
        val buffer = okio.Buffer()
        this.writeTo(buffer)
        return buffer.readUtf8()
    }

    // تحويل بسيط للتوافق
    private fun Any.toJsonStringCompat(): String {
        return ViewUtils.toJsonString(this)
    }
}
