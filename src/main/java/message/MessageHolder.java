package message;

import android.widget.TextView;

import checks.NullChecks;

import q2.d_2;

/**
 * Pairs a message text view with its owner; active starts out false.
 */
public final class MessageHolder {
    public final TextView messageTextView;
    public final d_2 owner;
    public boolean active;

    public MessageHolder(d_2 owner, TextView messageTextView) {
        NullChecks.checkParameter(messageTextView, "messageTextView");
        this.owner = owner;
        this.messageTextView = messageTextView;
    }
}
