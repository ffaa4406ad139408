// Stand-in for the BYD head unit's android.hardware.bydauto.multimedia.BYDAutoMultimediaDevice (vendor framework): what the in-memory car's media display shows: the playing source, its title and the play progress (%) (device type and feature ids are this stand-in's own numbers).
package android.hardware.bydauto.multimedia;

import android.content.Context;
import android.hardware.bydauto.InMemoryDevice;

public final class BYDAutoMultimediaDevice extends InMemoryDevice {
    private static final int DEVICE_TYPE = 1019;
    public static final int MEDIA_SOURCE = 1;
    public static final int MEDIA_TITLE = 2;
    public static final int PLAY_PROGRESS = 3;

    private BYDAutoMultimediaDevice(Context context) {
        super(context, DEVICE_TYPE);
    }

    public static BYDAutoMultimediaDevice getInstance(Context context) {
        return new BYDAutoMultimediaDevice(context);
    }

    public int getMediaSource() {
        return get(MEDIA_SOURCE);
    }

    public int setMediaSource(int source) {
        return set(MEDIA_SOURCE, source);
    }

    public String getMediaTitle() {
        return getText(DEVICE_TYPE, MEDIA_TITLE);
    }

    public void setMediaTitle(String title) {
        setText(DEVICE_TYPE, MEDIA_TITLE, title);
    }

    public int setPlayProgress(int progress) {
        return set(PLAY_PROGRESS, progress);
    }
}
