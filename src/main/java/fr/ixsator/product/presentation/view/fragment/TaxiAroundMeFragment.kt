/*
 * Shows the state of a taxi booking from a TaxiAroundMeModel pushed in through updateModel. For
 * now the only thing drawn is the progress bar, which is visible while the booking state is
 * LOADING. Data binding inflates the layout and ButterKnife binds the click handlers on the same
 * root, so the unbinder only exists between onCreateView and onDestroyView. The last model
 * received is kept, so updateContent can redraw it and the call button can read the trip's driver
 * number.
 */
package fr.ixsator.product.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import butterknife.Unbinder
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentTaxiAroundMeBinding
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType
import fr.ixsator.product.presentation.model.taxi.TaxiAroundMeModel
import fr.ixsator.product.presentation.model.taxi.TaxiBookingVisualState
import fr.ixsator.product.presentation.view.AppView
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType

/**
 * Taxi around me: the state of the current taxi booking. The toolbar goes back, the menu offers to
 * cancel the booking, the location button needs the location services, and the call button dials
 * the driver of the booked trip.
 */
class TaxiAroundMeFragment : BaseFragment(), AppView<TaxiAroundMeModel> {

    companion object {
        fun newInstance() = TaxiAroundMeFragment()
    }

    private lateinit var binding: FragmentTaxiAroundMeBinding
    private var unbinder: Unbinder? = null

    /**
     * Starts as a default model so the first draw in onCreateView has something to show before any
     * model arrives. Every updateModel call replaces it.
     */
    private var model = TaxiAroundMeModel()

    override val fragmentType: FragmentType get() = ShortCutFragmentType.TAXI

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_taxi_around_me, container, false)
        unbinder = ButterKnife.bind(this, binding.root)
        // updateModel writes to binding, so it can only run after the inflate above has set it.
        updateModel(model)
        return binding.root
    }

    override fun onDestroyView() {
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun updateModel(model: TaxiAroundMeModel) {
        // Stored before drawing so updateContent and onCallButtonClicked use the same model the
        // screen shows. Any state other than LOADING hides the bar.
        this.model = model
        binding.progressBar.visibility =
            if (model.taxiBookingVisualState == TaxiBookingVisualState.LOADING) View.VISIBLE else View.GONE
    }

    override fun updateContent() {
        updateModel(model)
    }

    internal fun onToolbarBackPressClicked() {
        fragmentNavigator.navigateBack(requireActivity())
    }

    internal fun onMenuClicked() {
        showDialogBox(DialogBoxType.TaxiAroundMeCancelBookingSpecificDialog)
    }

    internal fun onMapLocationClicked() {
        // When location is already enabled, the click does nothing in this fragment.
        if (!locationManagerWrapper.isLocationEnabled) {
            showLocationServicesDialog()
        }
    }

    internal fun onCallButtonClicked() {
        // Nothing to dial until a trip with a driver's number is shown.
        model.trip?.taxiDriverEntity?.phoneNumber?.takeIf { it.isNotBlank() }?.let { phoneNumber ->
            fragmentNavigator.dialAssistanceNumber(phoneNumber, context)
        }
    }
}
