package wvWv3

/** A pair of resource ids (Kotlin's Pair under the name that ConversionResources spells). */
typealias w33WW_2 = Pair<Int, Int>
