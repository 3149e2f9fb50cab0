/*
 * Provides stateless helpers that build strings, do small integer sums, map numeric codes to
 * labels or ordinals, and create colors and layout params. The methods do not depend on each
 * other. Several of them append to a caller's `StringBuilder` and return its whole contents, so
 * the builder keeps everything appended and earlier text appears in the result. Int arithmetic
 * wraps on overflow.
 */
package app.util6

import app.common.Logger
import app.enums.EnumOrdinals
import android.graphics.Color
import android.widget.RelativeLayout
import java.util.HashMap
import java.util.Locale

object CommonUtils {

    // Performs integer multiply-add returning product + addend + additional offset
    fun mulAddAdd(multiplier: Int, multiplicand: Int, addend: Int, extra: Int): Int {
        val product = multiplier * multiplicand
        return product + addend + extra
    }

    // Maps a numeric barcode format code to its string label.
    fun barcodeFormatName(code: Int): String {
        // Codes outside 1..17 return the four-letter text "null", not a Kotlin null.
        return when (code) {
            1 -> ""
            2 -> "CODABAR"
            3 -> "CODE_39"
            4 -> "CODE_93"
            5 -> "CODE_128"
            6 -> "DATA_MATRIX"
            7 -> ""
            8 -> ""
            9 -> ""
            10 -> "MAXICODE"
            11 -> "PDF_417"
            12 -> "QR_CODE"
            13 -> ""
            14 -> "RSS_EXPANDED"
            15 -> ""
            16 -> ""
            17 -> "UPC_EAN_EXTENSION"
            else -> "null"
        }
    }

    // Appends an integer followed by a char and returns the built string
    fun appendIntAndChar(builder: StringBuilder, sharedInt: Int, appendedChar: Char): String {
        // Example: a builder holding "x", with 5 and ';', returns "x5;" and the builder now holds
        // it too.
        builder.append(sharedInt)
        builder.append(appendedChar)
        return builder.toString()
    }

    // Joins prefix + first + middle + second + suffix
    fun composeFormattedTag(first: Int, second: Int, prefix: String, middle: String, suffix: String): String {
        // Example: (1, 2, "[", ":", "]") gives "[1:2]".
        return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()
    }

    // Retrieves the element at index (size - offsetFromEnd)
    fun getFromEnd(offsetFromEnd: Int, list: java.util.ArrayList<*>): Any? {
        // An offset of 1 returns the last element; 0, a negative value or one larger than the size
        // throws IndexOutOfBoundsException.
        return list[list.size - offsetFromEnd]
    }

    fun concatIntString(prefix: Int, suffix: String): String {
        // The string comes first and the number follows it, whatever the parameter names say: (7,
        // "id") gives "id7".
        val sb = StringBuilder(suffix)
        sb.append(prefix)
        return sb.toString()
    }

    // Appends keepRef, stores the built string under key, returns a fresh StringBuilder
    fun appendAndPutMap(
        sharedBuilder: StringBuilder,
        keepRef: Int,
        map: HashMap<String, String>,
        key: String,
        initial: String
    ): StringBuilder {
        // Example: a builder holding "a=" with 3 stores "a=3" under the key. The passed builder
        // keeps its contents, and the returned builder starts with `initial`.
        sharedBuilder.append(keepRef)
        map[key] = sharedBuilder.toString()
        return StringBuilder(initial)
    }

    // Computes containerWidth - columnWidth - spacing - collapseOffset
    fun subtractSum(containerWidth: Int, columnWidth: Int, spacing: Int, collapseOffset: Int): Int {
        // Example: (100, 30, 10, 5) gives 55; the result can be negative.
        val afterOne = containerWidth - columnWidth
        val afterTwo = afterOne - spacing
        return afterTwo - collapseOffset
    }

