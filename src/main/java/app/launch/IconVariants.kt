package app.launch

import result.IconSet

/** Icons for each document format, in the order of the format's ordinal. */
class IconVariants(
    val primary: IconSet,
    val secondary: IconSet,
    val tertiary: IconSet,
    val quaternary: IconSet
)
