// Stand-in for the BYD head unit's android.provider.CarSettings (vendor framework, not in android-all): the car's global settings table. Here its values live in the platform's Settings.Global table, so they can be read, set and watched (ContentObserver) like any setting.
package android.provider;

import android.content.ContentResolver;

public final class CarSettings {
    private CarSettings() {
    }

    public static final class Global {
        private Global() {
        }

        public static int getInt(ContentResolver resolver, String name) throws Settings.SettingNotFoundException {
            return Settings.Global.getInt(resolver, name);
        }

        public static boolean putInt(ContentResolver resolver, String name, int value) {
            return Settings.Global.putInt(resolver, name, value);
        }
    }
}
