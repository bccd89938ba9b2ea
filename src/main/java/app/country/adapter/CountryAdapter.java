/*
 * Shows countries as rows of name and plus-prefixed dial code. It keeps two lists: the full
 * countries list given at construction, which this class never changes, and the shown list the
 * base adapter displays. CountryFilter searches the full list on a worker thread and publishes its
 * matches into the shown list with setList.
 */
package app.country.adapter;

import android.widget.Filter;

import androidx.annotation.NonNull;

import app.model.Country;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.free.fast.whatsweb.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The country chooser's list. It shows the shown list and keeps every country apart, so each
 * search filters the whole list again.
 */
public final class CountryAdapter extends BaseQuickAdapter<Country, BaseViewHolder> {
    public final List<Country> countries;

    public CountryAdapter(List<Country> countries, List<Country> shown) {
        super(R.layout.item_country, shown);
        this.countries = countries;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Country item) {
        holder.setText(R.id.tv_country_name, item.name);
        holder.setText(R.id.tv_country_code, "+" + item.code);
    }

    /**
     * Keeps the countries whose name contains the keyword, ignoring case, or whose dial code starts
     * with it ("+" left off). A null keyword shows every country again.
     */
    public final class CountryFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence keyword) {
            List<Country> result = new ArrayList<>();
            if (keyword == null) {
                result.addAll(countries);
            } else {
                // Example: "+86" gives key "+86" and dial "86", so it matches by dial code; "ind"
                // gives key and dial "ind" and matches names such as India.
                String key = keyword.toString().trim().toLowerCase(Locale.ROOT);
                String dial = key.startsWith("+") ? key.substring(1) : key;
                for (Country country : countries) {
                    // An empty or blank keyword matches every named country, since every name
                    // contains the empty string; the dial test is skipped so that it cannot also
                    // match by code.
                    if ((country.name != null && country.name.toLowerCase(Locale.ROOT).contains(key))
                            || (country.code != null && !dial.isEmpty() && country.code.startsWith(dial))) {
                        result.add(country);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = result;
            results.count = result.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence keyword, FilterResults results) {
            // Runs on the UI thread, where Filter delivers results, and replaces the shown list.
            setList((List<Country>) results.values);
        }
    }
}
