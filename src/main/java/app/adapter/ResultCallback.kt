/*
 * Routes each result by kind: kind 4 goes to a new TaskDispatcher on target, and every other kind
 * goes to a new BindingFunction built from the kind alone.
 */
package app.adapter

/**
 * Receives the outcome of a background step. Kind 4 (a language code found) is TaskDispatcher's case 4 on [target].
 * Kinds 0 and 2 (a file renamed) and 17 (a translation model deleted) are BindingFunction's cases of those numbers.
 */
class ResultCallback(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    /**
     * Leaves target null, which matters only for kind 4.
     */
    constructor(kind: Int) : this(null, kind)

    override fun invoke(result: Any?) {
        if (kind == 4) TaskDispatcher(target, 4).invoke(result) else BindingFunction(kind).invoke(result)
    }
}
