/*
 * Kind 0 opens the status screen from home when storage read permission is granted and a media
 * folder URI has been saved, otherwise the storage permission screen. Any other kind reads a phone
 * number and message from the repeat screen, builds a send URL with the dial code prefixed and the
 * message URL-encoded, and offers it to two messaging app packages through a chooser. The outer
 * catch passes every throwable on, so the checked encoding exception needs no throws clause.
 */
package app.clicks;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.free.fast.whatsweb.HomeActivity;
import com.free.fast.whatsweb.R;
import com.free.fast.whatsweb.clean.StoragePermissionActivity;
import com.free.fast.whatsweb.repeat.RepeatActivity;
import com.free.fast.whatsweb.status.StatusActivity;

import java.net.URLEncoder;

import ads.BannerActivity;
import binding.SettingsBinding;
import common.PreferenceHolder;
import checks.NullChecks;
import logging.AppLogger;
import util.ToastHelper;

public final class StatusDirectClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public StatusDirectClickHandler(BannerActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        try {
            RepeatActivity repeatActivity;
            switch (this.kind) {
                case 0:
                    HomeActivity homeActivity = (HomeActivity) this.owner;
                    NullChecks.checkParameter(homeActivity, "this$0");
                    // A result of 0 is PackageManager.PERMISSION_GRANTED; a saved URI is also
                    // required.
                    boolean granted = androidx.core.content.ContextCompat.checkSelfPermission(homeActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0;
                    String uriString = PreferenceHolder.get().prefs.getString("key_wa_media_uri", "");
                    Uri mediaUri = !TextUtils.isEmpty(uriString) ? Uri.parse(uriString) : (Uri) null;
                    if (granted && mediaUri != null) {
                        homeActivity.startActivity(new Intent(homeActivity, StatusActivity.class));
                        return;
                    }
                    Intent intent = new Intent(homeActivity, StoragePermissionActivity.class);
                    // Marks the permission screen as opened for status, where
                    // CleanRepeatClickHandler sends from_clean.
                    intent.putExtra("bundle_key_from", "from_status");
                    homeActivity.startActivity(intent);
                    return;
                default:
                    repeatActivity = (RepeatActivity) this.owner;
                    NullChecks.checkParameter(repeatActivity, "this$0");
                    SettingsBinding binding = repeatActivity.binding;
                    // binding is read again and checked before each use; each check throws when it
                    // is null.
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    String number = String.valueOf(binding.nameInput.getText());
                    // An empty number stops here: the input shows an error, a toast repeats it,
                    // and nothing is launched.
                    if (TextUtils.isEmpty(number)) {
                        binding = repeatActivity.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        binding.nameInput.setError(repeatActivity.getString(R.string.direct_phone_tips));
                        ToastHelper.show(repeatActivity, R.string.direct_phone_tips);
                        return;
                    }
                    binding = repeatActivity.binding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    String message = String.valueOf(binding.noteInput.getText());
                    AppLogger.log("number = " + number + ", msg = " + message + ", prefix = " + repeatActivity.dialCode);
                    // The dial code is joined to the number with no separator, e.g. dialCode 44
                    // and number 7000 give 447000.
                    String phone = repeatActivity.dialCode + number;
                    // Uses form encoding, so a message "a b&c" becomes "a+b%26c".
                    String encodedMessage = URLEncoder.encode(message, "UTF-8");
                    try {
                        // phone now holds the full send URL with phone and text query parameters,
                        // e.g. phone=447000 and text=a+b%26c.
                        phone = "https://api.whatsapp.com/send?phone=" + phone + "&text=" + encodedMessage;
                        Intent whatsappIntent = new Intent("android.intent.action.VIEW");
                        // Each intent is pinned to one package, so the VIEW action opens that app
                        // rather than any handler of the URL.
                        whatsappIntent.setPackage("com.whatsapp");
                        Intent businessIntent = new Intent("android.intent.action.VIEW");
                        businessIntent.setPackage("com.whatsapp.w4b");
                        whatsappIntent.setData(Uri.parse(phone));
                        businessIntent.setData(Uri.parse(phone));
                        Intent chooser = Intent.createChooser(whatsappIntent, repeatActivity.getString(R.string.open_in));
                        // The second package's intent is added as an extra choice, so the chooser
                        // can list both apps.
                        chooser.putExtra("android.intent.extra.INITIAL_INTENTS", new Intent[]{businessIntent});
                        chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // When nothing resolves the chooser, a not-installed toast is shown
                        // instead of starting it.
                        if (chooser.resolveActivity(repeatActivity.getPackageManager()) != null) {
                            repeatActivity.startActivity(chooser);
                        } else {
                            ToastHelper.show(repeatActivity, R.string.whatsapp_not_installed);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastHelper.show(repeatActivity, R.string.whatsapp_not_installed);
                    }
            }
        } catch (Throwable thrown) {
            // rethrow always throws the original throwable unchanged, checked or not; the throw
            // keyword only ends this path for flow analysis.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so any Throwable is thrown as itself.
        throw (T) thrown;
    }
}
