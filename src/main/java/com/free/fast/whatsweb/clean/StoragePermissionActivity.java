/*
 * Walks the user through two steps before the media screens: read storage permission, then
 * choosing the folder. onCreate keeps the caller's "bundle_key_from" value, shows whichever step
 * is still left, and gives each button its click listener. The two launchers are created as
 * fields. They deliver the permission answer and the picked folder to callbacks that receive this
 * activity.
 */
package com.free.fast.whatsweb.clean;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.free.fast.whatsweb.R;

import ads.BannerActivity;
import app.clicks.ChooseFolderClickListener;
import app.clicks.ClickDispatcher;
import app.clicks.FolderPickResultCallback;
import app.clicks.PermissionResultCallback;
import app.clicks.StorageClickListener;
import binding.StoragePermissionBinding;

/**
 * Asks for read access, then for the WhatsApp media folder, and goes on to the screen named by
 * "bundle_key_from" (from_clean or from_status).
 */
public class StoragePermissionActivity extends BannerActivity {
    /**
     * This is null when the starter gave no "bundle_key_from" extra.
     */
    public String from;

    public StoragePermissionBinding binding;

    /**
     * registerForActivityResult must run before the activity reaches STARTED. Field initializers
     * run at construction, which always meets that rule.
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this));

    public final ActivityResultLauncher<Intent> folderPickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FolderPickResultCallback(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        from = getIntent().getStringExtra("bundle_key_from");
        setContentView(R.layout.activity_storage_permission);
        // The binding takes only the root and is built after setContentView, so the views it
        // reaches are the ones on screen.
        binding = new StoragePermissionBinding((ConstraintLayout) findViewById(R.id.root));
        // With read access already granted only the folder step is left.
        boolean granted = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE")
                == PackageManager.PERMISSION_GRANTED;
        // The two steps always show one at a time: a grant hides the read step and shows the
        // folder step, a missing grant does the reverse.
        binding.readPermissionStep.setVisibility(granted ? View.GONE : View.VISIBLE);
        binding.folderAccessStep.setVisibility(granted ? View.VISIBLE : View.GONE);
        // The same listener classes take 1 on the repeat screen, so the int picks which action
        // each runs.
        binding.btnAllow.setOnClickListener(new ClickDispatcher(this, 0));
        binding.btnChoose.setOnClickListener(new ChooseFolderClickListener(this, 0));
        binding.ivClose.setOnClickListener(new StorageClickListener(this, 0));
    }
}
