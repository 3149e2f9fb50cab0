package w3UUU

/** A flow's catch (obfuscated name kept): the [wWUvW_2] made from an upstream and a (collector, Throwable) step. */
typealias vwwUU_2 = wWUvW_2
