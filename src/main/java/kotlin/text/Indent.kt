/*
 * Provides two string-trimming helpers that mirror trimIndent and trimMargin with a fixed "|"
 * margin. Both split the input with lines(), so \n, \r\n and \r all end a line, drop a blank first
 * or last line and join what is left with "\n". The class's constructors add nothing beyond
 * calling the parent with 0.
 */
package kotlin.text

public open class wv33w : wv33v_2 {
    public constructor() : super(0)

    public constructor(i: Int) : super(0)

    public companion object {
        /**
         * Removes the smallest indent shared by all non-blank lines and drops
         * a blank first and a blank last line.
         */
        @JvmStatic
        public fun vvwvv(s: String): String {
            val lines = s.lines()

            val minCommonIndent = lines
                .filter { !it.isBlank() }
                .map { line ->
                    val firstNonWhitespace = line.indexOfFirst { !it.isWhitespace() }
                    if (firstNonWhitespace == -1) line.length else firstNonWhitespace
                }
                .minOrNull() ?: 0

            val lastIndex = lines.lastIndex
            val trimmedLines = lines.mapIndexedNotNull { index, line ->
                if ((index == 0 || index == lastIndex) && line.isBlank()) null
                else line.drop(minCommonIndent)
            }

            // The builder starts with the input's length as capacity, since the result can only be
            // shorter.
            return trimmedLines.joinTo(StringBuilder(s.length), "\n").toString()
        }

        /**
         * Strips leading whitespace followed by the `|` margin from every line
         * and drops a blank first and a blank last line.
         */
        @JvmStatic
        public fun vvwwW(s: String): String {
            val marginPrefix = "|"
            if (marginPrefix.isBlank()) {
                throw IllegalArgumentException("marginPrefix must be non-blank string.")
            }

            val lines = s.lines()
            val lastIndex = lines.lastIndex
            val trimmedLines = lines.mapIndexedNotNull { index, line ->
                if ((index == 0 || index == lastIndex) && line.isBlank()) {
                    null
                } else {
                    val firstNonWhitespace = line.indexOfFirst { !it.isWhitespace() }
                    // For example, "   |foo" becomes "foo", while a line with no margin after its
                    // whitespace is kept whole, leading spaces included.
                    if (firstNonWhitespace != -1 && line.startsWith(marginPrefix, firstNonWhitespace)) {
                        line.substring(firstNonWhitespace + marginPrefix.length)
                    } else {
                        line
                    }
                }
            }

            return trimmedLines.joinTo(StringBuilder(s.length), "\n").toString()
        }
    }
}
