package com.priroria.desktop.ui.float_dialog;

import android.view.View;

import com.google.android.exoplayer2.Player;

public final class PlayerClickListener implements View.OnClickListener {
    public final int action;
    public final VideoPlayerDialog dialog;

    public PlayerClickListener(VideoPlayerDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerDialog dialog = this.dialog;
        switch (action) {
            case 0:
                {
                    // Toggles between play and pause
                    Player player = dialog.player;
                    if (player != null) {
                        if (player.isPlaying()) {
                            player.pause();
                        } else {
                            player.play();
                        }
                    }
                    return;
                }
            default:
                {
                    int state = VideoPlayerDialog.state;
                    dialog.close();
                    return;
                }
        }
    }
}
