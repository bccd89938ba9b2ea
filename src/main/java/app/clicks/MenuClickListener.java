/*
 * Dispatches a menu-style click by kind: 0 starts MenuActivity from the HomeActivity target, and
 * any other value reads the text held by the RepeatActivity view model and passes it to
 * handleInput.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.free.fast.whatsweb.HomeActivity;
import com.free.fast.whatsweb.repeat.RepeatActivity;
import com.free.fast.whatsweb.settings.MenuActivity;

import ads.BannerActivity;

/**
 * Two-in-one click listener for RepeatActivity and HomeActivity
 * <p>
 * index 0 HomeActivity
 * any other index RepeatActivity
 */
public final class MenuClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public MenuClickListener(BannerActivity target, final int kind) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {

        // Assigned in each branch from the cast target, so a kind that does not match the target
        // fails with ClassCastException only when clicked.
        Context context;

        switch (kind) {
            case 0:
                context = (HomeActivity) target;
                context.startActivity(new Intent(context, MenuActivity.class));
                break;
            default:
                context = (RepeatActivity) target;
                String input = ((RepeatActivity) context).getViewModel().text.getValue();
                // An unset (null) text makes the click do nothing; an empty string is still passed
                // to handleInput.
                if (input == null) {
                    break;
                }
                ((RepeatActivity) context).handleInput(input);
                break;
        }
    }
}
