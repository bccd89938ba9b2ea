/*
 * ViewModel exposing one LiveData string that starts as the empty string, so observers receive ""
 * rather than null before any edit.
 */
package app.screen;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import checks.NullChecks;

public final class TextViewModel extends AndroidViewModel {
    public final MutableLiveData<String> text;

    public TextViewModel(Application application) {
        super(application);
        NullChecks.checkParameter(application, "application");
        MutableLiveData<String> liveData = new MutableLiveData<>();
        // setValue has to run on the main thread, so this ViewModel must be created there.
        liveData.setValue("");
        this.text = liveData;
    }
}
