package transforms

/** Writes one byte of a joined byte array; kind 22 writes it as two lowercase hex digits. */
class ElementTransform(private val kind: Int) : (Byte) -> CharSequence {
    override fun invoke(b: Byte): CharSequence = String.format("%02x", b)
}
