/*
 * Entries carry an optional network id, with -1 meaning none; code and stateName are the two ways
 * callers read an entry.
 */
package app.ads

/**
 * The ad network (mediation adapter) an ad session loads from. The TYPE_ entries are the mediation
 * platform's network ids, which are their [code]; the others have no id, and their ordinal stands in.
 */
enum class AdapterType(private val id: Int) {
    IDLE(-1),
    NETWORK_A(-1),
    NETWORK_B(-1),
    NETWORK_C(-1),
    NETWORK_D(-1),
    NETWORK_E(-1),
    NETWORK_F(-1),
    NETWORK_G(-1),
    NETWORK_H(-1),
    NETWORK_I(-1),
    NETWORK_J(-1),
    OTHER(-1),
    TYPE_49(49),
    TYPE_50(50),
    TYPE_51(51),
    TYPE_52(52),
    TYPE_53(53),
    TYPE_54(54),
    TYPE_55(55),
    TYPE_57(57),
    TYPE_1567(1567),
    TYPE_1574(1574),
    TYPE_1575(1575),
    TYPE_1601(1601),
    TYPE_1602(1602),
    TYPE_1629(1629),
    TYPE_1632(1632),
    TYPE_1660(1660),
    TYPE_1691(1691),
    TYPE_1692(1692),
    TYPE_1698(1698),
    TYPE_DEFAULT(-1);

    /**
     * Returns id when it is non-negative, else the ordinal: TYPE_49 gives 49, NETWORK_A gives 1
     * and TYPE_DEFAULT gives 31. Ordinals end at 31, below the smallest id 49, so the two ranges
     * never overlap, but inserting entries shifts the derived codes.
     */
    val code: Int get() = if (id >= 0) id else ordinal

    /** The name analytics reports the network under. */
    val stateName: String get() = name
}
