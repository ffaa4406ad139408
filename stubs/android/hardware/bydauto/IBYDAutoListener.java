// Stand-in for the BYD head unit's car-device listener (android.hardware.bydauto, vendor framework): called with the feature id and new value each time a value of the device it is registered on changes.
package android.hardware.bydauto;

public interface IBYDAutoListener {
    void onDataEventChanged(int featureId, BYDAutoEventValue value);
}
