// Stand-in for the BYD head unit's android.os.AutoContainerManager (vendor system service, not in android-all): takes the car core's container commands (type, command, data); here each one is written to the log.
package android.os;

import android.util.Log;

public class AutoContainerManager {
    private static final String TAG = "AutoContainerManager";

    public void sendInfo(int type, int command, String data) {
        Log.i(TAG, "sendInfo type=" + type + " command=" + command + " data=" + data);
    }
}
