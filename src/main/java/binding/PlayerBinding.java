/*
 * Stores three unrelated sets of values in shared Object fields, depending on which constructor
 * runs: layout views, three k9 collaborators, or a new two-slot bf2 array together with its two
 * entries.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import k9.bf2;
import k9.hg2;
import k9.hm0;
import k9.jg2;
import k9.li2;
import k9.w81;
import k9.xe2;
import k9.ye2;

/**
 * Fields are typed Object because the three constructors store unrelated values. getRoot only works on
 * an instance built from layouts.
 */
public final class PlayerBinding implements androidx.viewbinding.ViewBinding, w81 {
    public final Object rootView;
    public final Object imageView;
    public final Object container;

    public PlayerBinding(ConstraintLayout rootView, AppCompatImageView imageView, ConstraintLayout container) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.container = container;
    }

    /**
     * The fields are cross-wired: target goes into container and companion into imageView.
     */
    public PlayerBinding(xe2 source, li2 target, hm0 companion) {
        this.rootView = source;
        this.container = target;
        this.imageView = companion;
    }

    @Override // k9.w81
    public void h_3(Object event) {
        // only checks the event type
        ye2 checkedEvent = (ye2) event;
    }

    /**
     * rootView becomes a new two-slot bf2 array holding the hg2 instance at index 0 and the jg2
     * instance at index 1, and those same instances are also stored in container and imageView.
     */
    public PlayerBinding(bf2[] entries) {
        hg2 firstEntry = new hg2();
        this.container = firstEntry;
        jg2 secondEntry = new jg2();
        this.imageView = secondEntry;
        this.rootView = new bf2[2];
        // The copy length is 0, so nothing from entries is copied; both slots are filled below.
        System.arraycopy(entries, 0, (bf2[]) rootView, 0, 0);
        ((bf2[]) rootView)[0] = firstEntry;
        ((bf2[]) rootView)[1] = secondEntry;
    }

    @Override
    public View getRoot() {
        return (ConstraintLayout) rootView;
    }
}
