package callback;

import android.view.View;

/**
 * The click that closes a full-screen ad once its countdown has ended.
 */
public interface AdCloseCallback extends View.OnClickListener {
}
