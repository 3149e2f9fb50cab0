/*
 * An identity mapping: the returned value equals scaleType, e.g. 1 gives 1.
 */
package scale

object ScaleTypeMapper {
    /**
     * The branch of computeScale for a scale type: 0 (fill) takes the larger ratio, 1 (fit) the smaller;
     * any other value matches no branch.
     */
    @JvmStatic
    fun map(scaleType: Int): Int = scaleType
}
