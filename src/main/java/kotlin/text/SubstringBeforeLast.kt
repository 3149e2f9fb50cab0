package kotlin.text

/** `substringBeforeLast(delimiter)`: the text before the last [delimiter], or all of it. */
fun String.wvvWw(delimiter: String): String = substringBeforeLast(delimiter)
