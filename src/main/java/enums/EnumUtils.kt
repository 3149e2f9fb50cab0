package enums

/** The values of an int-backed enum of [count] entries (1 to [count]): the one EnumOrdinals, under this name. */
typealias EnumUtils = app.enums.EnumOrdinals
