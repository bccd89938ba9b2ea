package app.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * Live data for one-off events of a view model.
 */
public class EventLiveData<T> extends MutableLiveData<T> {
}
