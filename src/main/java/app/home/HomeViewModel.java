/*
 * Exposes one LiveData whose value is a fixed string set at construction. Its declared type gives
 * observers no setter.
 */
package app.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class HomeViewModel extends ViewModel {

    public final LiveData<String> text;

    public HomeViewModel() {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        liveData.setValue("This is home Fragment");
        this.text = liveData;
    }
}
