/*
 * Runs the status screen: onCreate wires the back, help, save and open buttons, places a
 * SavedStatusFragment in fragment_container and loads a banner below. validate() reads the stored
 * media-folder URI from shared preferences. It then either opens the storage permission screen or
 * asks the fragment to save from that folder and toasts the count.
 */
package com.free.fast.whatsweb.status;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.free.fast.whatsweb.R;
import com.free.fast.whatsweb.clean.StoragePermissionActivity;

import ads.BannerActivity;
import app.status.SavedStatusFragment;
import app.status.StatusClickListener;
import app.status.WhatsAppOpenClickListener;
import common.PreferenceHolder;

/**
 * The status saver: the saved statuses, saving WhatsApp's current ones, opening WhatsApp.
 */
public class StatusActivity extends BannerActivity {
    /**
     * Set in onCreate on both paths, either to the new fragment or to the one restored in the
     * container; validate() dereferences it without a null check.
     */
    public SavedStatusFragment savedStatusFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);
        findViewById(R.id.iv_back).setOnClickListener(v -> handleBackClick());
        findViewById(R.id.iv_help).setOnClickListener(v -> startActivity(new Intent(this, StatusHelpActivity.class)));
        findViewById(R.id.btn_save).setOnClickListener(new StatusClickListener(this));
        findViewById(R.id.btn_open_whatsapp).setOnClickListener(WhatsAppOpenClickListener.INSTANCE);
        if (savedInstanceState == null) {
            savedStatusFragment = new SavedStatusFragment();
            // commitNow attaches the fragment before onCreate returns, so savedStatusFragment is
            // live by the first click.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, savedStatusFragment).commitNow();
        } else {
            // After recreation the fragment manager has already restored the fragment, so adding
            // another would stack a second copy. The cast expects the container to still hold a
            // SavedStatusFragment.
            savedStatusFragment = (SavedStatusFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
        loadBanner(findViewById(R.id.banner_container));
    }

    /**
     * Saves WhatsApp's current statuses once the media folder is granted; until then the storage
     * permission screen asks for it.
     */
    public void validate() {
        // The empty default marks that no folder has been granted yet; TextUtils.isEmpty treats a
        // null string the same way.
        String uriString = PreferenceHolder.getInstance().prefs.getString("key_wa_media_uri", "");
        if (TextUtils.isEmpty(uriString)) {
            Intent intent = new Intent(this, StoragePermissionActivity.class);
            intent.putExtra("bundle_key_from", "from_status");
            startActivity(intent);
            // Nothing is saved on this call; saving happens only on a later call, once the key
            // holds a URI.
            return;
        }
        // The stored string is parsed back into the folder URI, and the returned count fills the
        // toast text: saveStatuses returning 3 shows status_saver_saved formatted with 3.
        int saved = savedStatusFragment.saveStatuses(Uri.parse(uriString));
        Toast.makeText(this, getString(R.string.status_saver_saved, saved), Toast.LENGTH_SHORT).show();
    }
}
