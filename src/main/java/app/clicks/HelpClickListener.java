package app.clicks;

import android.view.View;

import com.free.fast.whatsweb.HomeActivity;
import com.free.fast.whatsweb.R;

import app.direct.DirectFragment;
import app.direct.HelpOkAction;
import app.util.ShowHelper;

/**
 * Two-in-one help click listener for DirectFragment and HomeActivity
 *
 * index 0 HomeActivity
 * any other index DirectFragment
 */
public final class HelpClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    /**
     * target must match kind: HomeActivity for 0, DirectFragment for anything else. A mismatch
     * only fails at click time, with a ClassCastException.
     */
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
            // Every kind except 0 shows the help dialog.
            default:
                final DirectFragment fragment = (DirectFragment) target;
                // The four help strings are read from the fragment before the dialog is created.
                final String str1 = fragment.t(R.string.direct_help_1);
                final String str2 = fragment.t(R.string.direct_help_2);
                final String str3 = fragment.t(R.string.direct_help_3);
                final String str4 = fragment.t(R.string.direct_help_4);

                final q2.d_2 dialog = new q2.d_2(fragment.S(), null, 2);
                v2.a_2.a(dialog, fragment.v());
                final Integer title = R.string.direct_help_title;
                if (title == null) {
                    throw new IllegalArgumentException("title: You must specify a resource ID or literal value");
                }
                d.a_2.n(dialog, dialog.g.getTitleLayout().getTitleView$core(), title, null, 0, dialog.d_4,
                        R.attr.md_color_title, 8);
                // The help lines are joined with " \n " into one message, so every line after the
                // first begins with a space, e.g. "a \n b".
                q2.d_2.a(dialog, null, str1 + " \n " + str2 + " \n " + str3 + " \n " + str4, null, 5);
                q2.d_2.c(dialog, R.string.action_ok, null, HelpOkAction.INSTANCE, 2);
                dialog.show();
                break;
        }
    }
}
