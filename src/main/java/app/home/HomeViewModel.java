package app.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.v_2;

public final class HomeViewModel extends f0_2 {

    /**
     * Typed as LiveData so callers holding this field only read the text.
     */
    public final LiveData<String> text;

    public HomeViewModel() {
        v_2<String> liveData = new v_2<>();
        liveData.j("This is home Fragment");
        this.text = liveData;
    }
}
