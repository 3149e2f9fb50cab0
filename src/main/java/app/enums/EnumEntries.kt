package app.enums

/**
 * A read-only [List] of the entries of an enum [E].
 */
internal sealed interface EnumEntries<E : Enum<E>> : List<E>
