/*
 * Exposes a single public static array of twelve integer IDs for other classes to read.
 */
package app.attrs;

public abstract class ThemeAttrIds {
    public static final int[] ids = new int[]{
        16842948, 16842987, 16842993, 2130969061, 2130969062, 2130969063, 2130969064,
        2130969065, 2130969234, 2130969549, 2130969610, 2130969626
    };
}
