/*
 * Refreshes a ResultHolder it is handed and then signals that it changed; also holds a small
 * string length helper.
 */
package app.status;

import results.ResultHolder;

import util.Callbacks;

public final class PlaybackListener implements Callbacks.Listener {

    // The arguments are not kept
    public PlaybackListener(ResultHolder.Event event, boolean flag) {
    }

    @Override
    public void onResult(Object param) {
        ResultHolder holder = (ResultHolder) param;
        holder.refresh();
        holder.notifyChanged();
    }

    /**
     * A null string counts as "null", so lengthPlus(null, 2) is 6 while lengthPlus("ab", 1) is 3.
     */
    public static int lengthPlus(String s, int extra) {
        return String.valueOf(s).length() + extra;
    }
}
