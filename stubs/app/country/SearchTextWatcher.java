package app.country;

import android.text.Editable;
import android.text.TextWatcher;

import app.country.adapter.CountryAdapter;

/**
 * Placeholder (src/main/java/app/country/SearchTextWatcher.java is still left out): only what the
 * clean+status files call.
 */
public final class SearchTextWatcher implements TextWatcher {
    public SearchTextWatcher(CountryAdapter adapter) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
