package app.transition;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class AnimatorModeDispatcher
        implements J2.k_2,
        V2.y_2,
        androidx.room.support.b_2,
        ListenerSet.IterationFinishedEvent,
        Bundleable.Creator,
        DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
        Id3Decoder.FramePredicate,
        com.google.common.base.Function,
        ChunkExtractor.Factory {

    public static final AnimatorModeDispatcher ALPHA_ANIMATOR = new AnimatorModeDispatcher(0);

    public static final AnimatorModeDispatcher TRANSLATION_X_ANIMATOR = new AnimatorModeDispatcher(1);

    public static final AnimatorModeDispatcher TRANSLATION_Y_ANIMATOR = new AnimatorModeDispatcher(2);

    public static final AnimatorModeDispatcher SCALE_ANIMATOR = new AnimatorModeDispatcher(3);

    public static final AnimatorModeDispatcher DEFAULT_ANIMATOR = new AnimatorModeDispatcher(4);

    public final int mode;

    public AnimatorModeDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public void a(ValueAnimator animation, View target) {
        switch (mode) {
            case 12:
                target.setTranslationX((Float) animation.getAnimatedValue());
                break;
            case 13:
                target.setTranslationY((Float) animation.getAnimatedValue());
                break;
            case 14:
                Float value = (Float) animation.getAnimatedValue();
                target.setScaleX(value);
                target.setScaleY(value);
                break;
            default:
                target.setAlpha((Float) animation.getAnimatedValue());
                break;
        }
    }

    @Override
    public Object apply(Object track) {
        return Mp4Extractor.a((Track) track);
    }

    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int trackType,
                                                          Format format,
                                                          boolean enableEventMessageTrack,
                                                          List closedCaptionFormats,
                                                          TrackOutput trackOutput,
                                                          PlayerId playerId) {
        return BundledChunkExtractor.a(
                trackType, format, enableEventMessageTrack, closedCaptionFormats, trackOutput, playerId);
    }

    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        switch (mode) {
            case 24:
                return Mp3Extractor.b(majorVersion, id0, id1, id2, id3);
            default:
                return Id3Decoder.a(majorVersion, id0, id1, id2, id3);
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (mode) {
            case 21:
                return AudioAttributes.a(bundle);
            case 27:
                return AdPlaybackState.a(bundle);
            default:
                return AdPlaybackState.AdGroup.a(bundle);
        }
    }

    @Override
    public Constructor getConstructor()
            throws ClassNotFoundException,
            IllegalAccessException,
            NoSuchMethodException,
            InvocationTargetException {
        switch (mode) {
            case 22:
                return DefaultExtractorsFactory.b();
            default:
                return DefaultExtractorsFactory.c();
        }
    }

    @Override
    public void invoke(Object listener, FlagSet flags) {
        DefaultAnalyticsCollector.g((AnalyticsListener) listener, flags);
    }
}
