// Stand-in for StyledPlayerControlView's full-screen button handler, which the served ExoPlayer
// keeps private: a click flips the button between its full-screen and normal states.
package com.google.android.exoplayer2.ui;

import android.view.View;

public final class FullScreenButtonHandler {
    private FullScreenButtonHandler() {
    }

    public static void onFullScreenButtonClicked(StyledPlayerControlView controlView, View button) {
        button.setSelected(!button.isSelected());
    }
}
