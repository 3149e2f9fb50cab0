/*
 * Groups helpers for lifecycles, usage gates and requests. Coroutines and observers are tied to a
 * LifecycleOwner. Daily gates keep a timestamp and a counter in LimitStore under the key pair from
 * limitKeys. canRunToday or checkDailyLimit reset the counter when the stored time is not today,
 * and recordDailyUse raises it once the action has run. Request signing sorts the parameters,
 * joins them with the sign key, and hashes the result through hexDigest. Other helpers encrypt and
 * Base64-encode strings, turn response maps into ResponseData, and choose PendingIntent flags by
 * API level.
 */
package app.lifecycle.coroutines

import android.app.PendingIntent
import android.os.Build
import android.util.Base64
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import app.api.ResponseData
import app.events.AppContextHolder
import app.util.SharedHelpers
import StringDecoder.StringDecoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.TreeMap
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import observers.ObserverAdapter
import org.json.JSONObject
import app.restart.PrefsStore
import textutil.StringConcat
import view.ViewFinder

object RequestGuard {
    /**
     * Lookup table that maps a 4-bit value to its uppercase hex digit.
     */
    val Str6 by lazy {
        "0123456789ABCDEF".toCharArray()
    }
    val cipherKey by lazy {
        "YOUR_AES_KEY_16B"
    }

    /**
     * Runs once, on first access to the object, before any of its methods execute.
     */
    init {
        ViewFinder.configure(AppContextHolder.getSignKey())
    }

    @JvmStatic
    fun bindToLifecycle(owner: LifecycleOwner, action: DisposableAction) {
        owner.lifecycle.addObserver(ObserverAdapter(action, 4))
    }

    @JvmStatic
    fun launchWithLifecycle(
        owner: LifecycleOwner,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // lifecycleScope is cancelled when the owner is destroyed, so the returned job is
        // cancelled with it.
        return owner.lifecycleScope.launch(context, start, block)
    }

    // True while the action has not been used yet today; a new day resets the counter
    @JvmStatic
    fun canRunToday(key: String): Boolean {
        var allowed = true
        // The first string holds the last-use timestamp and the second holds the count.
        val (timeKey, countKey) = limitKeys(key)
        // If the stored time is before today, or missing (0), the gate resets: it stamps now,
        // zeroes the count and allows the action. Otherwise it allows the action only while the
        // count is 0. Nothing is incremented here; recordDailyUse does that.
        if (!DateUtils.isToday(LimitStore.getLong(timeKey, 0L))) {
            LimitStore.putLong(timeKey, System.currentTimeMillis())
            LimitStore.putInt(0, countKey)
        } else if (LimitStore.getInt(countKey) >= 1) {
            allowed = false
        }
        return allowed
    }

