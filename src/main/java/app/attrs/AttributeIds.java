/*
 * Holds a single public static array of sixteen attribute ids and declares nothing else.
 */
package app.attrs;

public final class AttributeIds {
    // Attribute ids of a styleable set
    public static final int[] attrIds = {2130968626, 2130968627, 2130968971, 2130969336, 2130969337, 2130969338, 2130969339,
            2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969417, 2130969548, 2130969549, 2130969550};
}
