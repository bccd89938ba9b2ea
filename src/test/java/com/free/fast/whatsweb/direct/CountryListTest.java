package com.free.fast.whatsweb.direct;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.SpannableStringBuilder;

import androidx.lifecycle.LiveData;


import app.country.CountryViewModel;
import app.country.SearchTextWatcher;
import app.country.adapter.CountryAdapter;
import app.model.Country;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CountryListTest {
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /** Runs the main looper until the data has a value (loading and filtering run on other threads). */
    private static <T> T await(java.util.function.Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T t = value.get();
            if (t != null) {
                return t;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no value");
    }

    @SuppressWarnings("unchecked")
    private static <T> LiveData<T> data(kotlin.Lazy lazy) {
        return (LiveData<T>) lazy.getValue();
    }

    private static List<String> names(CountryAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (Country country : adapter.getData()) {
            names.add(country.name);
        }
        return names;
    }

    @Test
    public void loadsTheDialPlansAndFiltersThemAsTheUserTypes() throws InterruptedException {
        CountryViewModel model = new CountryViewModel(RuntimeEnvironment.getApplication());
        LiveData<List<Country>> countries = data(model.countries);
        List<Country> list = await(countries::getValue);
        assertEquals(12, list.size());
        assertEquals("1", list.get(0).code);
        assertEquals("US", list.get(0).countryCode);

        CountryAdapter adapter = new CountryAdapter(list, new ArrayList<>(list));
        SearchTextWatcher watcher = new SearchTextWatcher(adapter);
        watcher.afterTextChanged(new SpannableStringBuilder("KING"));
        await(() -> adapter.getData().size() == 1 ? adapter : null);
        assertEquals("[United Kingdom]", names(adapter).toString());
        watcher.afterTextChanged(new SpannableStringBuilder("+1"));
        await(() -> adapter.getData().size() == 2 ? adapter : null);
        assertEquals("[United States, Canada]", names(adapter).toString());
        // A cleared field shows every country again.
        watcher.afterTextChanged(new SpannableStringBuilder(""));
        await(() -> adapter.getData().size() == 12 ? adapter : null);
    }

    @Test
    public void currentDialPlanFollowsTheLocaleAndFallsBackToUs() throws InterruptedException {
        Locale.setDefault(Locale.GERMANY);
        CountryViewModel model = new CountryViewModel(RuntimeEnvironment.getApplication());
        LiveData<Country> current = data(model.currentCountry);
        assertEquals("49", await(current::getValue).code);

        Locale.setDefault(new Locale("sv", "SE"));
        model = new CountryViewModel(RuntimeEnvironment.getApplication());
        current = data(model.currentCountry);
        assertEquals("US", await(current::getValue).countryCode);
    }
}