    fun appendBoolAndString(builder: StringBuilder, boolVal: Boolean, suffix: String): String {
        // A Boolean appends as "true" or "false".
        builder.append(boolVal)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * The builder is returned, not a String, so the caller can keep appending.
     */
    fun concatThree(first: String, second: String, third: String): StringBuilder {
        val sb = StringBuilder(first)
        sb.append(second)
        sb.append(third)
        return sb
    }

    fun sumFour(a: Int, b: Int, c: Int, d: Int): Int {
        val sum1 = a + b
        val sum2 = sum1 + c
        val sum3 = sum2 + d
        return sum3
    }

    fun hashMulBoolean(base: Int, multiplier: Int, flag: Boolean): Int {
        // `Boolean.hashCode` is 1231 for true and 1237 for false, so (0, 2, true) gives 2462.
        val hashVal = java.lang.Boolean.hashCode(flag)
        return (hashVal + base) * multiplier
    }

    // Sums five integers
    fun sumFive(topInset: Int, rootInset: Int, adBannerInset: Int, rowInset: Int, bottomInset: Int): Int {
        // Example: (1, 2, 3, 4, 5) gives 15.
        val sum1 = topInset + rootInset
        val sum2 = sum1 + adBannerInset
        val sum3 = sum2 + rowInset
        val sum4 = sum3 + bottomInset
        return sum4
    }

    // Constructs a Color int via Color.rgb(r, g, b), stores to a string-keyed map
    fun putRgbColor(r: Int, g: Int, b: Int, target: HashMap<String, Int>, key: String) {
        // `Color.rgb` sets alpha to 255, and an existing entry under the key is replaced.
        val colorVal = Color.rgb(r, g, b)
        target[key] = colorVal
    }

    // Lowercases a string using a given Locale, returns the result
    fun toLowerLocale(locale: Locale, upper: String, removeStr: String, locale2: Locale, newStr: String): String {
        // The result is `removeStr` lowercased with `locale2`, for example "ABC" gives "abc".
        val result = removeStr.lowercase(locale2)
        return result
    }

    // Logs a concatenated "stringPart + intPart" via Logger.log
    fun logWithCode(code: Int, msg: String) {
        // The message comes first and the code after it: ("err", 5) logs "err5".
        val combined = StringBuilder(msg).append(code).toString()
        Logger.log(combined)
    }

    // Appends four string fragments in sequence: base + first + list + second
    fun appendFour(builder: StringBuilder, base: String, first: String, list: String, second: String) {
        // Returns nothing; only the caller's builder changes.
        builder.append(base).append(first).append(list).append(second)
    }

    fun concatFour(first: String, second: String, third: String, fourth: String): String {
        val sb = StringBuilder(first)
        sb.append(second)
        sb.append(third)
        sb.append(fourth)
        return sb.toString()
    }

    @JvmStatic
    fun appendTwo(builder: StringBuilder, first: String, second: String): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    fun mapCodeValue(code: Int): Int {
        // Maps a numeric code to its ordinal (1..23); 1204 -> 1, any other -> 15
        for (f in EnumOrdinals.values(23)) {
            // The loop returns the first ordinal whose table value equals the code, so 400 gives 8
            // and 1204, which is absent from the table, gives 1. An ordinal outside 1..23 throws
            // NullPointerException.
            val value = when (f) {
                1 -> -1
                2 -> 100
                3 -> 1010
                4 -> 200
                5 -> 301
                6 -> 302
                7 -> 303
                8 -> 400
                9 -> 402
                10 -> 403
                11 -> 500
                12 -> 502
                13 -> 503
                14 -> 603
                15 -> 900
                16 -> 1009
                17 -> 1005
                18 -> 1007
                19 -> 1012
                20 -> 1101
                21 -> 1205
                22 -> 1206
                23 -> 1207
                else -> throw NullPointerException()
            }
            if (value == code) return f
        }
        return if (code == 1204) 1 else 15
    }

    fun createLayoutParams(width: Int, height: Int, rule1: Int, rule2: Int): RelativeLayout.LayoutParams {
        val p = RelativeLayout.LayoutParams(width, height)
        // Adds a single rule with `rule2` as its subject, such as an anchor view id.
        p.addRule(rule1, rule2)
        return p
    }

    fun appendErrorMessage(e: Throwable, builder: StringBuilder): String {
        // A null message appends "null".
        builder.append(e.message)
        return builder.toString()
    }

    fun roundProduct(scale: Float?, value: Float): Int {
        // A null scale throws NullPointerException, and halves round up: 1.5f times 1 gives 2.
        return Math.round(scale!! * value)
    }

    fun appendSubstring(start: Int, source: String, builder: StringBuilder): String {
        // A start greater than the source length, or a negative start, throws
        // StringIndexOutOfBoundsException.
        builder.append(source.substring(start))
        return builder.toString()
    }

    // Concatenates str1 + str2 + str3 + str4 and returns the combined string
    fun concatFourStrings(a: String, b: String, c: String, d: String): String {
        var result = a
        result += b
        result += c
        result += d
        return result
    }
}
