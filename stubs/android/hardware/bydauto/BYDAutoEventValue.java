// Stand-in for the BYD head unit's android.hardware.bydauto.BYDAutoEventValue (vendor framework): one value of a car feature (a reading with a fraction also in doubleValue).
package android.hardware.bydauto;

public class BYDAutoEventValue {
    public int intValue;
    public double doubleValue;
}
