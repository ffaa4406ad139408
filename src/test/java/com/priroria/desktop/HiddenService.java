package com.priroria.desktop;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Test code only: the app asks for some system services under a hidden name ({@code getSystemService("")}, null
 * at run time). A test that must reach past such a line has "" answered with the service that the line casts to.
 */
public final class HiddenService {
    private HiddenService() {
    }

    public static void answerWith(String serviceName) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowContextImpl base = Shadow.extract(app.getBaseContext());
        base.setSystemService(StringDecoder.decode(new byte[]{}), app.getSystemService(serviceName));
    }
}
