// Music-rhythm lights, waveform mode: reads the waveform of the sound being played (Visualizer on the output mix,
// started by MediaControlManager.applyPlayState) and sets the ambient light's level (1003217) from its peak.
package app.schedule;

import android.media.audiofx.Visualizer;

import com.priroria.desktop.App;

public final class WaveAnalyzer {

    private static final WaveAnalyzer instance = new WaveAnalyzer();

    /** The light levels the peak is spread over, quietest first. */
    public static final int[] bands = {1, 2, 3, 4, 5};

    public Visualizer visualizer;
    public boolean running;
    public boolean capturing;
    public int lastLevel = -1;

    public static WaveAnalyzer getInstance() {
        return instance;
    }

    /** Takes one waveform frame (unsigned 8-bit samples around 128) and sends the level of its peak when it changed. */
    public void onWave(byte[] waveform) {
        if (!running || !capturing || waveform == null || waveform.length == 0) {
            return;
        }
        int peak = 0;
        for (byte sample : waveform) {
            peak = Math.max(peak, Math.abs((sample & 0xFF) - 128));
        }
        int index = Math.min(bands.length - 1, peak * bands.length / 128);
        int level = bands[index];
        if (level != lastLevel) {
            lastLevel = level;
            try {
                App.AppContextHolder.setProperty(1003217, level, "");
            } catch (Exception ignored) {
            }
        }
    }

    public void stop() {
        running = false;
        capturing = false;
        lastLevel = -1;
        Visualizer current = visualizer;
        visualizer = null;
        if (current != null) {
            try {
                current.setEnabled(false);
                current.release();
            } catch (Exception ignored) {
            }
        }
    }
}
