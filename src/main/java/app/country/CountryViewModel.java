/*
 * Holds two lazily created LiveData sources, one for a country list and one for a current country,
 * plus an EventLiveData for events. Nothing is loaded when the view model is built. The first read
 * of countries or currentCountry runs its loader, which starts a coroutine in viewModelScope and
 * hands back a fresh MutableLiveData. Because viewModelScope is used, those coroutines are
 * cancelled when the view model is cleared.
 */
package app.country;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.livedata.EventLiveData;

import checks.NullChecks;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CountryViewModel extends androidx.lifecycle.AndroidViewModel {
    /**
     * The default LazyKt.lazy is synchronized, so CountriesLoader runs once, on the first
     * getValue(). Every later read returns that same MutableLiveData.
     */
    public final kotlin.Lazy countries;

    public final kotlin.Lazy currentCountry;

    public final EventLiveData events = new EventLiveData();

    public CountryViewModel(Application application) {
        super(application);
        NullChecks.checkParameter(application, "application");
        // Each loader is wrapped by LazyKt.lazy rather than invoked here.
        countries = kotlin.LazyKt.lazy(new CountriesLoader());
        currentCountry = kotlin.LazyKt.lazy(new CurrentCountryLoader());
    }

    /**
     * Zero-argument initializer for countries, hence super(0). Only the Lazy invokes it, never
     * callers directly.
     */
    final class CountriesLoader extends Lambda implements kotlin.jvm.functions.Function0 {
        CountriesLoader() {
            super(0);
        }

        @Override // Function0
        public final Object invoke() {
            // A new MutableLiveData is created and returned on every call of invoke().
            MutableLiveData data = new MutableLiveData();
            // Runs LoadCountriesAction in the scope from ViewModelKt.getViewModelScope for this view model.
            BuildersKt.launch(ViewModelKt.getViewModelScope(CountryViewModel.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCountriesAction(CountryViewModel.this, null));
            return data;
        }
    }

    final class CurrentCountryLoader extends Lambda implements kotlin.jvm.functions.Function0 {
        CurrentCountryLoader() {
            super(0);
        }

        @Override // Function0
        public final Object invoke() {
            MutableLiveData data = new MutableLiveData();
            // Same pattern as CountriesLoader but launches LoadCurrentCountryAction. With
            // CoroutineStart.DEFAULT the coroutine is scheduled at once, before the LiveData is
            // returned.
            BuildersKt.launch(ViewModelKt.getViewModelScope(CountryViewModel.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCurrentCountryAction(CountryViewModel.this, null));
            return data;
        }
    }
}
