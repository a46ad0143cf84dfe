/*
 * Runs the car sharing search: a form for city, station, vehicle category and dates, and the list
 * of offers found. A station and a context type arrive as arguments; onViewCreated sets up the
 * lists, opens the form, registers with the presenter and starts it with the user's last location
 * or the station's coordinates. The presenter pushes models to updateModel, which fills the
 * expanded form, the collapsed summary and the result list according to the search state. User
 * actions are forwarded to the presenter; the presenter answers by asking for dates through
 * showDates or showDatesWithDuration, by showing results, or by calling showBooking, which
 * navigates to booking validation. Searching collapses the form into a summary, and tapping the
 * summary reopens it.
 */
package fr.ixsator.product.presentation.view.fragment.carSharing

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentCarSharingSearchBinding
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter
import fr.ixsator.product.domain.model.UserLocation
import fr.ixsator.product.presentation.infrastructure.image.ImageManager
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.carSharing.CarSharingSearchModel
import fr.ixsator.product.presentation.model.carSharing.CarSharingSearchState
import fr.ixsator.product.presentation.model.entity.CarSharingBookingEntity
import fr.ixsator.product.presentation.model.entity.CarSharingOfferEntity
import fr.ixsator.product.presentation.model.entity.CarSharingStationEntity
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.presenter.CarSharingSearchFragmentPresenter
import fr.ixsator.product.presentation.view.CarSharingSearchView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.callback.CarSharingItemOfferCallback
import fr.ixsator.product.presentation.view.callback.CarSharingVehicleCategoryCallback
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.CarSharingFragmentType
import fr.ixsator.product.presentation.view.type.CarSharingSearchContextType
import fr.ixsator.product.presentation.view.type.CarSharingVehicleCategories
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Search form of car sharing: city, station, vehicle category and dates, then the offers found. An
 * offer picked opens the booking to validate.
 */
