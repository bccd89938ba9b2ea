/*
 * Builds a chat link from the form. onCreateView finds the fields, reads the stored dial code once
 * and wires the send and help buttons. submit then turns the code, the trimmed number and the
 * encoded message into a link that an installed app can open.
 */
package app.direct;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.clicks.HelpClickListener;
import app.clicks.MultiClickListener;

import com.free.fast.whatsweb.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import common.PreferenceHolder;
import logging.AppLogger;
import util.ToastHelper;

/**
 * The direct chat form: the dial code of the current dial plan, a number and a message. Submitting
 * opens the chat link in WhatsApp.
 */
public class DirectFragment extends Fragment {
    /**
     * Read only in onCreateView, so a dial plan stored later appears only after the view is
     * created again.
     */
    public String dialCode;

    public TextView prefixText;

    public EditText phoneInput;

    public EditText messageInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_direct, container, false);
        prefixText = view.findViewById(R.id.tv_prefix);
        phoneInput = view.findViewById(R.id.et_phone);
        messageInput = view.findViewById(R.id.et_message);
        // The dial plan stored from the device's country, "1" (US) until one is stored.
        dialCode = PreferenceHolder.get().prefs.getString("cur_dial_plan_code", "1");
        prefixText.setText(getString(R.string.number_prefix, dialCode));
        view.findViewById(R.id.btn_send).setOnClickListener(new MultiClickListener(this, 2));
        view.findViewById(R.id.iv_help).setOnClickListener(new HelpClickListener(this, 1));
        return view;
    }

    /**
     * Opens "https://api.whatsapp.com/send?phone=<code><number>&text=<message>", the message
     * URL-encoded. An empty number opens nothing; with showError it is flagged on the field and in
     * a toast.
     */
    public void submit(boolean showError) {
        String number = String.valueOf(phoneInput.getText()).trim();
        // Only emptiness is checked; a number of whitespace alone trims to empty and is refused.
        if (TextUtils.isEmpty(number)) {
            if (showError) {
                phoneInput.setError(getString(R.string.direct_phone_tips));
                ToastHelper.show(requireContext(), R.string.direct_phone_tips);
            }
            return;
        }
        // The message is not trimmed, so its spacing is kept.
        String message = String.valueOf(messageInput.getText());
        String link;
        try {
            // Example: code "1", number "5551234" and message "hi there" give
            // phone=15551234&text=hi+there, because URLEncoder turns spaces into plus signs.
            link = "https://api.whatsapp.com/send?phone=" + dialCode + number + "&text=" + URLEncoder.encode(message, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        AppLogger.log("direct link = " + link);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            ToastHelper.show(requireContext(), R.string.whatsapp_not_installed);
        }
    }
}
