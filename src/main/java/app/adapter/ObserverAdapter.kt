/*
 * Wraps one single-argument callback as a LiveData Observer. A constructor overload stores the
 * callback together with an integer type code, and every later call switches on that code to cast
 * the callback back to the type it was given as. onChanged passes each observed value to the
 * callback. getFunctionDelegate, equals and hashCode expose and compare the wrapped callback
 * rather than the wrapper, so two wrappers around the same callback object count as the same
 * observer, whichever overload built them. The code and the callback are set once at construction
 * and never change, so calls need no particular order.
 */
package app.adapter

import androidx.lifecycle.Observer
import app.convert.ActivityCallback
import app.dispatch.ActionDispatcher
import app.dispatch.ReaderResultHandler
import app.document.PageSelectHandler
import app.gallery.SelectionVisibilityUpdater
import app.launcher.ProgressCallback
import app.media.ToolbarStateHandler
import app.pdf.ui.StateChangeHandler
import app.pdf.viewer.DocumentLoadCallback
import app.pdfreader.SelectionCallback
import app.search.CallbackDelegateF
import app.ui.click.SlideIndicatorUpdater
import kotlin.jvm.internal.FunctionAdapter

/**
 * Implementing FunctionAdapter as well as Observer lets equals below accept any other Observer
 * that is also a FunctionAdapter, including ones this class did not build, and compare their
 * delegates.
 */
class ObserverAdapter : Observer<Any?>, FunctionAdapter {

    // Selects which concrete callback type the wrapped function is treated as.
    val type: Int

    /**
     * Declared as Function1<*, *> so one field can hold every accepted callback type. The
     * constructor that set it guarantees it is an instance of the type that the matching branch
     * below casts to.
     */
    val function: Function1<*, *>

    /**
     * Returns the same object as the field, only retyped. No branch's cast can fail, because each
     * code is written by exactly one constructor whose parameter has that type. Code 25, from the
     * (TaskDispatcher, Char, Char) overload, falls to else and is cast as TaskDispatcher.
     */
    override fun getFunctionDelegate(): Function<*> =
        when (type) {
            0 -> function as TaskDispatcher
            1 -> function as ReaderResultHandler
            2 -> function as ProgressCallback
            3 -> function as DocumentLoadCallback
            4 -> function as TaskDispatcher
            5 -> function as ToolbarStateHandler
            6 -> function as TaskDispatcher
            7 -> function as TaskDispatcher
            8 -> function as StateChangeHandler
            9 -> function as CallbackDelegateF
            10 -> function as SlideIndicatorUpdater
            11 -> function as TaskDispatcher
            12 -> function as TaskDispatcher
            13 -> function as ActionDispatcher
            14 -> function as ActivityCallback
            15 -> function as TaskDispatcher
            16 -> function as TaskDispatcher
            17 -> function as TaskDispatcher
            18 -> function as SelectionVisibilityUpdater
            19 -> function as app.ui3.ActivityCallback
            20 -> function as TaskDispatcher
            21 -> function as TaskDispatcher
            22 -> function as TaskDispatcher
            23 -> function as PageSelectHandler
            24 -> function as SelectionCallback
            else -> function as TaskDispatcher
        }

    /**
     * Each overload writes a distinct code from 0 to 25, chosen by the parameter types alone. For
     * example, the same TaskDispatcher d passed as (d), (d, 1.toByte()), (d, 'a') or (d, 1) yields
     * code 0, 4, 6 or 7.
     */
    constructor(function: TaskDispatcher) {
        type = 0
        this.function = function
    }

    constructor(function: ReaderResultHandler) {
        type = 1
        this.function = function
    }

    constructor(function: ProgressCallback) {
        type = 2
        this.function = function
    }

    /**
     * Internal, like the overloads for codes 5 and 14, so only code in the same module can build a
     * wrapper with this code.
     */
    internal constructor(function: DocumentLoadCallback) {
        type = 3
        this.function = function
    }

    constructor(function: TaskDispatcher, tag: Byte) {
        type = 4
        this.function = function
    }

    internal constructor(function: ToolbarStateHandler) {
        type = 5
        this.function = function
    }

    constructor(function: TaskDispatcher, tag: Char) {
        type = 6
        this.function = function
    }

    constructor(function: TaskDispatcher, tag: Int) {
        type = 7
        this.function = function
    }

    constructor(function: StateChangeHandler) {
        type = 8
        this.function = function
    }

    constructor(function: CallbackDelegateF) {
        type = 9
        this.function = function
    }

    constructor(function: SlideIndicatorUpdater) {
        type = 10
        this.function = function
    }

    constructor(function: TaskDispatcher, tag: Short) {
        type = 11
        this.function = function
    }

