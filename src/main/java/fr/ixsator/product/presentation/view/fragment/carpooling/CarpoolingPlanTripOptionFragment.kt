/*
 * Shows the carpooling trip options from the builder's initial model and hands each change back to
 * the builder. A switch change reaches the builder at once. The note is only handed over in
 * updateContent, when the screen is left by either back. updateContent then tells the trip planner
 * fragment, found by its tag, that the options were validated, and navigates back.
 */
package fr.ixsator.product.presentation.view.fragment.carpooling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import butterknife.Unbinder
import fr.ixsator.product.R
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreferenceImpl
import fr.ixsator.product.databinding.FragmentCarpoolingPlanTripOptionBinding
import fr.ixsator.product.presentation.model.plantrip.CarpoolingPlanTripOptionModel
import fr.ixsator.product.presentation.model.plantrip.CarpoolingPlanTripOptionModelBuilder
import fr.ixsator.product.presentation.view.callback.PlanTripOptionFragmentCallBack
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TripPlannerFragmentType

/**
 * Carpooling trip options: the English-speaking driver choice and a note, saved to the plan-trip
 * preferences by the model builder. Leaving the screen tells the trip planner that the options
 * were validated.
 */
class CarpoolingPlanTripOptionFragment : BaseFragment() {

    companion object {
        fun newInstance() = CarpoolingPlanTripOptionFragment()
    }

    private lateinit var binding: FragmentCarpoolingPlanTripOptionBinding
    private var unbinder: Unbinder? = null

    /**
     * Lazy, since requireContext only works once the fragment is attached.
     */
    private val modelBuilder by lazy { CarpoolingPlanTripOptionModelBuilder(PlanTripPreferenceImpl(requireContext())) }

    override val fragmentType: FragmentType get() = TripPlannerFragmentType.DEFAULT_PLAN_TRIP_OPTION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_carpooling_plan_trip_option, container, false)
        // Shown before the listeners are bound, so showing the model saves nothing.
        showModel(modelBuilder.buildInitialModel())
        // Kept so that onDestroyView can release the bindings of the view it destroys.
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    private fun showModel(model: CarpoolingPlanTripOptionModel) {
        binding.sharingSwitch.isChecked = model.englishSpeakingDriver
        binding.noteEditText.setText(model.worthyInformation)
    }

    internal fun onEnglishSpeakingDriverChanged(isChecked: Boolean) {
        // Only the builder's saving matters here, because the switch already shows the new value.
        modelBuilder.buildOnEnglishSpeakingDriverChangedModel(isChecked)
    }

    internal fun onToolBarBackPressed() {
        // Same path as the device's back, so the note is saved whichever way the user leaves.
        updateContent()
    }

    override fun updateContent() {
        // A null text becomes an empty note.
        modelBuilder.buildOnWorthyInformationChangedModel(binding.noteEditText.text?.toString().orEmpty())
        (parentFragmentManager.findFragmentByTag(TripPlannerFragmentType.TRIP_PLANNER.tag) as? PlanTripOptionFragmentCallBack)
            ?.onTripOptionsValidated()
        // Navigation happens whether or not the trip planner was found; a missing fragment, or one
        // of another type under that tag, only skips the callback.
        fragmentNavigator.navigateBack(requireActivity())
    }
}
