/*
 * Holds typed references to the views of a traffic event details layout: image views, text views
 * and a progress bar. A concrete subclass finds each one and hands it to the constructor. No
 * nested bindings or observable variables are declared, so the class only holds view handles.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTrafficEventDetailsBinding extends ViewDataBinding {

    public final AppCompatImageView iconStart;
    public final AppCompatImageView iconEnd;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView timeText;
    public final AppCompatImageView alertIcon;
    public final AppCompatTextView lineText;
    public final ProgressBar loadingBar;

    /**
     * Each argument is stored unchanged in the field of the same name. localFieldCount is passed
     * through to ViewDataBinding, which uses it to size its observer slots, and the subclass
     * passes 0.
     */
    public FragmentTrafficEventDetailsBinding(Object bindingComponent, View root, int localFieldCount,
                                              AppCompatImageView iconStart,
                                              AppCompatImageView iconEnd,
                                              AppCompatTextView titleText,
                                              AppCompatTextView subtitleText,
                                              AppCompatTextView descriptionText,
                                              AppCompatTextView dateText,
                                              AppCompatTextView timeText,
                                              AppCompatImageView alertIcon,
                                              AppCompatTextView lineText,
                                              ProgressBar loadingBar) {
        super(bindingComponent, root, localFieldCount);
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.alertIcon = alertIcon;
        this.lineText = lineText;
        this.loadingBar = loadingBar;
    }
}
