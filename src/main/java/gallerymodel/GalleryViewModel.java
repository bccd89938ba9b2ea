/*
 * A ViewModel that exposes one fixed text through read-only LiveData.
 */
package gallerymodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class GalleryViewModel extends ViewModel {

    public final LiveData<String> text;

    public GalleryViewModel() {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        // setValue must run on the main thread, so this model has to be built there.
        liveData.setValue("This is gallery Fragment");
        this.text = liveData;
    }
}
