/*
 * Holds one shared three-value int array; final fixes the reference, not its elements.
 */
package app.attr.flexbox;

public abstract class FlexboxAttrs
{
    public static final int[] attrs = {2130968927, 2130969483, 2130969803};
}
