/*
 * Small stateless helpers, each a @JvmStatic member of one object so that Java callers can reach
 * them without an instance. They cover string and StringBuilder assembly, map and list inserts,
 * view lookup, duration conversion, a table of JSON token names, and wiring listeners onto an
 * adapter. The only state any of them touches belongs to their arguments, such as the adapter's
 * listener fields. The lower block holds aliases that delegate to the helpers above, so changing a
 * helper above changes its aliases too.
 */
package app.util

import app.ads.AppOpenAdHandler
import app.labels.Label
import app.text.TextEntry
import views.ViewFinder

import android.util.Pair
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.AndroidViewModel
import app.adapter2.ItemAdapter2
import app.adapter2.OnItemChildClickListener
import app.adapter2.OnItemClickListener
import app.di.EditorUtils
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object SharedHelpers {
    /**
     * prepare() runs on the new entry, and its result is what the caller receives.
     */
    @JvmStatic fun createFromString(value: String): TextEntry =
        TextEntry(value).prepare()
    /**
     * A Label is built for each argument but only the last is returned; the first two are
     * constructed and then dropped.
     */
    @JvmStatic fun createThree(first: String, second: String, third: String): Label {
        Label(first)
        Label(second)
        return Label(third)
    }
    /**
     * Works like createThree with two labels: only the Label for second is returned.
     */
    @JvmStatic fun createPair(first: String, second: String): Label {
        Label(first)
        return Label(second)
    }
    /**
     * The builder is returned still open for more appends: 5, "a", "b" gives a builder holding
     * "a5b".
     */
    @JvmStatic fun buildString(value: Long, prefix: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(value).append(suffix)
    /**
     * The append order is first, second, value, suffix: "a", "b", 7, "c" gives "ab7c".
     */
    @JvmStatic fun buildStringWithLong(first: String, second: String, value: Long, suffix: String): StringBuilder =
        StringBuilder().append(first).append(second).append(value).append(suffix)
    @JvmStatic fun buildFiveStrings(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder =
        StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
    /**
     * Appends value in lowercase hex with no prefix or padding, then returns the builder's whole
     * text: 255 after "x=" gives "x=ff", and -1 appears as ffffffff.
     */
    @JvmStatic fun appendHex(value: Int, builder: StringBuilder): String =
        builder.append(Integer.toHexString(value)).toString()
    /**
     * The text goes before the value, and the result includes whatever the builder already held:
     * 7, "n=" on an empty builder gives "n=7".
     */
    @JvmStatic fun appendIntAndString(value: Int, text: String, builder: StringBuilder): String =
        builder.append(text).append(value).toString()
    /**
     * firstValue may be null and is then stored as a null entry; if both keys are equal,
     * secondValue overwrites it.
     */
    @JvmStatic fun putEntries(map: HashMap<String, Any?>, firstKey: String, firstValue: Int?, secondValue: Int, secondKey: String) {
        map[firstKey] = firstValue; map[secondKey] = secondValue
    }
    /**
     * Makes the same two writes as putEntries, with the parameters reordered and a non-null first
     * value.
     */
    @JvmStatic fun putEntriesWithKeys(firstValue: Int, map: HashMap<String, Any?>, firstKey: String, secondValue: Int, secondKey: String) {
        map[firstKey] = firstValue; map[secondKey] = secondValue
    }
    @JvmStatic fun addPair(list: ArrayList<Pair<String, String>>, first: String, second: String) {
        list.add(Pair(first, second))
    }
    /**
     * Returns 1 to 4 unchanged and throws NullPointerException for any other value, including 0
     * and all negatives.
     */
    @JvmStatic fun normalizeIndex(value: Int): Int = when (value) {
        1, 2, 3 -> value
        4 -> 4
        else -> throw NullPointerException()
    }
    /**
     * An offset of 1 gives the last element. An offset of 0, or one larger than size, throws
     * IndexOutOfBoundsException: size 3 with offset 4 asks for index -1.
     */
    @JvmStatic fun getFromEnd(offset: Int, list: List<*>): Any? =
        list[list.size - offset]
    @JvmStatic fun concatStrings(first: String, second: String): String = first + second
    /**
     * The int goes last: 7, "a", "b" gives "ab7".
     */
    @JvmStatic fun concatWithInt(value: Int, first: String, second: String): String =
        first + second + value
    /**
     * The number goes first: 5, "x" gives "5x".
     */
    @JvmStatic fun prefixWithInt(value: Int, text: String): String = value.toString() + text
    @JvmStatic fun longToString(value: Long, prefix: String): String = prefix + value
    @JvmStatic fun concat3(first: String, second: String, third: String): String =
        first + second + third
    @JvmStatic fun appendThree(builder: StringBuilder, first: String, second: String, third: String) {
        builder.append(first); builder.append(second); builder.append(third)
    }
    /**
     * encodedName is never read; the search starts at root when it is non-null and at view
     * otherwise.
     */
    @JvmStatic fun resolveView(encodedName: ByteArray, view: View, root: View?, id: Int): View? =
        ViewFinder.find(id, root ?: view)
    /**
     * Ignores both arguments and returns the current wall-clock time in milliseconds.
     */
    @JvmStatic fun currentTime(encodedName: ByteArray, view: View): Long = System.currentTimeMillis()
    /**
     * Maps ids 1 to 10 to JSON token names. Any other id, 0 included, returns the four-letter text
     * "null", not a null reference.
     */
    @JvmStatic fun jsonTokenName(id: Int): String = when (id) {
        1 -> "BEGIN_ARRAY"
        2 -> "END_ARRAY"
        3 -> "BEGIN_OBJECT"
        4 -> "END_OBJECT"
        5 -> "NAME"
        6 -> "STRING"
        7 -> "NUMBER"
        8 -> "BOOLEAN"
        9 -> "NULL"
        10 -> "END_DOCUMENT"
        else -> "null"
    }
    /**
     * Subtracts offset, divides by scale, then adds base: 5, 1, 2, 10 gives 12. A zero scale
     * follows float rules and gives infinity or NaN instead of throwing.
     */
    @JvmStatic fun normalize(value: Float, offset: Float, scale: Float, base: Float): Float =
        base + ((value - offset) / scale)
    /**
     * The five values are reported one at a time, in argument order.
     */
    @JvmStatic fun reportValues(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
        AppOpenAdHandler.report(first)
        AppOpenAdHandler.report(second)
        AppOpenAdHandler.report(third)
        AppOpenAdHandler.report(fourth)
        AppOpenAdHandler.report(fifth)
    }
    /**
     * The text's hash code is added to base before multiplying, and overflow wraps: 1, 31, "a"
     * gives (1 + 97) * 31 = 3038.
     */
    @JvmStatic fun hashCombine(base: Int, factor: Int, text: String): Int =
        (base + text.hashCode()) * factor
    /**
     * Converts through kotlin.time and truncates to whole milliseconds: 2 with SECONDS gives 2000.
     * The result is never null, despite the nullable return type.
     */
    @JvmStatic fun toLongValue(amount: Int, unit: DurationUnit): Long? =
        amount.toDuration(unit).inWholeMilliseconds

    // The same helpers under the other names their callers use.
    @JvmStatic fun viewFinder(id: Int, view: View): View? = ViewFinder.find(id, view)
    /**
     * findChild, findView and findChildView behave exactly like resolveView, including ignoring
     * encodedName.
     */
    @JvmStatic fun findChild(encodedName: ByteArray, view: View, root: View?, id: Int): View? =
        resolveView(encodedName, view, root, id)
    @JvmStatic fun findView(encodedName: ByteArray, view: View, root: View?, id: Int): View? =
        resolveView(encodedName, view, root, id)
    @JvmStatic fun findChildView(encodedName: ByteArray, view: View, root: View?, id: Int): View? =
        resolveView(encodedName, view, root, id)
    /**
     * The cast to T is unchecked, so a wrong T fails where the caller uses the view, not here.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T : View> lookupChildView(encodedName: ByteArray, view: View, root: View?, id: Int): T? =
        resolveView(encodedName, view, root, id) as T?
    @JvmStatic fun clickTime(encodedName: ByteArray, view: View): Long = currentTime(encodedName, view)
    /**
     * durationOf and toDuration both return exactly what toLongValue returns.
     */
    @JvmStatic fun durationOf(amount: Int, unit: DurationUnit): Long? = toLongValue(amount, unit)
    @JvmStatic fun toDuration(amount: Int, unit: DurationUnit): Long? = toLongValue(amount, unit)
    /**
     * prefixed and withPrefix both put the prefix before the number: 5, "id" gives "id5".
     */
    @JvmStatic fun prefixed(value: Long, prefix: String): String = longToString(value, prefix)
    @JvmStatic fun withPrefix(value: Long, prefix: String): String = longToString(value, prefix)
    /**
     * mixHash and concat delegate unchanged to hashCombine and concat3.
     */
    @JvmStatic fun mixHash(base: Int, factor: Int, text: String): Int = hashCombine(base, factor, text)
    @JvmStatic fun concat(first: String, second: String, third: String): String = concat3(first, second, third)
    /** The key, the separator, then the value: 3, "a", ":" gives "a:3". */
    @JvmStatic fun joinKeyValue(value: Int, key: String, separator: String): String = key + separator + value
    /**
     * Returns whatever EditorUtils gives for this view model; the return type is inferred from
     * that call.
     */
    @JvmStatic fun database(viewModel: AndroidViewModel) = EditorUtils.getDatabase(viewModel)
    /** Sets the listener for clicks on the items of [adapter]. */
    @JvmStatic fun onItemClick(adapter: ItemAdapter2, listener: OnItemClickListener) {
        // Replaces any listener set earlier, so only one item click listener is active.
        adapter.onItemClickListener = listener
    }
    /** Adds the listener for clicks on the child view [viewId] of the items of [adapter]. */
    @JvmStatic fun onActionClick(adapter: ItemAdapter2, viewId: Int, listener: OnItemChildClickListener) {
        // The SparseArray is created and stored on the first call, and later calls reuse it.
        val listeners = adapter.onItemChildClickListeners ?: SparseArray<OnItemChildClickListener>().also {
            adapter.onItemChildClickListeners = it
        }
        // A second listener for the same viewId replaces the first.
        listeners.put(viewId, listener)
    }
}
