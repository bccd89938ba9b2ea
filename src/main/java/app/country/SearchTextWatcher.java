/*
 * Connects a search field to CountryAdapter. Only afterTextChanged acts, passing the current text
 * to a new CountryFilter on every change.
 */
package app.country;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.country.adapter.CountryAdapter;

public final class SearchTextWatcher implements TextWatcher {
    public final CountryAdapter adapter;

    public SearchTextWatcher(CountryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String keyWord = String.valueOf(s);
        // Empty text is sent as a null keyword rather than "", so clearing the field always
        // filters with null.
        if (!TextUtils.isEmpty(keyWord)) {
            adapter.new CountryFilter().filter(keyWord);
        } else {
            adapter.new CountryFilter().filter(null);
        }
    }
}
