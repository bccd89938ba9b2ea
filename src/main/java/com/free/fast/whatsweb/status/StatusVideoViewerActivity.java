/*
 * Plays one video status: start() puts the URI into the launch intent. onCreate builds an
 * ExoPlayer, attaches a VideoSizeChangedListener to it and a SurfaceListener holding it to the
 * zoomable surface, sets it to repeat and starts playback. onPause pauses the player and onDestroy
 * releases it, so it lives from onCreate to onDestroy. Sharing reuses the image viewer's chooser.
 */
package com.free.fast.whatsweb.status;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.free.fast.whatsweb.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import ads.BannerActivity;
import app.screen.ActionClickListener;
import app.status.ShareVideoAltClickListener;
import app.status.ShareVideoClickListener;
import app.status.SurfaceListener;
import app.status.VideoSizeChangedListener;
import binding.ZoomSurfaceBinding;

/**
 * A saved video status played in a loop on a zoomable surface, with close and share.
 */
public class StatusVideoViewerActivity extends BannerActivity {
    public static final String KEY_URI = "key_uri";
    public static final String KEY_NAME = "key_name";

    public ZoomSurfaceBinding binding;

    public Uri videoUri;

    /**
     * Built on every onCreate, even without a URI, because onPause and onDestroy call it
     * unconditionally.
     */
    public ExoPlayer player;

    public static void start(Context context, Uri uri, String name) {
        Intent intent = new Intent(context, StatusVideoViewerActivity.class);
        intent.putExtra(KEY_URI, uri);
        intent.putExtra(KEY_NAME, name);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_video);
        binding = new ZoomSurfaceBinding((ConstraintLayout) findViewById(R.id.root));
        // Null without a KEY_URI extra; the player is then built and wired but given no media.
        videoUri = getIntent().getParcelableExtra(KEY_URI);
        binding.topImage.setOnClickListener(new ActionClickListener(this, 1));
        binding.middleImage.setOnClickListener(new ShareVideoClickListener(this, "video/*"));
        binding.bottomImage.setOnClickListener(new ShareVideoAltClickListener(this, "video/*"));

        player = new ExoPlayer.Builder(this).build();
        player.addListener(new VideoSizeChangedListener(this));
        binding.zoomSurface.addCallback(new SurfaceListener(player));
        // REPEAT_MODE_ONE replays the single item, so the clip loops until the screen is paused or
        // closed.
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        if (videoUri != null) {
            player.setMediaItem(MediaItem.fromUri(videoUri));
            // prepare starts loading the item and play sets play-when-ready, so playback begins
            // once enough is buffered.
            player.prepare();
            player.play();
        }
    }

    public void share(Uri uri, String type) {
        // Same chooser as the image viewer, carrying the read-URI grant and the share_send_to
        // title.
        startActivity(StatusImageViewerActivity.shareIntent(this, uri, type));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing keeps the player and its position; this class does not resume it.
        player.pause();
    }

    @Override
    public void onDestroy() {
        // Release runs before super.onDestroy and frees the player's codecs and threads; the
        // player must not be used afterwards.
        player.release();
        super.onDestroy();
    }
}
