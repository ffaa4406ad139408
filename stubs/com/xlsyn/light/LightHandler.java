// Stand-in for the xlsyn traffic-light SDK's com.xlsyn.light.LightHandler (native library, not served by a registry): no server is contacted; initialisation succeeds and each query answers with an empty result.
package com.xlsyn.light;

import com.xlsyn.light.bean.GuideInfoResult;
import com.xlsyn.light.bean.LightInfoResult;

public final class LightHandler {
    private static LightHandler instance;

    private LightHandler() {
    }

    public static synchronized LightHandler getInstance() {
        if (instance == null) {
            instance = new LightHandler();
        }
        return instance;
    }

    public boolean nativeInit(String serverUrl, long imei, int mode, int timeoutMs, String extra) {
        return true;
    }

    public void nativeSetTTSLevel(int level) {
    }

    /** The car's position, which the SDK matches against the lights it knows (none here). */
    public void updateGPS(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    private double latitude;
    private double longitude;

    public GuideInfoResult nativeGetGuideInfo() {
        return new GuideInfoResult();
    }

    public LightInfoResult nativeGetLightInfo() {
        return new LightInfoResult();
    }
}