    @JvmStatic
    fun hexDigest(s: String): String {
        try {
            // 创建安全加密算法MessageDigest实例对象
            val instance = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf()))
            instance.update(s.toByteArray(Charsets.UTF_8))
            val bytes = instance.digest()
            val digits: CharArray = Str6
            // Each byte becomes two hex characters.
            val chars = CharArray(bytes.size shl 1)
            var i = 0
            for (b in bytes) {
                val i1 = i + 1
                // Infix calls evaluate left to right, so this is (b and 240) ushr 4. For byte
                // 0xAB, toInt gives -85, masking gives 160, and shifting gives 10, which is 'A'.
                // The low nibble, 11, gives 'B'.
                chars[i] = digits[b.toInt() and 240 ushr 4]
                i += 2
                chars[i1] = digits[b.toInt() and 15]
            }
            return String(chars)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return ""
        }
    }

    @JvmStatic
    fun recordDailyUse(key: String) {
        val (timeKey, countKey) = limitKeys(key)
        LimitStore.putLong(timeKey, System.currentTimeMillis())
        // This read, increment and write is not atomic, so concurrent calls can lose an increment.
        LimitStore.putInt(LimitStore.getInt(countKey) + 1, countKey)
    }

    @JvmStatic
    fun createCipher(opMode: Int): Cipher {
        val secretKeySpec = SecretKeySpec((cipherKey as String).toByteArray(),
            StringDecoder.decode(byteArrayOf()))
        // The IV bytes are the key's own encoded bytes.
        val ivParameterSpec = IvParameterSpec(secretKeySpec.encoded)
        val instance = Cipher.getInstance(StringDecoder.decode(byteArrayOf()))
        instance.init(opMode, secretKeySpec, ivParameterSpec)
        return instance
    }

    // Returns whether another use is allowed today and today's count; limit == unlimited always allows
    @JvmStatic
    fun checkDailyLimit(limit: Int, unlimited: Int, key: String): Pair<Boolean, Int> {
        val (timeKey, countKey) = limitKeys(key)
        val count: Int
        // Even a pure check writes to storage when the day has changed.
        if (!DateUtils.isToday(LimitStore.getLong(timeKey, 0L))) {
            LimitStore.putLong(timeKey, System.currentTimeMillis())
            LimitStore.putInt(0, countKey)
            count = 0
        } else {
            count = LimitStore.getInt(countKey)
        }
        // With limit 3 and count 3 the result is (false, 3). When limit equals unlimited the
        // result is (true, count) whatever the count.
        return if (limit == unlimited) Pair(true, count) else Pair(count < limit, count)
    }

    @JvmStatic
    fun encrypt(s: String): String {
        return try {
            val cipher = createCipher(Cipher.ENCRYPT_MODE)
            val bytes = cipher.doFinal(s.toByteArray(Charsets.UTF_8))
            // NO_WRAP keeps the encoded text on one line, with no newlines.
            String(Base64.encode(bytes, Base64.NO_WRAP), Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure in cipher setup or encryption is printed, and the decoded fallback
            // string is returned instead of throwing.
            StringDecoder.decode(byteArrayOf())
        }
    }

    @JvmStatic
    fun launchWhenResumed(owner: LifecycleOwner, block: () -> Unit) {
        launchWithLifecycle(owner) {
            // whenResumed runs the block only once the owner is at least RESUMED. Cancelling the
            // lifecycle job drops it.
            owner.whenResumed { block() }
        }
    }

    @JvmStatic
    fun sign(body: Map<String, String?>) : String {
        val param = StringBuffer()
        // Sorting by natural string order makes the signature independent of the input map's
        // iteration order. For example, {b=2, a=1, c=""} becomes "a=1&b=2&key=K" before hashing.
        val treeMap = TreeMap<String, String?>(Comparator<String> { o1, o2 -> o1.compareTo(o2) })
        treeMap.putAll(body)
        for ((key, value) in treeMap) {
            if (value != null && "" != value) {
                param.append("$key=$value&")
            }
        }
        val readPreference = AppContextHolder.getSignKey().toString()
        return hexDigest(param.append("key=$readPreference").toString())
    }

    @JvmStatic
    fun limitKeys(key: String): Pair<String, String> {
        val str = StringConcat.concat("CONST_LIMIT_TODAY_COUNT_", key)
        return Pair(str, SharedHelpers.concatStrings(str, "_CONST_LIMIT_TODAY_TIME"))
    }

    @JvmStatic
    fun runOnce(key: String, async: () -> Unit) {
        // The key is appended directly, with no separator.
        val keyStr = "CONST_ONCE_INSTALL$key"
        if (!(PrefsStore.readPreference(false, keyStr) as Boolean)) {
            // The flag is written before async runs, so if async throws it will not run again.
            PrefsStore.writeValue(keyStr, true)
            async()
        }
    }

    @JvmStatic
    fun parseResponse(map: HashMap<String, Any?>): ResponseData {
        // Reading through org.json opt getters turns missing keys into defaults: "" for strings
        // and 0 for numbers.
        val json = JSONObject(ViewUtils.toJson(map))
        // The runtime type of the map's value picks the typed getter. Any other type, or null,
        // leaves raw null.
        val raw: Any? = when (map[StringDecoder.decode(byteArrayOf())]) {
            is String -> json.optString(StringDecoder.decode(byteArrayOf()))
            is Long -> json.optLong(StringDecoder.decode(byteArrayOf()))
            is Boolean -> json.optBoolean(StringDecoder.decode(byteArrayOf()))
            is Int -> json.optInt(StringDecoder.decode(byteArrayOf()))
            is Double -> json.optDouble(StringDecoder.decode(byteArrayOf()), 0.0)
            else -> null
        }
        val data = raw?.let { runCatching { it }.getOrNull() }
        val first = json.optString(StringDecoder.decode(byteArrayOf()))
        val second = json.optString(StringDecoder.decode(byteArrayOf()))
        val number = json.optLong(StringDecoder.decode(byteArrayOf()))
        val third = json.optString(StringDecoder.decode(byteArrayOf()))
        return ResponseData(first, second, third, number, data)
    }

    @JvmStatic
    fun pendingIntentFlags(): Int {
        // Android 14 and later get an immutable intent. Android 11 to 13 get update-current plus
        // mutable. Older versions get update-current only.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            PendingIntent.FLAG_IMMUTABLE
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    }

    // The same steps under the other names their callers use.
    @JvmStatic
    fun observeLifecycle(owner: LifecycleOwner, action: DisposableAction) = bindToLifecycle(owner, action)

    @JvmStatic
    fun runInLifecycle(owner: LifecycleOwner, block: () -> Unit) = launchWhenResumed(owner, block)

    @JvmStatic
    fun runOnceOnInstall(key: String, async: () -> Unit) = runOnce(key, async)

    /**
     * The block's return value is discarded.
     */
    @JvmStatic
    fun run(owner: LifecycleOwner, block: () -> Any?) = launchWhenResumed(owner) { block() }

    @JvmStatic
    fun encryptBase64(s: String): String = encrypt(s)
}