    /**
     * Three-argument overloads take their code from the pair of trailing types. For example, (d,
     * 0.toByte(), true) stores 12, while (d, 0.toByte(), 0.toByte()) stores 15.
     */
    constructor(function: TaskDispatcher, tag: Byte, extraTag: Boolean) {
        type = 12
        this.function = function
    }

    constructor(function: ActionDispatcher) {
        type = 13
        this.function = function
    }

    internal constructor(function: ActivityCallback) {
        type = 14
        this.function = function
    }

    constructor(function: TaskDispatcher, tag: Byte, extraTag: Byte) {
        type = 15
        this.function = function
    }

    constructor(function: TaskDispatcher, tag: Byte, extraTag: Char) {
        type = 16
        this.function = function
    }

    constructor(function: TaskDispatcher, tag: Byte, extraTag: Int) {
        type = 17
        this.function = function
    }

    constructor(function: SelectionVisibilityUpdater) {
        type = 18
        this.function = function
    }

    constructor(function: app.ui3.ActivityCallback) {
        type = 19
        this.function = function
    }

    constructor(function: TaskDispatcher, tag: Byte, extraTag: Short) {
        type = 20
        this.function = function
    }

    constructor(function: TaskDispatcher, tag: Char, extraTag: Boolean) {
        type = 21
        this.function = function
    }

    constructor(function: TaskDispatcher, tag: Char, extraTag: Byte) {
        type = 22
        this.function = function
    }

    constructor(function: PageSelectHandler) {
        type = 23
        this.function = function
    }

    constructor(function: SelectionCallback) {
        type = 24
        this.function = function
    }

    /**
     * Code 25 has no branch of its own in the when blocks below. Their else branch handles it and
     * treats the callback as TaskDispatcher, the type this parameter declares.
     */
    constructor(function: TaskDispatcher, tag: Char, extraTag: Char) {
        type = 25
        this.function = function
    }

    /**
     * Called with each value the observed source delivers. The value goes to the callback
     * unchanged, and this method does no null check, so a null from the source reaches the
     * callback as null.
     */
    override fun onChanged(t: Any?) {
        when (type) {
            // Codes 0, 4, 6, 7, 11, 12, 15, 16, 17, 20, 21 and 22, plus 25 through else, all hold
            // a TaskDispatcher, so they behave identically here. Only the constructor that
            // produced them differs.
            0 -> (function as TaskDispatcher).invoke(t)
            1 -> (function as ReaderResultHandler).invoke(t)
            2 -> (function as ProgressCallback).invoke(t)
            3 -> (function as DocumentLoadCallback).invoke(t)
            4 -> (function as TaskDispatcher).invoke(t)
            5 -> (function as ToolbarStateHandler).invoke(t)
            6 -> (function as TaskDispatcher).invoke(t)
            7 -> (function as TaskDispatcher).invoke(t)
            8 -> (function as StateChangeHandler).invoke(t)
            9 -> (function as CallbackDelegateF).invoke(t)
            10 -> (function as SlideIndicatorUpdater).invoke(t)
            11 -> (function as TaskDispatcher).invoke(t)
            12 -> (function as TaskDispatcher).invoke(t)
            13 -> (function as ActionDispatcher).invoke(t)
            14 -> (function as ActivityCallback).invoke(t)
            15 -> (function as TaskDispatcher).invoke(t)
            16 -> (function as TaskDispatcher).invoke(t)
            17 -> (function as TaskDispatcher).invoke(t)
            18 -> (function as SelectionVisibilityUpdater).invoke(t)
            19 -> (function as app.ui3.ActivityCallback).invoke(t)
            20 -> (function as TaskDispatcher).invoke(t)
            21 -> (function as TaskDispatcher).invoke(t)
            22 -> (function as TaskDispatcher).invoke(t)
            23 -> (function as PageSelectHandler).invoke(t)
            24 -> (function as SelectionCallback).invoke(t)
            else -> (function as TaskDispatcher).invoke(t)
        }
    }

