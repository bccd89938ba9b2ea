/*
 * A callback for clicked views; the static handleClick only forwards the view to onAction.
 */
package actions;

import android.view.View;

/**
 * Handles the clicks that the shared click listeners do not handle themselves.
 */
public interface ViewActionHandler {
    void onAction(View view);

    static void handleClick(ViewActionHandler handler, View view) {
        handler.onAction(view);
    }
}
