package app.country;

import android.app.Application;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.v_2;

import app.livedata.EventLiveData;

import checks.NullChecks;

import nd.i_2;

/**
 * Exposes the country list and the current country. Each load starts only when its loader's d()
 * runs, not at construction.
 */
public final class CountryViewModel extends androidx.lifecycle.a_2 {
    public final cd.e_2 countries;

    public final cd.e_2 currentCountry;

    public final EventLiveData events = new EventLiveData();

    public CountryViewModel(Application application) {
        super(application);
        NullChecks.checkParameter(application, "application");
        // Each loader is wrapped by cd.f_2.c rather than invoked here.
        countries = cd.f_2.c(new CountriesLoader());
        currentCountry = cd.f_2.c(new CurrentCountryLoader());
    }

    final class CountriesLoader extends i_2 implements md.a_2 {
        CountriesLoader() {
            super(0);
        }

        @Override // md.a_2
        public final Object d() {
            // A new v_2 is created and returned on every call of d().
            v_2 data = new v_2();
            // Runs LoadCountriesAction in the scope from g0_2.m for this view model.
            g0_2.u(g0_2.m(CountryViewModel.this), null, 0, new LoadCountriesAction(CountryViewModel.this, null), 3, null);
            return data;
        }
    }

    final class CurrentCountryLoader extends i_2 implements md.a_2 {
        CurrentCountryLoader() {
            super(0);
        }

        @Override // md.a_2
        public final Object d() {
            v_2 data = new v_2();
            // Runs LoadCurrentCountryAction in the same scope.
            g0_2.u(g0_2.m(CountryViewModel.this), null, 0, new LoadCurrentCountryAction(CountryViewModel.this, null), 3, null);
            return data;
        }
    }
}
