/*
 * Leads the user through up to three permission steps, storage access, then on Android 11 and
 * later a chosen media folder, then notifications, by making one of four layouts visible at a
 * time. onCreate picks the first layout from the current checks and a saved media URI, sets the
 * title from the caller's extra and wires each button to its request. Results come back through
 * onRequestPermissionsResult below Android 11, through the two launcher callbacks, or from system
 * screens. onResume closes the screen once the notification, storage and folder checks all pass,
 * and onDestroy logs a Flurry event naming the first check still unmet.
 */
package com.free.fast.whatsweb.recover

import com.free.fast.whatsweb.recover.NotificationPermissionCallback
import com.free.fast.whatsweb.recover.StoragePermissionCallback
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import binding.ActivityNotificationPermissionBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.bumptech.glide.Glide
import com.free.fast.whatsweb.R
import com.flurry.android.FlurryAgent
import util.PermissionUtils
import util.ToastHelper as ToastUtils
import common.PreferenceHolder as PreferenceHelper
import util.PermissionsArray
import logging.AppLogger as Logger
import base.BaseActivity

class NotificationPermissionActivity : BaseActivity() {

    companion object {
        /**
         * Shared by the legacy storage request and the folder picker, and
         * onRequestPermissionsResult ignores any other code.
         */
        const val REQUEST_CODE = 0
    }
    /**
     * Launchers are created as fields because registerForActivityResult must be called before the
     * activity starts. Each one hands this activity to its callback.
     */
    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), StoragePermissionCallback(this))
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), NotificationPermissionCallback(this))
    private lateinit var binding: ActivityNotificationPermissionBinding
    /**
     * The default stays in place when the intent carries no "bundle_key_from" extra.
     */
    private var fromSource = "forward_to_clean"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Logger.log("global flu ev = page_permission")
        FlurryAgent.logEvent("page_permission")
        // With storage granted on Android 11 and later: no saved "key_wa_media_uri" shows the
        // folder step, a saved URI with notifications enabled closes the screen at once, and
        // anything else shows the notification step. Older versions skip the folder step.
        if (hasStoragePermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val mediaUriString = PreferenceHelper.getInstance().prefs.getString("key_wa_media_uri", "")
                // An empty or missing preference gives null instead of parsing an empty string.
                val mediaUri = if (TextUtils.isEmpty(mediaUriString)) null else Uri.parse(mediaUriString)

                when {
                    mediaUri == null -> showStorageGuide()
                    isNotificationEnabled() -> finish()
                    else -> showNotificationGuide()
                }
            } else {
                if (isNotificationEnabled()) {
                    finish()
                } else {
                    showNotificationGuide()
                }
            }
        } else {
            // Without storage permission, only the storage layout is shown and the other three are
            // hidden.
            binding.chooseFolderPermissionLayout.visibility = View.GONE
            binding.notificationPermissionLayout.visibility = View.GONE
            binding.powerPermissionLayout.visibility = View.GONE
            binding.storagePermissionLayout.visibility = View.VISIBLE
        }
        // Android 10 and below request the permission with REQUEST_CODE, so the answer arrives in
        // onRequestPermissionsResult. Newer versions go through storagePermissionLauncher.
        binding.btnAllow.setOnClickListener {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                allowByStorageAPIBelow30()
            } else {
                allowByStorageAPI30()
            }
        }
        binding.btnChoose.setOnClickListener {
            allowByFolderAPI30()
        }
        binding.btnNotificationAllow.setOnClickListener {
                // The answer goes to NotificationPermissionCallback, not to
                // onRequestPermissionsResult.
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        fromSource = intent.getStringExtra("bundle_key_from") ?: "forward_to_clean"
        // An unrecognised extra leaves the title that the layout already has.
        if (TextUtils.equals(fromSource, "forward_to_clean")) {
            binding.tvTitle.setText(R.string.home_clean)
        } else if (TextUtils.equals(fromSource, "forward_to_recover")) {
            binding.tvTitle.setText(R.string.recover_deleted)
        } else if (TextUtils.equals(fromSource, "forward_to_status")) {
            binding.tvTitle.setText(R.string.home_status)
        }
        Logger.log("notification manager enable = ${isNotificationEnabled()}")
        // On Android 6.0 and later this opens the system prompt to exempt this package from
        // battery optimisation. Any exception from startActivity is swallowed, so a failed launch
        // does nothing visible.
        binding.btnPowerAllow.setOnClickListener { view ->
            val context = view.context
            val packageName = context.packageName
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val intent = Intent()
                    /**
                     * 直接给用户弹框，允许忽略电池优化
                     * 权限要求 <uses-permission android:name="android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS" />
                     */
                    intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    intent.data = Uri.parse("package:$packageName")
                    context.startActivity(intent)
                }
            } catch (e: Exception) {
            }
        }
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The branches are tested in order, so only the first missing item is reported. Example:
        // storage granted, notifications off and no folder logs "page_incomplete_notification".
        val msg = if (isNotificationEnabled() && hasStoragePermission() && hasFolderPermission()) {
            "page_permission_complete"
        } else if (!hasStoragePermission()) {
            "page_incomplete_read"
        } else if (!isNotificationEnabled()) {
            "page_incomplete_notification"
        } else if (!hasFolderPermission()) {
            "page_incomplete_choose"
        } else {
            "page_incomplete_unknown"
        }
        Logger.log("global flu ev = $msg")
        FlurryAgent.logEvent(msg)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE) {
            // An empty result array, as when the request is cancelled, counts as not granted.
            val grantedAll = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (grantedAll) {
                // After the grant, Android 11 and later move on to the folder step, while older
                // versions go straight to notifications.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    showStorageGuide()
                } else {
                    showNotificationGuide()
                }
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PermissionsArray.GROUP_STORAGE)) {
                MaterialDialog(this).apply {
                    // Binding the dialog to this activity's lifecycle dismisses it when the
                    // activity is destroyed.
                    lifecycleOwner(this@NotificationPermissionActivity)
                    message(R.string.permission_storage_never_ask_again)
                    create()
                    positiveButton(R.string.action_settings) { dialog ->
                        val context = dialog.context
                        context.startActivity(
                            Intent().apply {
                                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                addCategory(Intent.CATEGORY_DEFAULT)
                                data = Uri.parse("package:${context.packageName}")
                                // The settings screen opens in a new task that is kept out of
                                // history and the recents list.
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                            }
                        )
                    }
                    negativeButton(R.string.action_cancel) {
                    }
                    show()
                }
            } else {
                // For a plain denial where asking again is still possible, only a toast is shown
                // and Allow can be tapped again.
                ToastUtils.show(this, R.string.permission_storage_denied)
            }
        }
    }

    private fun allowByFolderAPI30() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Opens the system folder picker with REQUEST_CODE. Below Android 11 this does
            // nothing.
            startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), REQUEST_CODE)
        }
    }

    private fun allowByStorageAPI30() {
        // True when the system advises explaining first, that is, after an earlier denial without
        // "don't ask again". Only the first entry of GROUP_STORAGE is requested on this path.
        val flagNeverAsk = PermissionUtils.shouldShowRequestPermissionRationale(this,
            PermissionsArray.GROUP_STORAGE[0])
        if (flagNeverAsk) {
            // The dialog cannot be cancelled, and only its positive button launches the request.
            // Cancel just closes it.
            MaterialDialog(this).apply {
                lifecycleOwner(this@NotificationPermissionActivity)
                setCancelable(false)
                message(R.string.permission_storage_rationale)
                positiveButton(R.string.action_allow) {
                    storagePermissionLauncher.launch(PermissionsArray.GROUP_STORAGE[0])
                }
                negativeButton(R.string.action_cancel)
                show()
            }
        } else {
            storagePermissionLauncher.launch(PermissionsArray.GROUP_STORAGE[0])
        }
    }

    private fun allowByStorageAPIBelow30() {
        // Requests the whole GROUP_STORAGE array in one system prompt.
        ActivityCompat.requestPermissions(this,
            PermissionsArray.GROUP_STORAGE, REQUEST_CODE)
    }

    /**
     * Shows only the folder layout and loads its guide image. It is called after a storage grant
     * on Android 11 and later.
     */
    fun showStorageGuide() {
        binding.powerPermissionLayout.visibility = View.GONE
        binding.notificationPermissionLayout.visibility = View.GONE
        binding.storagePermissionLayout.visibility = View.GONE
        binding.chooseFolderPermissionLayout.visibility = View.VISIBLE
        Glide.with(this).load(R.drawable.gif_storage_guide).into(binding.ivGuideImage)
    }

    /**
     * Shows only the notification layout and loads its guide image.
     */
    fun showNotificationGuide() {
        binding.chooseFolderPermissionLayout.visibility = View.GONE
        binding.notificationPermissionLayout.visibility = View.VISIBLE
        binding.storagePermissionLayout.visibility = View.GONE
        binding.powerPermissionLayout.visibility = View.GONE
        Glide.with(this).load(R.drawable.gif_notification_guide).into(binding.ivNotificationGuideImage)
    }

    override fun onResume() {
        super.onResume()
        // This also runs on return from the settings screens, the picker and the permission
        // prompts, so granting the last missing item elsewhere closes the screen here.
        if (isNotificationEnabled() && hasStoragePermission() && hasFolderPermission()) {
            runOnUiThread {
                finish()
            }
        }
    }
}
