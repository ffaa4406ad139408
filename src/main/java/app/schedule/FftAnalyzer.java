// Music-rhythm lights, spectrum mode: reads the FFT of the sound being played (android.media.audiofx.Visualizer on
// the output mix, started by MediaControlManager.applyPlayState) and sets the ambient light's level (1003217) from
// the loudness of the low bands.
package app.schedule;

import android.media.audiofx.Visualizer;

import com.priroria.desktop.App;

public final class FftAnalyzer {

    private static final FftAnalyzer instance = new FftAnalyzer();

    /** The light levels, quietest first. */
    public static final int[] levels = {1, 2, 3, 4, 5};

    public Visualizer visualizer;
    public boolean running;
    public int lastLevel = -1;

    public static FftAnalyzer getInstance() {
        return instance;
    }

    /** Takes one FFT frame (real/imaginary byte pairs) and sends the level of its low bands when it changed. */
    public void onFft(byte[] fft) {
        if (!running || fft == null || fft.length < 4) {
            return;
        }
        int bins = Math.min(fft.length / 2, 16);
        double sum = 0;
        for (int i = 1; i < bins; i++) {
            double re = fft[2 * i];
            double im = fft[2 * i + 1];
            sum += Math.hypot(re, im);
        }
        double magnitude = sum / (bins - 1);
        // 0..~181 per bin; spread it over the levels
        int index = (int) Math.min(levels.length - 1, magnitude * levels.length / 128.0);
        int level = levels[index];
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
