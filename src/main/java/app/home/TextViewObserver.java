/*
 * Writes each value delivered to onChanged into the held TextView after casting it to String, so a
 * non-String value raises ClassCastException.
 */
package app.home;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import checks.NullChecks;

public final class TextViewObserver implements Observer {

    public final TextView textView;

    public TextViewObserver(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onChanged(Object value) {
        TextView view = textView;
        String text = (String) value;
        NullChecks.checkParameter(view, "$textView");
        view.setText(text);
    }
}
