/*
 * BASE_TYPE is a compile-time constant, inlined where it is read.
 */
package app.mlmodel

/** A translation model: the language it translates. */
class TranslateModel(val language: String) {
    companion object {
        const val BASE_TYPE = "BASE_TRANSLATE"
    }
}
