/*
 * Displays one image status: start() puts the URI and name into the launch intent, and onCreate
 * reads the URI back. onCreate then loads the image with Glide into a zoomable view and wires a
 * close control and two share buttons. shareIntent builds the send chooser for both this viewer
 * and the video viewer, so a change to its flags or title affects both.
 */
package com.free.fast.whatsweb.status;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.free.fast.whatsweb.R;
import com.otaliastudios.zoom.ZoomImageView;

import ads.BannerActivity;
import app.clicks.ClickDispatcher;
import app.status.ShareImageAltClickListener;
import app.status.ShareImageClickListener;
import binding.ZoomBinding;

/**
 * A saved image status, zoomable, with close and share.
 */
public class StatusImageViewerActivity extends BannerActivity {
    /**
     * Extra keys written by start(); the video viewer uses the same string values under its own
     * constants.
     */
    public static final String KEY_URI = "key_uri";
    public static final String KEY_NAME = "key_name";

    public ZoomBinding binding;

    /**
     * Null when the intent carries no KEY_URI extra; onCreate then leaves the view empty.
     */
    public Uri imageUri;

    public static void start(Context context, Uri uri, String name) {
        Intent intent = new Intent(context, StatusImageViewerActivity.class);
        // Uri is Parcelable, so it travels as a parcelable extra and comes back through
        // getParcelableExtra.
        intent.putExtra(KEY_URI, uri);
        intent.putExtra(KEY_NAME, name);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_image);
        binding = new ZoomBinding((ConstraintLayout) findViewById(R.id.root), (AppCompatImageView) findViewById(R.id.iv_close),
                (AppCompatImageView) findViewById(R.id.iv_share), (AppCompatImageView) findViewById(R.id.iv_share_bottom), null, null,
                (ZoomImageView) findViewById(R.id.zoom_image));
        imageUri = getIntent().getParcelableExtra(KEY_URI);
        binding.topImage.setOnClickListener(new ClickDispatcher(this, 2));
        // Both share buttons pass the wildcard image type, so the chooser offers apps that accept
        // any image.
        binding.middleImage.setOnClickListener(new ShareImageClickListener(this, "image/*"));
        binding.bottomImage.setOnClickListener(new ShareImageAltClickListener(this, "image/*"));
        if (imageUri != null) {
            // Glide loads off the main thread and ties the request to this activity's lifecycle,
            // so leaving the screen cancels a pending load.
            Glide.with(this).load(imageUri).into(binding.zoomView);
        }
    }

    /**
     * Offers the status to the apps that take the type.
     */
    public void share(Uri uri, String type) {
        startActivity(shareIntent(this, uri, type));
    }

    /**
     * Builds an ACTION_SEND that carries the URI as EXTRA_STREAM, wrapped in a chooser titled
     * share_send_to. The read grant lets the receiving app open a content URI it could not
     * otherwise read.
     */
    public static Intent shareIntent(Context context, Uri uri, String type) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType(type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser is shown every time instead of a remembered default app.
        return Intent.createChooser(intent, context.getText(R.string.share_send_to));
    }
}
