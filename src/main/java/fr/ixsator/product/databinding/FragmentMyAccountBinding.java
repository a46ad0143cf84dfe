/*
 * Holds typed references to an account screen's views, filled once by the subclass constructor.
 * They include texts for name, email, level, points and version, two shimmer placeholders, a
 * circular avatar image and a RankView. There are also a fare profile form component, several
 * containers and a progress bar. Custom widgets from the app's presentation package and from the
 * shimmer and circle image libraries keep their own types, so callers can use their methods
 * without casting. toolbarContent is the binding of an included toolbar layout.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.ixsator.product.presentation.view.custom.RankView;
import fr.ixsator.product.presentation.view.custom.component.FareProfileFormComponent;

public abstract class FragmentMyAccountBinding extends ViewDataBinding {

    public final AppCompatTextView emailText;
    /**
     * One of two ShimmerFrameLayout fields; shimmerProfile below is the other, and each comes from
     * its own slot.
     */
    public final ShimmerFrameLayout shimmerLoading;
    public final LinearLayout infoContainer;
    public final AppCompatTextView versionText;
    public final ConstraintLayout accountLayout;
    public final LinearLayout detailsContainer;
    public final AppCompatTextView nameText;
    public final ShimmerFrameLayout shimmerProfile;
    /**
     * Typed as CircleImageView, so image calls go straight to that library widget.
     */
    public final CircleImageView avatarImage;
    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    public final View divider;
    /**
     * An app-specific view class, exposed with its own type.
     */
    public final RankView rankView;
    public final LinearLayout rankContainer;
    public final AppCompatTextView levelText;
    public final LinearLayout statsContainer;
    public final FrameLayout fareProfileFrame;
    /**
     * An app-specific component class exposed with its own type; fareProfileFrame above is a
     * separate FrameLayout slot.
     */
    public final FareProfileFormComponent fareProfileForm;
    public final AppCompatTextView pointsText;
    public final ProgressBar progressBar;
    /**
     * A nested binding for the included toolbar; its views are reached through it.
     */
    public final ToolbarContentLayoutBinding toolbarContent;

    public FragmentMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView emailText, ShimmerFrameLayout shimmerLoading, LinearLayout infoContainer
        , AppCompatTextView versionText, ConstraintLayout accountLayout, LinearLayout detailsContainer
        , AppCompatTextView nameText, ShimmerFrameLayout shimmerProfile, CircleImageView avatarImage
        , View divider, RankView rankView, LinearLayout rankContainer, AppCompatTextView levelText
        , LinearLayout statsContainer, FrameLayout fareProfileFrame, FareProfileFormComponent fareProfileForm
        , AppCompatTextView pointsText, ProgressBar progressBar, ToolbarContentLayoutBinding toolbarContent) {
        // The local field count passed up sizes the parent's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.emailText = emailText;
        this.shimmerLoading = shimmerLoading;
        this.infoContainer = infoContainer;
        this.versionText = versionText;
        this.accountLayout = accountLayout;
        this.detailsContainer = detailsContainer;
        this.nameText = nameText;
        this.shimmerProfile = shimmerProfile;
        this.avatarImage = avatarImage;
        this.divider = divider;
        this.rankView = rankView;
        this.rankContainer = rankContainer;
        this.levelText = levelText;
        this.statsContainer = statsContainer;
        this.fareProfileFrame = fareProfileFrame;
        this.fareProfileForm = fareProfileForm;
        this.pointsText = pointsText;
        this.progressBar = progressBar;
        this.toolbarContent = toolbarContent;
    }

}
