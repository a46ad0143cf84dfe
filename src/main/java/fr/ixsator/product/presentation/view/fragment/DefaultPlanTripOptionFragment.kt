/*
 * Connects the trip planner's option screen to DefaultPlanTripOptionPresenter in both directions.
 * onCreate injects the fragment and attaches it as the view. onViewCreated wires each card switch
 * to a presenter callback and asks for the first model. onStart and onStop are passed on to the
 * presenter. Each model arrives through updateModel, which stores it, sets the switches and
 * labels, refreshes the public transport list and binds the fare profile form. On leaving,
 * updateContent tells the fragment tagged TRIP_PLANNER that the options were validated and then
 * goes back.
 */
package fr.ixsator.product.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import butterknife.Unbinder
import fr.ixsator.product.R
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference
import fr.ixsator.product.databinding.FragmentDefaultPlanTripOptionBinding
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.type.TravelModeType
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager
import fr.ixsator.product.presentation.infrastructure.listener.SeekBarListenerFactory
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.SelectionFareProfileEntity
import fr.ixsator.product.presentation.model.entity.SelectionNetworkEntity
import fr.ixsator.product.presentation.model.plantrip.DefaultPlanTripOptionModel
import fr.ixsator.product.presentation.model.plantrip.PlanTripModelAlgorithmType
import fr.ixsator.product.presentation.model.plantrip.PlanTripOptionModel
import fr.ixsator.product.presentation.model.plantrip.PublicTransitTripOptionItemModel
import fr.ixsator.product.presentation.model.type.VisualState
import fr.ixsator.product.presentation.presenter.DefaultPlanTripOptionPresenter
import fr.ixsator.product.presentation.view.DefaultPlanTripOptionView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.adapter.PublicTransitTripOptionAdapter
import fr.ixsator.product.presentation.view.custom.component.FareProfileFormEvents
import fr.ixsator.product.presentation.view.custom.component.onFareProfileSelections
import fr.ixsator.product.presentation.view.custom.component.showFareProfileNetworksSelection
import fr.ixsator.product.presentation.view.custom.component.showFareProfileSelection
import fr.ixsator.product.presentation.view.custom.extension.getBooleanResFromFragment
import fr.ixsator.product.presentation.view.callback.PlanTripOptionFragmentCallBack
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TripPlannerFragmentType
import javax.inject.Inject

/**
 * Options of the default trip planner (modes, bike and accessibility preferences, algorithm,
 * networks and fare profile). The presenter keeps the options; this screen shows each model it
 * pushes and tells the trip planner on leaving that the options were validated. The fare profile
 * form's profile and networks are chosen in their selection screens, opened in this screen's frame.
 */
class DefaultPlanTripOptionFragment : BaseFragment(), DefaultPlanTripOptionView {

    /** The fare profile form's profile and change row open the selection screens; its switch and delete buttons
     *  change the profile's options. */
    private val fareProfileFormEvents by lazy { FareProfileFormEvents(presenter::updateFareProfileSelection, presenter::showNetworkList, presenter::updateSeveralNetworksOption, presenter::selectFareProfile, presenter::deselectNetwork) }

    companion object {
        /**
         * Takes no arguments: every option comes from the presenter's models.
         */
        fun newInstance() = DefaultPlanTripOptionFragment()
    }

    @Inject
    lateinit var presenter: DefaultPlanTripOptionPresenter
    @Inject
    lateinit var userPreferences: UserPreferences
    @Inject
    lateinit var adapterFactory: AdapterFactory
    @Inject
    lateinit var animationManager: AnimationManager
    @Inject
    lateinit var clickListenerFactory: ClickListenerFactory
    @Inject
    lateinit var colorProvider: ColorProvider
    @Inject
    lateinit var seekBarFactory: SeekBarListenerFactory
    @Inject
    lateinit var deviceIndependentConverter: DeviceIndependentConverter
    @Inject
    lateinit var planTripPreference: PlanTripPreference

    private lateinit var binding: FragmentDefaultPlanTripOptionBinding
    private var unbinder: Unbinder? = null
    /**
     * The last model the presenter pushed; null until the first updateModel.
     * onAlgorithmTripClicked reads its algorithm to pick the other one.
     */
    private var currentModel: DefaultPlanTripOptionModel? = null

