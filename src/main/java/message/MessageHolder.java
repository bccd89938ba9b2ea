/*
 * Pairs a message TextView with the MaterialDialog that owns it and keeps a mutable active flag,
 * which starts out false.
 */
package message;

import android.widget.TextView;

import checks.NullChecks;

import com.afollestad.materialdialogs.MaterialDialog;

public final class MessageHolder {
    public final TextView messageTextView;
    public final MaterialDialog owner;
    public boolean active;

    public MessageHolder(MaterialDialog owner, TextView messageTextView) {
        NullChecks.checkParameter(messageTextView, "messageTextView");
        this.owner = owner;
        this.messageTextView = messageTextView;
    }
}
