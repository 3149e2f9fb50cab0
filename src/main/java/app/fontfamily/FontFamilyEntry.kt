package app.fontfamily

import app.fonts.FontEntry

// A font family read from resources: its font files.
class FontFamilyEntry(@JvmField val entries: Array<FontEntry>)
