// Starts the app under Robolectric (the host): App from the manifest, the launcher activity with the launcher intent, the
// main looper run past the delayed posts, and a picture of the window written to target/desktop.png.
// Run with: mvn -B test -Dtest=DesktopLauncher (left out of the plain test run).
package com.priroria.desktop.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import app.remote.ControlBinder;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.CustomParcelable;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.ContextHolder;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import localserver.LocalApiServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DesktopLauncher {

    @Test
    public void start() throws Exception {
        // the app's server, on this machine (the address setting's default points here)
        LocalApiServer.start(LocalApiServer.DEFAULT_PORT);
        // the car-core program runs in this process: its binder comes in the start broadcast the manifest's receiver takes
        Context context = RuntimeEnvironment.getApplication();
        Intent start = new Intent(AppConfig.INSTANCE.getBasePrefix() + ".start").setPackage(AppConfig.packageName);
        start.putExtra(StringDecoder.decode(new byte[]{}), new CustomParcelable(new ControlBinder(new ContextHolder(context))));
        context.sendBroadcast(start);
        ShadowLooper.idleMainLooper();
        // the system has granted the home app the runtime permission it checks for (its name is hidden in the code)
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StringDecoder.decode(new byte[]{}));
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        View root = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/desktop.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalApiServer.stop();
        System.out.println("started " + activity.getClass().getName() + ", picture: target/desktop.png");
    }
}
