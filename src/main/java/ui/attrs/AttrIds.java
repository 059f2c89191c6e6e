package ui.attrs;

/**
 * Four ids in a fixed order; an index into this array picks one attribute.
 */
public abstract class AttrIds {
    // Attribute resource ids of a styleable
    public static final int[] attrs = { 2130969702, 2130969703, 2130969704, 2130969705 };
}
