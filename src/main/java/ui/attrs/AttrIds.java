/*
 * Five public static int arrays of fixed values, one per group name.
 */
package ui.attrs;

public final class AttrIds {
    /**
     * The arrays are mutable, and writing an element changes it for every reader. The value
     * 16843173 appears in both sizeAttrs and fontAttrs.
     */
    public static final int[] sizeAttrs = {16843173, 16843551, 16844359, 2130968625, 2130969194};
    public static final int[] colorAttrs = {2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096};
    public static final int[] textAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969088, 2130969097, 2130969098, 2130969099, 2130969814};
    public static final int[] layoutAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] fontAttrs = {16843173, 16844052};
}
