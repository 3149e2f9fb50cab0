/*
 * A mutable node with public fields; new nodes start as non-leaves with no children and value 0.
 */
package app.huffman

/** A node of a Huffman code tree: [zero]/[one] are the children, a leaf holds [value]. */
class HuffmanNode {
    @JvmField var zero: HuffmanNode? = null
    @JvmField var one: HuffmanNode? = null
    @JvmField var value: Int = 0
    @JvmField var isLeaf: Boolean = false
    @JvmField var allZero: Boolean = false
}
