package app.home;

import android.widget.TextView;

import androidx.lifecycle.w_2;

import k9.l40;

public final class TextViewObserver implements w_2 {

    public final TextView textView;

    public TextViewObserver(TextView textView) {
        this.textView = textView;
    }

    /**
     * The value is cast to String, so any other type throws ClassCastException.
     */
    @Override
    public final void f(Object obj) {
        TextView textView2 = textView;
        String str = (String) obj;
        l40.i(textView2, "$textView");
        textView2.setText(str);
    }
}
