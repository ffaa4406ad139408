// Stand-in for the head unit's local shell/ADB command channel (the app connects to the car's own adbd and runs
// shell commands through it). Here the commands run in this machine's shell (sh -c) and their output comes back.
package o3;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class MessageChannel {
    private static final String TAG = "MessageChannel";

    public static final MessageChannel instance = new MessageChannel();
    public static final MessageChannel connection = instance;
    public static final MessageChannel current = instance;
    public static final MessageChannel messageChannel = instance;
    public static final MessageChannel session = instance;

    private volatile boolean started;

    private MessageChannel() {
    }

    /** Opens the channel once; later calls do nothing. */
    public static void init() {
        instance.started = true;
    }

    public static void ensureConnected() {
        init();
    }

    public static void ensureStarted() {
        init();
    }

    public boolean isReady() {
        return started;
    }

    public boolean isAvailable() {
        return started;
    }

    /** Runs a shell command and gives back what it printed (stdout and stderr); "" when it could not run. */
    public String execute(int mode, String command) {
        try {
            Process process = new ProcessBuilder("sh", "-c", command).redirectErrorStream(true).start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                in.transferTo(out);
            }
            process.waitFor();
            return out.toString("UTF-8");
        } catch (Exception e) {
            Log.w(TAG, "command not run: " + command, e);
            return "";
        }
    }

    public String send(int mode, String command) {
        return execute(mode, command);
    }

    public String request(int mode, String command) {
        return execute(mode, command);
    }

    /** A status line for the channel's log. */
    public void send(String message) {
        Log.i(TAG, message);
    }
}
