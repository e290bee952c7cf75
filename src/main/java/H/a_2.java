/*
 * Five fixed int arrays, a to e, are shared as public static constants; the abstract class
 * declares nothing else, so it is only used by reading these fields by name.
 */
package H;

public abstract class a_2 {
    public static final int[] a = {16843173, 16843551, 16844359, 2130968630, 2130969310};
    public static final int[] b = {2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174,
            2130969175};
    public static final int[] c = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969166, 2130969176, 2130969177,
            2130969178, 2130970003};
    public static final int[] d = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
    public static final int[] e = {16843173, 16844052};
}