    /**
     * Equal when other is an Observer that also implements FunctionAdapter and its delegate equals
     * the wrapped callback under the callback's own equals. The type codes are not compared. For
     * example, wrappers built as (d) and (d, 'a') hold codes 0 and 6 but are equal, because both
     * delegates are d.
     */
    override fun equals(other: Any?): Boolean {
        when (type) {
            // The cast only changes the static type, so in every branch the test reduces to
            // comparing the wrapped callback with the other side's delegate.
            0 -> return other is Observer<*> && other is FunctionAdapter && function as TaskDispatcher == other.getFunctionDelegate()
            1 -> return other is Observer<*> && other is FunctionAdapter && function as ReaderResultHandler == other.getFunctionDelegate()
            2 -> return other is Observer<*> && other is FunctionAdapter && function as ProgressCallback == other.getFunctionDelegate()
            3 -> return other is Observer<*> && other is FunctionAdapter && function as DocumentLoadCallback == other.getFunctionDelegate()
            4 -> return other is Observer<*> && other is FunctionAdapter && function as TaskDispatcher == other.getFunctionDelegate()
            5 -> return other is Observer<*> && other is FunctionAdapter && function as ToolbarStateHandler == other.getFunctionDelegate()
            6 -> return other is Observer<*> && other is FunctionAdapter && function as TaskDispatcher == other.getFunctionDelegate()
            7 -> return other is Observer<*> && other is FunctionAdapter && function as TaskDispatcher == other.getFunctionDelegate()
            8 -> return other is Observer<*> && other is FunctionAdapter && function as StateChangeHandler == other.getFunctionDelegate()
            9 -> return other is Observer<*> && other is FunctionAdapter && function as CallbackDelegateF == other.getFunctionDelegate()
            10 -> return other is Observer<*> && other is FunctionAdapter && function as SlideIndicatorUpdater == other.getFunctionDelegate()
            11 -> return other is Observer<*> && other is FunctionAdapter && function as TaskDispatcher == other.getFunctionDelegate()
            12 -> return other is Observer<*> && other is FunctionAdapter && function as TaskDispatcher == other.getFunctionDelegate()
            13 -> return other is Observer<*> && other is FunctionAdapter && function as ActionDispatcher == other.getFunctionDelegate()
            14 -> return other is Observer<*> && other is FunctionAdapter && function as ActivityCallback == other.getFunctionDelegate()
            15 -> return other is Observer<*> && other is FunctionAdapter && function as TaskDispatcher == other.getFunctionDelegate()
            16 -> return other is Observer<*> && other is FunctionAdapter && function as TaskDispatcher == other.getFunctionDelegate()
            17 -> return other is Observer<*> && other is FunctionAdapter && function as TaskDispatcher == other.getFunctionDelegate()
            18 -> return other is Observer<*> && other is FunctionAdapter && function as SelectionVisibilityUpdater == other.getFunctionDelegate()
            19 -> return other is Observer<*> && other is FunctionAdapter && function as app.ui3.ActivityCallback == other.getFunctionDelegate()
            20 -> return other is Observer<*> && other is FunctionAdapter && function as TaskDispatcher == other.getFunctionDelegate()
            21 -> return other is Observer<*> && other is FunctionAdapter && function as TaskDispatcher == other.getFunctionDelegate()
            22 -> return other is Observer<*> && other is FunctionAdapter && function as TaskDispatcher == other.getFunctionDelegate()
            23 -> return other is Observer<*> && other is FunctionAdapter && function as PageSelectHandler == other.getFunctionDelegate()
            24 -> return other is Observer<*> && other is FunctionAdapter && function as SelectionCallback == other.getFunctionDelegate()
            else -> return other is Observer<*> && other is FunctionAdapter && function as TaskDispatcher == other.getFunctionDelegate()
        }
    }

    /**
     * Hashes the wrapped callback, not the code. As long as the callback's own equals and hashCode
     * agree, wrappers that equals treats as the same also share a hash.
     */
    override fun hashCode(): Int {
        when (type) {
            0 -> return (function as TaskDispatcher).hashCode()
            1 -> return (function as ReaderResultHandler).hashCode()
            2 -> return (function as ProgressCallback).hashCode()
            3 -> return (function as DocumentLoadCallback).hashCode()
            4 -> return (function as TaskDispatcher).hashCode()
            5 -> return (function as ToolbarStateHandler).hashCode()
            6 -> return (function as TaskDispatcher).hashCode()
            7 -> return (function as TaskDispatcher).hashCode()
            8 -> return (function as StateChangeHandler).hashCode()
            9 -> return (function as CallbackDelegateF).hashCode()
            10 -> return (function as SlideIndicatorUpdater).hashCode()
            11 -> return (function as TaskDispatcher).hashCode()
            12 -> return (function as TaskDispatcher).hashCode()
            13 -> return (function as ActionDispatcher).hashCode()
            14 -> return (function as ActivityCallback).hashCode()
            15 -> return (function as TaskDispatcher).hashCode()
            16 -> return (function as TaskDispatcher).hashCode()
            17 -> return (function as TaskDispatcher).hashCode()
            18 -> return (function as SelectionVisibilityUpdater).hashCode()
            19 -> return (function as app.ui3.ActivityCallback).hashCode()
            20 -> return (function as TaskDispatcher).hashCode()
            21 -> return (function as TaskDispatcher).hashCode()
            22 -> return (function as TaskDispatcher).hashCode()
            23 -> return (function as PageSelectHandler).hashCode()
            // As in the other branches, the result is the callback's own hash, so the code chosen
            // at construction never changes it.
            24 -> return (function as SelectionCallback).hashCode()
            else -> return (function as TaskDispatcher).hashCode()
        }
    }
}
