package app.fonts

// One font file of a font family: its weight, style and resource.
class FontEntry(
    @JvmField val fileName: String?,
    @JvmField val weight: Int,
    @JvmField val italic: Boolean,
    @JvmField val resourceId: Int,
)
