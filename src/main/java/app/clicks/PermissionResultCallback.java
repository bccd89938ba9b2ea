/*
 * One class serving five unrelated callback roles, each casting the single target field to the
 * type its role needs, so an instance works only for the role it was built for. As a permission
 * result, it moves the storage permission screen from the read step to the folder access step. It
 * also calls onProcessed on a ResultHolder, passes a deferred Crashlytics native component to its
 * proxy, schedules work through a WorkInitializer's scheduler, and sets observed strings on a
 * TextView.
 */
package app.clicks;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import binding.StoragePermissionBinding;

import checks.NullChecks;

import com.flurry.android.FlurryAgent;
import com.free.fast.whatsweb.clean.StoragePermissionActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import events.EventSource;

import holders.ResultHolder;

import java.util.Objects;

import logging.AppLogger;

public final class PermissionResultCallback implements ActivityResultCallback, EventSource.Event, Deferred.DeferredHandler, Observer, SynchronizationGuard.CriticalSection {
    public final Object target;

    @Override
    public void dispatch(Object holder) {
        ((ResultHolder) holder).onProcessed();
    }

    public PermissionResultCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object value) {
        StoragePermissionActivity activity = (StoragePermissionActivity) this.target;
        // The result is a Boolean; on a denial the screen is left unchanged, so the read step
        // stays visible.
        boolean granted = ((Boolean) value).booleanValue();
        NullChecks.checkParameter(activity, "this$0");
        if (granted) {
            AppLogger.log("global flu ev = page_storage_permission_read_ok");
            FlurryAgent.logEvent("page_storage_permission_read_ok");
            StoragePermissionBinding binding = activity.binding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            // The read step is hidden before the folder access step is shown, so only one step is
            // visible; each binding read throws through throwUninitialized if the activity has not
            // set its binding.
            binding.readPermissionStep.setVisibility(View.GONE);
            StoragePermissionBinding bindingAgain = activity.binding;
            if (bindingAgain == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            bindingAgain.folderAccessStep.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy proxy = (CrashlyticsNativeComponentDeferredProxy) this.target;
        Objects.requireNonNull(proxy);
        // The message is written only when debug logging is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The component obtained from the provider is given to the proxy through
        // availableNativeComponent.set, after the optional debug log.
        proxy.availableNativeComponent.set((CrashlyticsNativeComponent) provider.get());
    }

    @Override
    public Object execute() {
        ((WorkInitializer) this.target).scheduler.schedule();
        return null;
    }

    @Override
    public void onChanged(Object value) {
        TextView textView = (TextView) this.target;
        String text = (String) value;
        NullChecks.checkParameter(textView, "$textView");
        textView.setText(text);
    }
}
