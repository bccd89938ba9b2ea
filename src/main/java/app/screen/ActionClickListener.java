/*
 * Click listener tied to one activity whose action code picks the behaviour: code 0 shares the
 * current text of a RepeatActivity, and any other code finishes a StatusVideoViewerActivity.
 */
package app.screen;

import android.view.View;

import app.share.MenuBaseActivity;

import checks.NullChecks;

import com.free.fast.whatsweb.repeat.RepeatActivity;
import com.free.fast.whatsweb.status.StatusVideoViewerActivity;

public final class ActionClickListener implements View.OnClickListener {
        public final int action;
        public final Object target;


    /**
     * The activity's runtime class must match the action: code 0 needs a RepeatActivity and any
     * other code a StatusVideoViewerActivity, otherwise the cast in onClick throws
     * ClassCastException.
     */
    public ActionClickListener(MenuBaseActivity activity, int action) {
        super();
        this.action=action;
        this.target=activity;
    }



    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                RepeatActivity activity = (RepeatActivity) this.target;
                NullChecks.checkParameter(activity, "this$0");
                String url = activity.getViewModel().text.getValue();
                // Only a null text is skipped; an empty string passes this check and is still
                // shared.
                if (url != null) {
                    activity.shareText(url);
                }
                break;
            }
            default: {
                StatusVideoViewerActivity activity = (StatusVideoViewerActivity) this.target;
                NullChecks.checkParameter(activity, "this$0");
                activity.finish();
            }
        }
    }
}
