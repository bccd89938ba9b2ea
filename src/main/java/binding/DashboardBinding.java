/*
 * Holds references to the views of a dashboard screen built on a constraint layout: a frame,
 * eleven cards, four icon fields and two text views. The constructor takes every view of the
 * layout but stores only a subset, and getRoot returns the constraint layout as the binding's root
 * view.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class DashboardBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final FrameLayout frame;

    /**
     * The eleven card fields map one to one, in order, onto the eleven CardView parameters.
     */
    public final CardView firstCard;

    public final CardView secondCard;

    public final CardView thirdCard;

    public final CardView fourthCard;

    public final CardView fifthCard;

    public final CardView sixthCard;

    public final CardView seventhCard;

    public final CardView eighthCard;

    public final CardView ninthCard;

    public final CardView tenthCard;

    public final CardView eleventhCard;

    /**
     * The four icon fields do not all follow parameter order; the constructor shows which image
     * view each one holds.
     */
    public final AppCompatImageView firstIcon;

    public final AppCompatImageView secondIcon;

    public final AppCompatImageView thirdIcon;

    public final AppCompatImageView fourthIcon;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    /**
     * Of the fifteen image view parameters only four are kept, and the inner layout, the group and
     * the other eleven image views are accepted but dropped, so a caller that needs them must hold
     * its own reference.
     */
    public DashboardBinding(
            ConstraintLayout root,
            FrameLayout frame,
            CardView firstCardView,
            CardView secondCardView,
            CardView thirdCardView,
            CardView fourthCardView,
            CardView fifthCardView,
            CardView sixthCardView,
            CardView seventhCardView,
            CardView eighthCardView,
            CardView ninthCardView,
            CardView tenthCardView,
            CardView eleventhCardView,
            AppCompatImageView firstImageView,
            AppCompatImageView secondImageView,
            AppCompatImageView thirdImageView,
            AppCompatImageView fourthImageView,
            AppCompatImageView fifthImageView,
            AppCompatImageView sixthImageView,
            AppCompatImageView seventhImageView,
            AppCompatImageView eighthImageView,
            AppCompatImageView ninthIcon,
            AppCompatImageView tenthIcon,
            AppCompatImageView eleventhIcon,
            AppCompatImageView twelfthIcon,
            AppCompatImageView thirteenthIcon,
            AppCompatImageView fourteenthIcon,
            AppCompatImageView fifteenthIcon,
            ConstraintLayout innerLayout,
            Group group,
            AppCompatTextView titleTextView,
            AppCompatTextView subtitleTextView
    ) {
        this.root = root;
        this.frame = frame;
        this.firstCard = firstCardView;
        this.secondCard = secondCardView;
        this.thirdCard = thirdCardView;
        this.fourthCard = fourthCardView;
        this.fifthCard = fifthCardView;
        this.sixthCard = sixthCardView;
        this.seventhCard = seventhCardView;
        this.eighthCard = eighthCardView;
        this.ninthCard = ninthCardView;
        this.tenthCard = tenthCardView;
        this.eleventhCard = eleventhCardView;
        // The first three icon fields take the first three image view parameters in order.
        this.firstIcon = firstImageView;
        this.secondIcon = secondImageView;
        this.thirdIcon = thirdImageView;
        // fourthIcon takes the fifteenth image view parameter, the last one in the list, not the
        // fourth; the fourth through fourteenth image views are not stored.
        this.fourthIcon = fifteenthIcon;
        this.titleText = titleTextView;
        this.subtitleText = subtitleTextView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
