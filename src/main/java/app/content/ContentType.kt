/*
 * entries reads ValueKind.entries on each access. NONE is always null, so a code with no match
 * maps to null.
 */
package app.content

import app.translation.ValueKind

/**
 * The translator's languages (ValueKind) under the name TaskDispatcher case 4 reads them by, when the language
 * identification answers a code; NONE (no language) when the code is none of them, which the translation reports.
 */
object ContentType {
    val entries get() = ValueKind.entries

    val NONE: ValueKind? = null
}
