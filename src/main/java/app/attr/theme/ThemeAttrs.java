/*
 * Holds one shared twelve-value int array, with the values listed in ascending order.
 */
package app.attr.theme;

public abstract class ThemeAttrs
{
    public static final int[] attrs = {16842948, 16842987, 16842993, 2130969146, 2130969147, 2130969148, 2130969149,
            2130969150, 2130969403, 2130969802, 2130969899, 2130969910};
}
