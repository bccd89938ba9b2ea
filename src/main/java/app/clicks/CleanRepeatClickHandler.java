/*
 * Handles clicks for two screens, chosen by kind. Kind 0 on the home screen opens the cleaning
 * screen when storage read permission is granted and a media folder URI has been saved; otherwise
 * it opens the storage permission screen. Any other kind, on the repeat screen, launches the
 * country chooser through that activity's result launcher.
 */
package app.clicks;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.free.fast.whatsweb.HomeActivity;
import com.free.fast.whatsweb.clean.CleanActivity;
import com.free.fast.whatsweb.clean.StoragePermissionActivity;
import com.free.fast.whatsweb.direct.country.CountryChooseActivity;
import com.free.fast.whatsweb.repeat.RepeatActivity;

import ads.BannerActivity;
import common.PreferenceHolder;
import checks.NullChecks;

public final class CleanRepeatClickHandler implements View.OnClickListener {
    /**
     * kind selects the switch branch and fixes the owner's type: 0 needs a HomeActivity and
     * anything else a RepeatActivity, or the cast in onClick throws ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public CleanRepeatClickHandler(BannerActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) this.owner;
                NullChecks.checkParameter(homeActivity, "this$0");
                // A result of 0 is PackageManager.PERMISSION_GRANTED.
                boolean granted = androidx.core.content.ContextCompat.checkSelfPermission(homeActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0;
                String uriString = PreferenceHolder.get().prefs.getString("key_wa_media_uri", "");
                // A missing or empty saved URI string counts as no folder chosen, so the
                // permission screen is shown.
                Uri mediaUri = !TextUtils.isEmpty(uriString) ? Uri.parse(uriString) : (Uri) null;
                if (granted && mediaUri != null) {
                    homeActivity.startActivity(new Intent(homeActivity, CleanActivity.class));
                    return;
                }
                Intent intent = new Intent(homeActivity, StoragePermissionActivity.class);
                // Tells the permission screen it was opened for cleaning; StatusDirectClickHandler
                // sends from_status instead.
                intent.putExtra("bundle_key_from", "from_clean");
                homeActivity.startActivity(intent);
                return;
            default:
                RepeatActivity repeatActivity = (RepeatActivity) this.owner;
                NullChecks.checkParameter(repeatActivity, "this$0");
                // The chosen country comes back to the repeat activity's launcher callback, not to
                // this handler.
                repeatActivity.launcher.launch(new Intent(repeatActivity, CountryChooseActivity.class), null);
                return;
        }
    }
}
