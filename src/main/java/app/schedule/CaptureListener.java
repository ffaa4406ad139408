// Hands the Visualizer's captures to the analyser that asked for them: kind 0 the FFT to FftAnalyzer, kind 1 the
// waveform to WaveAnalyzer.
package app.schedule;

import android.media.audiofx.Visualizer;

public final class CaptureListener implements Visualizer.OnDataCaptureListener {

    public final Object analyzer;
    public final int kind;

    public CaptureListener(Object analyzer, int kind) {
        this.analyzer = analyzer;
        this.kind = kind;
    }

    @Override
    public void onWaveFormDataCapture(Visualizer visualizer, byte[] waveform, int samplingRate) {
        if (kind == 1) {
            ((WaveAnalyzer) analyzer).onWave(waveform);
        }
    }

    @Override
    public void onFftDataCapture(Visualizer visualizer, byte[] fft, int samplingRate) {
        if (kind == 0) {
            ((FftAnalyzer) analyzer).onFft(fft);
        }
    }
}
