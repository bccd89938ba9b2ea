/*
 * A ViewModel that exposes one fixed slideshow text through read-only LiveData.
 */
package slideshowmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SlideshowViewModel extends ViewModel {

    public final LiveData<String> text;

    public SlideshowViewModel() {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        // setValue must run on the main thread, so this model has to be built there.
        liveData.setValue("This is slideshow Fragment");
        this.text = liveData;
    }
}
