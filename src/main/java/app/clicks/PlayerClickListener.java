package app.clicks;

import android.app.Activity;
import android.view.View;

import com.free.fast.whatsweb.SplashActivity;
import com.google.android.exoplayer2.ui.FullScreenButtonHandler;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

/**
 * index 0 SplashActivity
 * any other index StyledPlayerControlView
 */
public final class PlayerClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    /**
     * target must be a SplashActivity for kind 0 and a StyledPlayerControlView for any other kind,
     * or the cast fails on click.
     */
    public PlayerClickListener(Object target, final int kind) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {

        switch (kind) {
            case 0:
                Activity activity = (SplashActivity) target;
                 // Kind 0 only finishes the splash screen and starts no other activity.
                 activity.finish();
                break;
            default:
                // Other kinds pass both the control view and the clicked view to
                // its full-screen button handler.
                FullScreenButtonHandler.onFullScreenButtonClicked((StyledPlayerControlView) target, v);
                break;
        }
    }
}