    override val fragmentType: FragmentType get() = TripPlannerFragmentType.DEFAULT_PLAN_TRIP_OPTION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before attachView, because presenter is lateinit and unset until
        // then.
        component.injectDefaultPlanTripOptionFragment(this)
        // The view is attached once per fragment instance, not once per view, so a model can
        // arrive while there is no view; updateModel then only stores it.
        presenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_default_plan_trip_option, container, false)
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This flag decides whether the initial model carries the fare profile and whether the
        // fare profile use cases are launched.
        val isFareProfileEnabled = getBooleanResFromFragment(R.bool.profiled_fare_enabled)
        // Registered before any selection screen can open, so a chosen profile goes to
        // presenter.selectFareProfile and chosen networks go to presenter.selectNetworks.
        onFareProfileSelections(presenter::selectFareProfile, presenter::selectNetworks)
        // The cards' switches hand their changes to the presenter as the upper ones do; the public transport one, only
        // when tapped, switches all its modes.
        binding.publicTransitOption.toggle.setOnClickListener { presenter.onAllPublicTransitChanged(binding.publicTransitOption.toggle.isChecked) }
        // OnCheckedChangeListener also fires when updateModel sets isChecked programmatically, but
        // only if the value changes.
        binding.bikeOption.firstSwitch.setOnCheckedChangeListener { _, isChecked -> presenter.onTravelTypeChanged(TravelModeType.BIKE, isChecked) }
        binding.bikeOption.secondSwitch.setOnCheckedChangeListener { _, isChecked -> onBikePathSwitched(isChecked) }
        binding.bikeOption.thirdSwitch.setOnCheckedChangeListener { _, isChecked -> onPersonalBikeSwitched(isChecked) }
        binding.carOption.toggle.setOnCheckedChangeListener { _, isChecked -> presenter.onTravelTypeChanged(TravelModeType.CAR, isChecked) }
        binding.carpoolingOption.toggle.setOnCheckedChangeListener { _, isChecked -> onCarpoolingTravelTypeChanged(isChecked) }
        // Runs after the listeners are wired, so the first model's switch states can already reach
        // the presenter.
        presenter.displayInitialModel(isFareProfileEnabled)
        // The fare profile use cases are launched only when R.bool.profiled_fare_enabled is true.
        if (isFareProfileEnabled) presenter.launchFareProfilesUseCases()
    }

    override fun onStart() {
        super.onStart()
        // The presenter starts after the fragment and stops before it.
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun updateModel(model: PlanTripOptionModel) {
        // A model of any other PlanTripOptionModel type is ignored and does not replace
        // currentModel.
        val optionModel = model as? DefaultPlanTripOptionModel ?: return
        currentModel = optionModel
        // currentModel is stored before this check, so the algorithm toggle has the latest value
        // even if the model arrived with no view.
        val root = view ?: return
        // The switches are the ones the view binder and the cards listen to; a state already shown fires nothing.
        root.findViewById<CompoundButton>(R.id.bikePathSwitch).isChecked = optionModel.preferBikePath
        root.findViewById<CompoundButton>(R.id.personalBikeSwitch).isChecked = optionModel.preferPersonalBike
        root.findViewById<CompoundButton>(R.id.accessibilitySwitch).isChecked = optionModel.isAccessibilityOnTransitChecked
        root.findViewById<CompoundButton>(R.id.carpoolingTravelTypeSwitch).isChecked = optionModel.isTravelModeCarpoolingChecked
        // Checked only when every mode is checked; all on an empty list is true, so having no
        // modes shows it as checked. Each item must be a PublicTransitTripOptionItemModel, or the
        // cast throws. The toggle uses a click listener, so setting it here never calls
        // onAllPublicTransitChanged.
        binding.publicTransitOption.toggle.isChecked = optionModel.planTripPublicTransportModes.all { (it as PublicTransitTripOptionItemModel).checked }
        binding.bikeOption.firstSwitch.isChecked = optionModel.isTravelModeBikeChecked
        binding.bikeOption.secondSwitch.isChecked = optionModel.preferBikePath
        binding.bikeOption.thirdSwitch.isChecked = optionModel.preferPersonalBike
        binding.carOption.toggle.isChecked = optionModel.isTravelModeCarChecked
        binding.carpoolingOption.toggle.isChecked = optionModel.isTravelModeCarpoolingChecked
        (root.findViewById<View>(R.id.algorithmTripOption) as? TextView)?.setText(optionModel.planTripModelAlgorithmType.label)
        // The progress bar shows only while the state is Loading; showError hides it too.
        binding.progressBar.visibility = if (optionModel.visualState is VisualState.Loading) View.VISIBLE else View.GONE
        showPublicTransportModes(optionModel.planTripPublicTransportModes)
        // When no profile is available, the fare profile form is not rebound and keeps whatever it
        // last showed.
        if (optionModel.availableProfileForSelection.isNotEmpty()) {
            binding.fareProfileForm.bind("", optionModel.fareProfile.name, optionModel.isSeveralNetworks, optionModel.networkListSelection, fareProfileFormEvents)
        }
    }

    /** The public transport modes, each with its switch; the adapter stores the checked ones and tells how many. */
    private fun showPublicTransportModes(modes: List<AdapterItem>) {
        val list = binding.publicTransitOption.list
        val adapter = list.adapter as? PublicTransitTripOptionAdapter
        // On the first call, the layout manager and adapter are created. Later calls hand the new
        // modes to the same adapter through updateElements.
        if (adapter == null) {
            list.layoutManager = LinearLayoutManager(requireContext())
            // The adapter reports how many modes are checked, and that count goes to
            // presenter.onPublicTransitModesChanged.
            list.adapter = adapterFactory.createPublicTransitTripOptionAdapter(modes, planTripPreference) { count ->
                presenter.onPublicTransitModesChanged(count)
            }
        } else {
            adapter.updateElements(modes, planTripPreference)
        }
    }

    override fun bindOptions(viewModel: DefaultPlanTripOptionModel) {
        // bindOptions and updateModel share the same path, so both store the model and refresh the
        // same views.
        updateModel(viewModel)
    }

    /** Opens the profiles to choose from; the one chosen comes back as FareProfileSelectionFragment's result. */
    override fun showFareProfiles(fareProfiles: List<*>) = showFareProfileSelection(binding.frameContainer.id, fareProfiles)

    /** The presenter of this screen sends no trip list. */
    override fun showTripOptions(tripUiList: List<*>) = Unit

    /** Opens the networks to pick from; the networks come back as FareProfileNetworksSelectionFragment's result. */
    override fun showAlternativeTrips(alternativeEntityList: List<*>) = showFareProfileNetworksSelection(binding.frameContainer.id, alternativeEntityList)

    override fun showError(error: GenericErrorElement) {
        // The progress bar is hidden before the generic error is shown, so a failed load does not
        // leave it visible.
        binding.progressBar.visibility = View.GONE
        showGenericError(error)
    }

    internal fun onBikePathSwitched(isChecked: Boolean) {
        presenter.onBikePathSwitched(isChecked)
    }

    internal fun onPersonalBikeSwitched(isChecked: Boolean) {
        presenter.onPersonalBikeSwitched(isChecked)
    }

    internal fun onAccessibilitySwitched(isChecked: Boolean) {
        presenter.onAccessibilitySwitched(isChecked)
    }

    /**
     * Carpooling reaches onTravelTypeChanged as bike and car do, with TravelModeType.CARPOOLING.
     */
    internal fun onCarpoolingTravelTypeChanged(isChecked: Boolean) {
        presenter.onTravelTypeChanged(TravelModeType.CARPOOLING, isChecked)
    }

    /** Both algorithm views switch to the other algorithm. */
    internal fun onAlgorithmTripClicked(view: View) {
        // With no model yet, FASTEST is taken as the current algorithm.
        val current = currentModel?.planTripModelAlgorithmType ?: PlanTripModelAlgorithmType.FASTEST
        // Picks the first constant, in declaration order, that differs from the current one. With
        // two constants this flips between them; first throws if the enum has only one.
        presenter.onAlgorithmTripClicked(PlanTripModelAlgorithmType.values().first { it != current })
    }

    internal fun onTripOptionReset() {
        // The presenter resets the options and pushes a new model to updateModel.
        presenter.resetOptions()
    }

    internal fun onNetworkContainerClick() {
        // The presenter decides what to show; the networks come back through showAlternativeTrips.
        presenter.showNetworkList()
    }

    internal fun onToolBarBackPressed() {
        updateContent()
    }

    override fun updateContent() {
        (parentFragmentManager.findFragmentByTag(TripPlannerFragmentType.TRIP_PLANNER.tag) as? PlanTripOptionFragmentCallBack)
            ?.onTripOptionsValidated()
        // The planner is told only if a fragment tagged TRIP_PLANNER that implements the callback
        // is in the parent manager. The screen goes back in every case.
        fragmentNavigator.navigateBack(requireActivity())
    }
}
