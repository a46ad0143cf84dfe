/*
 * Edits two taxi trip options through TaxiPlanTripOptionModelBuilder, which is backed by the
 * plan-trip preferences. A switch change is handed to the builder as soon as it happens. The note
 * text is only read from the input when the screen is left through updateContent. Leaving looks up
 * the trip planner by its tag in the parent fragment manager, notifies it if it implements
 * PlanTripOptionFragmentCallBack, then navigates back.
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
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreferenceImpl
import fr.ixsator.product.databinding.FragmentTaxiPlanTripOptionBinding
import fr.ixsator.product.presentation.model.plantrip.TaxiPlanTripOptionModel
import fr.ixsator.product.presentation.model.plantrip.TaxiPlanTripOptionModelBuilder
import fr.ixsator.product.presentation.view.callback.PlanTripOptionFragmentCallBack
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TripPlannerFragmentType

/**
 * Taxi trip options: the English-speaking driver choice and a note for the driver, both kept in
 * the plan-trip preferences by the model builder. Leaving the screen tells the trip planner that
 * the options were validated.
 */
class TaxiPlanTripOptionFragment : BaseFragment() {

    companion object {
        fun newInstance() = TaxiPlanTripOptionFragment()
    }

    private lateinit var binding: FragmentTaxiPlanTripOptionBinding
    private var unbinder: Unbinder? = null

    /**
     * Lazy because requireContext only works once the fragment is attached. Its first use is in
     * onCreateView, when attachment is guaranteed.
     */
    private val modelBuilder by lazy { TaxiPlanTripOptionModelBuilder(PlanTripPreferenceImpl(requireContext())) }

    override val fragmentType: FragmentType get() = TripPlannerFragmentType.DEFAULT_PLAN_TRIP_OPTION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No inject call follows, because no field in this fragment is annotated for injection.
        initFragmentComponent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_taxi_plan_trip_option, container, false)
        // The stored choice is shown before the listeners are bound, so showing it saves nothing.
        showModel(modelBuilder.buildInitialModel())
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    private fun showModel(model: TaxiPlanTripOptionModel) {
        // Only sets the widgets. Storing values is left to the handlers that ButterKnife binds
        // afterwards.
        binding.optionSwitch.isChecked = model.englishSpeakingDriver
        binding.noteInput.setText(model.worthyInformation)
    }

    internal fun onEnglishSpeakingDriverChanged(isChecked: Boolean) {
        // The switch already shows the new value, so the model the builder returns is not drawn
        // again.
        modelBuilder.buildOnEnglishSpeakingDriverChangedModel(isChecked)
    }

    internal fun onToolBarBackPressed() {
        // The toolbar back button takes the same save, notify and leave path as updateContent.
        updateContent()
    }

    override fun updateContent() {
        // A null editable becomes an empty string, so the builder always gets a non-null note. The
        // note is stored before the planner is told the options were validated.
        modelBuilder.buildOnWorthyInformationChangedModel(binding.noteInput.text?.toString().orEmpty())
        (parentFragmentManager.findFragmentByTag(TripPlannerFragmentType.TRIP_PLANNER.tag) as? PlanTripOptionFragmentCallBack)
            ?.onTripOptionsValidated()
        // If no fragment carries the planner's tag, or it does not implement the callback, the
        // safe cast yields null and only this navigation back happens.
        fragmentNavigator.navigateBack(requireActivity())
    }
}
