/*
 * Holds fixed int arrays of attribute resource ids, several of them zero-length. Every non-empty
 * array lists its ids in ascending numeric order, so reordering would move values to other
 * indexes. Some ids appear in more than one array: 16844159 and 2130969352, for example, end both
 * attrsTripleC and attrsTripleD.
 */
package app.resources;

/* Application Style Attribute IDs */
public abstract class StyleableIds {

    /**
     * Zero-length, like every array whose name begins unusedAttrs, and none of them holds an id.
     */
    public static final int[] unusedAttrsA = {
    };
    /**
     * Eleven consecutive ids, 2130968764 through 2130968774, so index n holds 2130968764 plus n.
     */
    public static final int[] attrsGroupOne = {
        2130968764,
        2130968765,
        2130968766,
        2130968767,
        2130968768,
        2130968769,
        2130968770,
        2130968771,
        2130968772,
        2130968773,
        2130968774
    };
    public static final int[] unusedAttrsB = {
    };
    public static final int[] attrsPairA = {
        2130968823,
        2130968826
    };
    public static final int[] attrsTripleA = {
        2130968824,
        2130969428,
        2130969649
    };
    public static final int[] attrsPairB = {
        2130968686,
        2130968687
    };
    /**
     * Its only id is also the first entry of attrsPairB.
     */
    public static final int[] attrsSingleA = {
        2130968686
    };
    public static final int[] attrsTripleB = {
        16843017,
        16843264,
        2130969170
    };
    public static final int[] attrsSevenA = {
        16843296,
        16843916,
        2130969033,
        2130969678,
        2130969679,
        2130969680,
        2130969681
    };
    public static final int[] unusedAttrsC = {
    };
    public static final int[] attrsQuadA = {
        16842766,
        2130968782,
        2130969648,
        2130969685
    };
    public static final int[] unusedAttrsD = {
    };
    public static final int[] unusedAttrsE = {
    };
    public static final int[] unusedAttrsF = {
    };
    public static final int[] attrsPairC = {
        2130968754,
        2130969935
    };
    public static final int[] attrsPairD = {
        2130969651,
        2130969659
    };
    public static final int[] attrsTripleC = {
        16843958,
        16844159,
        2130969352
    };
    public static final int[] attrsTripleD = {
        16842804,
        16844159,
        2130969352
    };
    public static final int[] attrsFiveA = {
        2130969371,
        2130969373,
        2130969531,
        2130969733,
        2130969880
    };
    /**
     * Same id as the middle entry of attrsTripleA.
     */
    public static final int[] attrsSingleB = {
        2130969428
    };
    public static final int[] attrsSingleC = {
        2130968693
    };
    /**
     * Not a consecutive run: 2130968957 is absent, so index 4 holds 2130968956 and index 5 holds
     * 2130968958.
     */
    public static final int[] attrsTenA = {
        2130968952,
        2130968953,
        2130968954,
        2130968955,
        2130968956,
        2130968958,
        2130968959,
        2130968960,
        2130968961,
        2130968962
    };
    public static final int[] unusedAttrsG = {
    };
    public static final int[] unusedAttrsH = {
    };
    public static final int[] unusedAttrsI = {
    };
    public static final int[] unusedAttrsJ = {
    };
    public static final int[] attrsSingleD = {
        2130969835
    };
    public static final int[] unusedAttrsK = {
    };
    /**
     * Shares its first id, 16842804, with the first entry of attrsTripleD.
     */
    public static final int[] attrsTripleE = {
        16842804,
        2130969073,
        2130969074
    };
}
