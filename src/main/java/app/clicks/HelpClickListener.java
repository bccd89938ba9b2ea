/*
 * Handles a help button click in one of two ways, chosen by kind: 0 casts the target to
 * HomeActivity and hands it to ShowHelper, and any other value casts it to DirectFragment and
 * builds a MaterialDialog there. The dialog takes its title from a string resource and its message
 * from four joined help strings, and its OK button runs HelpOkAction. The target's real type must
 * match kind, or the cast throws ClassCastException at click time.
 */
package app.clicks;

import android.view.View;

import com.free.fast.whatsweb.HomeActivity;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.afollestad.materialdialogs.utils.DialogsKt;
import com.free.fast.whatsweb.R;

import app.direct.DirectFragment;
import app.direct.HelpOkAction;
import common.ShowHelper;

/**
 * Two-in-one help click listener for DirectFragment and HomeActivity
 *
 * index 0 HomeActivity
 * any other index DirectFragment
 */
public final class HelpClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public HelpClickListener(Object target, final int kind) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {

        switch (kind) {
            case 0:
                final HomeActivity activity = (HomeActivity) target;
                ShowHelper.show(activity);
                break;
            default:
                final DirectFragment fragment = (DirectFragment) target;
                final String helpLine1 = fragment.getString(R.string.direct_help_1);
                final String helpLine2 = fragment.getString(R.string.direct_help_2);
                final String helpLine3 = fragment.getString(R.string.direct_help_3);
                final String helpLine4 = fragment.getString(R.string.direct_help_4);

                final MaterialDialog dialog = new MaterialDialog(fragment.requireContext(), MaterialDialog.getDEFAULT_BEHAVIOR());
                // Ties the dialog to the fragment's view lifecycle rather than to the fragment
                // itself.
                LifecycleExtKt.lifecycleOwner(dialog, fragment.getViewLifecycleOwner());
                final Integer title = R.string.direct_help_title;
                if (title == null) {
                    throw new IllegalArgumentException("title: You must specify a resource ID or literal value");
                }
                // Sets the title directly on the dialog's title view, using the dialog's title
                // font and the md_color_title attribute for its color.
                DialogsKt.populateText(dialog, dialog.getView().getTitleLayout().getTitleView$core(), title, null, 0, dialog.getTitleFont(),
                        R.attr.md_color_title);
                // The strings are joined with " \n ", so each help line after the first starts on
                // a new line with a leading space.
                dialog.message(null, helpLine1 + " \n " + helpLine2 + " \n " + helpLine3 + " \n " + helpLine4, null);
                dialog.positiveButton(R.string.action_ok, null, HelpOkAction.INSTANCE);
                dialog.show();
                break;
        }
    }
}