class CarSharingSearchFragment : BaseFragment(), CarSharingSearchView, CarSharingItemOfferCallback,
    CarSharingVehicleCategoryCallback {

    /**
     * All injected fields are set in onCreate through the fragment component.
     */
    @Inject
    lateinit var adapterFactory: AdapterFactory
    @Inject
    lateinit var drawableProvider: DrawableProvider
    @Inject
    lateinit var imageManager: ImageManager
    @Inject
    lateinit var presenter: CarSharingSearchFragmentPresenter
    @Inject
    lateinit var timeUnitConverter: TimeUnitConverter

    /**
     * Identifies this screen among the car sharing fragments.
     */
    override val fragmentType get() = CarSharingFragmentType.SEARCH

    private lateinit var binding: FragmentCarSharingSearchBinding
    /**
     * Default station until the arguments provide one; its coordinates also serve as the start
     * position when no user location is known.
     */
    private var stationEntity = CarSharingStationEntity.DEFAULT_CAR_SHARING_STATION_ENTITY
    /**
     * NEW unless the arguments carry another context type.
     */
    private var contextType = CarSharingSearchContextType.NEW

    companion object Factory {
        private const val BUNDLE_STATION = "BUNDLE_STATION"
        private const val BUNDLE_CONTEXT_TYPE = "BUNDLE_CONTEXT_TYPE"

        /**
         * The context type travels as an Int and is converted back with fromValue in onCreate.
         */
        fun newInstance(carSharingStationEntity: CarSharingStationEntity, contextType: Int) =
            CarSharingSearchFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_STATION, carSharingStationEntity)
                    putInt(BUNDLE_CONTEXT_TYPE, contextType)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        // Injection needs the component built on the line before.
        fragmentComponent.injectCarSharingSearchFragment(this)
        arguments?.let {
            // A missing station keeps the default.
            stationEntity = it.getParcelable(BUNDLE_STATION) ?: stationEntity
            // A missing key reads as 0, which is what fromValue then receives.
            contextType = CarSharingSearchContextType.fromValue(it.getInt(BUNDLE_CONTEXT_TYPE))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_sharing_search, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarLayout.titleText.setText(R.string.carsharing_search_title)
        binding.rvAroundMeItems.layoutManager = LinearLayoutManager(context)
        // Horizontal strip of categories; this fragment receives the selection through
        // onVehicleCategorySelected.
        binding.layoutSearchFormExpanded.vehicleCategoryBinding.categoryList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.layoutSearchFormExpanded.vehicleCategoryBinding.categoryList.adapter =
            adapterFactory.createCarSharingCategoryVehicleAdapter(this)
        // The screen opens with the form expanded and the collapsed summary hidden.
        showSearchForm(true)
        // Registered before initialize so the first model reaches this view.
        presenter.bindView(this)
        val location = userLocation()
        // Each coordinate falls back to the station's when there is no usable location.
        presenter.initialize(
            stationEntity,
            contextType,
            location?.latitude ?: stationEntity.latitude,
            location?.longitude ?: stationEntity.longitude
        )
    }

    override fun onDestroyView() {
        // Detaches the view so the presenter stops updating destroyed views.
        presenter.bindView(null)
        super.onDestroyView()
    }

    /**
     * Refreshing this screen means leaving it.
     */
    override fun updateContent() = onBackPressedClicked()

    /**
     * The default location counts as unknown, so callers fall back to the station or ask for
     * location services.
     */
    private fun userLocation(): UserLocation? =
        commonLocationPreference.lastLocation?.takeIf { it != UserLocation.DEFAULT_USER_LOCATION }

    /**
     * The expanded form and validate button are shown together, and the collapsed summary only
     * when they are hidden.
     */
    private fun showSearchForm(expanded: Boolean) {
        binding.layoutSearchFormExpanded.root.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.btnValidateForm.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.layoutSearchFormCollapsed.root.visibility = if (expanded) View.GONE else View.VISIBLE
    }

    /**
     * Keeps the spinner's adapter and selection across repeated updates when nothing changed: the
     * same city list keeps the adapter, and a selected value absent from the list leaves the
     * selection untouched.
     */
    private fun Spinner.showChoices(choices: List<String>, selected: String) {
        @Suppress("UNCHECKED_CAST")
        val current = adapter as? ArrayAdapter<String>
        // Compares the adapter's items one by one with the new choices; any difference, or an
        // adapter of another type, builds a new one.
        if (current == null || (0 until current.count).map { current.getItem(it) } != choices) {
            adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, choices)
        }
        val index = choices.indexOf(selected)
        // Skips setSelection when the position already matches, so a model update does not
        // reselect the same item.
        if (index >= 0 && index != selectedItemPosition) setSelection(index)
    }

    override fun updateModel(model: CarSharingSearchModel) {
        val state = model.carSharingSearchState
        val form = binding.layoutSearchFormExpanded
        // Each part of the screen follows the visibility the state gives it.
        binding.progressIndeterminateHorizontal.visibility = state.progressBarResultVisibility
        binding.rvAroundMeItems.visibility = state.resultListVisibility
        binding.errorContainer.root.visibility = state.errorContainerVisibility
        form.stationSelectBinding.progressBar.visibility = state.progressBarStationVisibility
        form.stationSelectBinding.spinner.visibility = state.spinnerStationVisibility

        // A search opened from a station shows the station chosen instead of the lists.
        val preSelected = model.contextType == CarSharingSearchContextType.PARTIALLY_FILLED
        // The read-only city and station views replace the two spinners, and back, depending on
        // the context type.
        form.cityPreSelectedBinding.root.visibility = if (preSelected) View.VISIBLE else View.GONE
        form.stationPreSelectedBinding.root.visibility = if (preSelected) View.VISIBLE else View.GONE
        form.citySelectBinding.root.visibility = if (preSelected) View.GONE else View.VISIBLE
        form.stationSelectBinding.root.visibility = if (preSelected) View.GONE else View.VISIBLE
        // Filled in every update, even when hidden, so the views are ready if the context
        // switches.
        form.cityPreSelectedBinding.secondTextView.text = model.selectedStation.city
        form.stationPreSelectedBinding.primaryText.text = model.selectedStation.stationName
        form.stationPreSelectedBinding.secondaryText.text = model.selectedStation.info
        // Cities and stations are compared by text, so the selection is matched by name.
        form.citySelectBinding.citySpinner.showChoices(model.cities, model.selectedCity)
        form.stationSelectBinding.spinner.showChoices(model.stations, model.selectedStation.stationName)

        form.startDateBinding.dateText.text = model.selectedStartDateAsString
        form.endDateBinding.dateText.text = model.selectedEndDateAsString

        // The collapsed summary mirrors the same choices so it is current whenever the form
        // collapses.
        val collapsed = binding.layoutSearchFormCollapsed
        collapsed.startCityText.text = model.selectedCity
        collapsed.startStationText.text = model.selectedStation.stationName
        collapsed.startDateText.text = model.selectedStartDateAsString
        collapsed.endDateText.text = model.selectedEndDateAsString
        // No category selected gives an empty summary text.
        collapsed.summaryText.text = model.selectedCarSharingVehicleCategory?.let { getString(it.labelResId) }.orEmpty()

        // Data builds a new adapter from the offers; Error also wires the retry button; NoData
        // only shows the message; other states need nothing beyond the visibilities.
        when (state) {
            is CarSharingSearchState.Data ->
                binding.rvAroundMeItems.adapter = adapterFactory.createCarSharingOfferAdapter(model.carSharingOfferEntities, this)
            is CarSharingSearchState.Error -> {
                showError(state.errorElement)
                // The error element carries its own click listener, set anew on each Error update.
                binding.errorContainer.retryButton.setOnClickListener(state.errorElement.onErrorClick)
            }
            is CarSharingSearchState.NoData -> showError(state.errorElement)
            else -> Unit
        }
    }

    private fun showError(errorElement: GenericErrorElement) {
        binding.errorContainer.errorTitle.setText(errorElement.errorTitle)
        binding.errorContainer.errorMessage.setText(errorElement.errorMessage)
        binding.errorContainer.errorIcon.setImageDrawable(drawableProvider.getDrawable(errorElement.errorIcon))
        // The retry button appears only when the error element asks for it.
        binding.errorContainer.retryButton.visibility = if (errorElement.isVisibleButton) View.VISIBLE else View.GONE
    }

    override fun showEmptyResults() {
        // Replaces the list with an empty adapter of offers.
        binding.rvAroundMeItems.adapter = adapterFactory.createCarSharingOfferAdapter(emptyList(), this)
    }

    override fun showResults(cardNumber: String?, results: List<*>?) {
        // A null list counts as empty, and items that are not offers are dropped.
        binding.rvAroundMeItems.adapter =
            adapterFactory.createCarSharingOfferAdapter(results.orEmpty().filterIsInstance<CarSharingOfferEntity>(), this)
        // Shown here whatever visibility the last state set.
        binding.rvAroundMeItems.visibility = View.VISIBLE
    }

    override fun showBooking(booking: CarSharingBookingEntity) {
        // Opens the booking to validate for the offer the presenter accepted.
        fragmentNavigator.showCarSharingValidBooking(booking)
    }

    /**
     * Picks a day, then an hour, from [limitDatePlus30Minutes] on: the new start of the booking.
     */
    override fun showDates(dateStart: Date, dateEnd: Date, limitDatePlus30Minutes: Date, dateTimeManager: DateTimeManager) {
        // No upper day limit; the current start prefills the pickers.
        pickDate(dateStart, limitDatePlus30Minutes, null) { presenter.onStartDateSelected(it) }
    }

    /**
     * Picks a day, then an hour, between the start and [duration] minutes after it: the new end
     * of the booking.
     */
    override fun showDatesWithDuration(dateStart: Date, dateEnd: Date, duration: Int, dateTimeManager: DateTimeManager) {
        // The latest day is the start plus the allowed duration: for 60 minutes that is the start
        // plus 3,600,000 ms.
        val maxDate = Date(dateStart.time + timeUnitConverter.minutesToMillis(duration))
        pickDate(dateEnd, dateStart, maxDate) { presenter.onEndDateSelected(it) }
    }

    private fun pickDate(current: Date, minDate: Date, maxDate: Date?, onPicked: (Date) -> Unit) {
        val calendar = Calendar.getInstance().apply { time = current }
        // The hour picker opens only after a day is chosen; day, hour and minute, with seconds at
        // 0, go to the callback.
        val dialog = DatePickerDialog(requireContext(), { _, year, month, day ->
            TimePickerDialog(requireContext(), { _, hour, minute ->
                onPicked(Calendar.getInstance().apply { set(year, month, day, hour, minute, 0) }.time)
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(requireContext())).show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // The limits bound the day picker only; the hour is passed on as chosen.
        dialog.datePicker.minDate = minDate.time
        // A null maximum leaves the day picker with no upper bound.
        maxDate?.let { dialog.datePicker.maxDate = it.time }
        dialog.show()
    }

    override fun showLoading() {
        // Shows the result progress bar until the next model sets its visibility.
        binding.progressIndeterminateHorizontal.visibility = View.VISIBLE
    }

    override fun showAccountMobilityError(accountMobilityErrorCodeUi: AccountMobilityErrorCodeUi) {
        displaySpecificCmError(accountMobilityErrorCodeUi)
    }

    /**
     * Offer taps from the list go to the presenter, which decides whether to call showBooking.
     */
    override fun onOfferSelected(offer: CarSharingOfferEntity) {
        presenter.onOfferSelected(offer)
    }

    /**
     * Category taps from the horizontal strip are forwarded unchanged.
     */
    override fun onVehicleCategorySelected(vehicleCategory: CarSharingVehicleCategories) {
        presenter.onVehicleCategorySelected(vehicleCategory)
    }

    internal fun onStartDateClicked() {
        // The presenter decides which picker to show and with which limits.
        presenter.onStartDateClicked()
    }

    internal fun onEndDateClicked() {
        presenter.onEndDateClicked()
    }

    internal fun onBackPressedClicked() {
        // Leaves the search screen.
        fragmentNavigator.navigateUp(activity as FragmentActivity)
    }

    internal fun onMyPositionIconClicked() {
        val location = userLocation()
        // With no usable location, the user is asked to turn on location services instead of
        // sending coordinates.
        if (location != null) {
            presenter.onMyPositionClicked(location.latitude, location.longitude)
        } else {
            showLocationServicesDialog()
        }
    }

    internal fun onSearchCarSharingOfferClicked() {
        // The form collapses first, so the summary is on screen while the search runs.
        showSearchForm(false)
        presenter.searchOffers()
    }

    internal fun onSearchFormCollapsedClicked() {
        showSearchForm(true)
    }

    internal fun onCategoryInfosClicked() {
        // Shown through the child fragment manager so the dialog's parent is this BaseFragment,
        // whose component it uses for injection.
        CarSharingCategoryVehicleFragment.newInstance().show(childFragmentManager, CarSharingCategoryVehicleFragment.TAG)
    }

    internal fun onCitySelected(position: Int) {
        // The spinner position is passed as is; the presenter maps it to a city.
        presenter.onCitySelected(position)
    }

    internal fun onStationSelected(position: Int) {
        // The spinner position is passed as is; the presenter maps it to a station.
        presenter.onStationSelected(position)
    }
}
