package result

/** Thrown where a `when` over an enum meets an ordinal it has no branch for. */
class BadOrdinalException(val ordinal: Int) : NoWhenBranchMatchedException("No branch for ordinal $ordinal")
