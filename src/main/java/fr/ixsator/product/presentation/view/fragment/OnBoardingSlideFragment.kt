/*
 * Builds one onboarding slide from a layout resource and a background colour stored in its
 * arguments. onCreateView inflates that layout, applies the colour when it is not 0, and binds
 * ButterKnife so the two @OnClick handlers attach to the inflated buttons. The host's
 * OnBoardingCallback is captured in onAttach and dropped in onDetach, and both buttons report
 * through it.
 */
package fr.ixsator.product.presentation.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import fr.ixsator.product.R
import fr.ixsator.product.presentation.view.callback.OnBoardingCallback

/**
 * One onboarding slide: inflates the layout it is given. The close button and the done button both
 * end the onboarding through the host's OnBoardingCallback.
 */
class OnBoardingSlideFragment : Fragment() {

    companion object Factory {
        /**
         * The argument keys are only used inside this class, by newInstance and onCreateView.
         */
        private const val BUNDLE_LAYOUT_RES_ID = "BUNDLE_LAYOUT_RES_ID"
        private const val BUNDLE_BACKGROUND_COLOR = "BUNDLE_BACKGROUND_COLOR"

        /**
         * backgroundColor 0 keeps the background the layout declares.
         */
        fun newInstance(@LayoutRes layoutResId: Int, @ColorInt backgroundColor: Int) = OnBoardingSlideFragment().apply {
            // Keeping the values in arguments lets a slide recreated by the system rebuild the
            // same layout and colour.
            arguments = Bundle().apply {
                putInt(BUNDLE_LAYOUT_RES_ID, layoutResId)
                putInt(BUNDLE_BACKGROUND_COLOR, backgroundColor)
            }
        }
    }

    private var onBoardingCallback: OnBoardingCallback? = null
    private var unbinder: Unbinder? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement OnBoardingCallback leaves this null, and the buttons then
        // do nothing.
        onBoardingCallback = context as? OnBoardingCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws if the fragment was created without newInstance.
        val view = inflater.inflate(requireArguments().getInt(BUNDLE_LAYOUT_RES_ID), container, false)
        val backgroundColor = requireArguments().getInt(BUNDLE_BACKGROUND_COLOR)
        // Because 0 means "keep the layout's background", a fully transparent colour (whose int
        // value is 0) cannot be applied this way.
        if (backgroundColor != 0) {
            view.setBackgroundColor(backgroundColor)
        }
        // The binding needs the inflated view. Every slide layout must contain both button ids,
        // since the @OnClick methods below are not marked optional.
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding releases ButterKnife's references to the destroyed view.
        unbinder?.unbind()
        unbinder = null
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the callback avoids keeping a reference to the detached activity.
        onBoardingCallback = null
    }

    @OnClick(R.id.on_boarding_close_button)
    internal fun onCloseOnBoardingClicked() {
        // The close button ends the onboarding in the same way as the done button.
        onBoardingCallback?.onOnBoardingFinished()
    }

    @OnClick(R.id.on_boarding_done_button)
    internal fun onDoneButtonClicked() {
        // Safe-call: if no callback is attached, the click is ignored.
        onBoardingCallback?.onOnBoardingFinished()
    }
}
