/*
 * A function object for lazy initialization; every call builds a new DocumentAdapter, so callers
 * must keep the result to share one.
 */
package reader

import documents.DocumentAdapter

// Makes the merge screen's list adapter when ToxiccisActivity first uses it (kind 3, the one case its callers use).
class AdapterFactory(val kind: Int) : () -> DocumentAdapter {
    override fun invoke(): DocumentAdapter = DocumentAdapter()
}
