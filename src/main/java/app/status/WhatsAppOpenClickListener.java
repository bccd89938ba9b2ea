/*
 * Opens the messaging app on click, trying the main package first and its business package second;
 * if neither is installed nothing happens.
 */
package app.status;

import android.view.View;

import apps.PackageHelper;

public final class WhatsAppOpenClickListener implements View.OnClickListener {

    public static final WhatsAppOpenClickListener INSTANCE = new WhatsAppOpenClickListener();

    @Override
    public final void onClick(View v) {
        // Prefer WhatsApp, fall back to WhatsApp Business
        String packageName = "com.whatsapp";
        if (!PackageHelper.isInstalled("com.whatsapp")) {
            packageName = "com.whatsapp.w4b";
            if (!PackageHelper.isInstalled("com.whatsapp.w4b")) {
                return;
            }
        }
        // Only reached with a package that isInstalled reported as present.
        PackageHelper.launch(packageName);
    }
}
