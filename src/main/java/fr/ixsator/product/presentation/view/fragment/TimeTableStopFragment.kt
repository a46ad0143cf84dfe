/*
 * Shows the timetable of one stop for a chosen date, driven by TimeTableStopPresenter. The
 * presenter receives the stop from the arguments and pushes TimeTableStopModel updates through
 * updateModel. Each update sets the visibility of the progress bar, list and error layout from its
 * state, then fills either the list or the error view. Changing the date embeds a
 * TimePickerFragment as a child in frameLayout. This fragment is the picker's
 * TimeSelectorCallback, so it removes the picker when it closes and hands the chosen date to the
 * presenter. Closing notifies a TimeTableStopCallback parent if there is one, and otherwise
 * navigates back.
 */
package fr.ixsator.product.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import butterknife.Unbinder
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentTimeTableStopBinding
import fr.ixsator.product.domain.TripDateType
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.entity.DateEntity
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.stop.TimeTableStopModel
import fr.ixsator.product.presentation.presenter.TimeTableStopPresenter
import fr.ixsator.product.presentation.view.TimeTableStopView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.adapter.TimeTableStopAdapter
import fr.ixsator.product.presentation.view.callback.TimeSelectorCallback
import fr.ixsator.product.presentation.view.callback.TimeTableStopCallback
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.OtherFragmentType
import fr.ixsator.product.presentation.view.type.DateTimeContextType
import fr.ixsator.product.presentation.view.type.TimeTableStopState
import javax.inject.Inject

/**
 * Timetable of a stop shown in the bottom sheet of the home map, whose parent is the
 * [TimeTableStopCallback] told when it is closed, or as a screen of its own that goes back.
 */
class TimeTableStopFragment : BaseFragment(), TimeTableStopView, TimeSelectorCallback {

    companion object Factory {
        private const val PARAM_TRIP_POINT = "PARAM_TRIP_POINT"

        @JvmStatic
        fun newInstance(tripPoint: TripPointEntity): TimeTableStopFragment {
            val fragment = TimeTableStopFragment()
            val arguments = Bundle()
            arguments.putParcelable(PARAM_TRIP_POINT, tripPoint)
            fragment.arguments = arguments
            return fragment
        }
    }

    @Inject
    lateinit var presenter: TimeTableStopPresenter

    @Inject
    lateinit var drawableProvider: DrawableProvider

    @Inject
    lateinit var adapterFactory: AdapterFactory

    @Inject
    lateinit var clickListenerFactory: ClickListenerFactory

    private lateinit var binding: FragmentTimeTableStopBinding

    private var unbinder: Unbinder? = null

    /**
     * Created on the first Data state and reused afterwards, so later states update its items in
     * place. It is cleared in onDestroyView because it belongs to the RecyclerView being
     * destroyed.
     */
    private var timeTableAdapter: TimeTableStopAdapter? = null

    override val fragmentType: FragmentType
        get() = OtherFragmentType.TIME_TABLE_STOP

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectTimeTableStopFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_table_stop, container, false)
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // The view is attached and the presenter registered before initialize starts work on the
        // stop. onDestroyView undoes these two steps in reverse order.
        presenter.setView(this)
        presenter.register()
        // Without the argument, initialize is never called and the screen keeps its layout
        // defaults.
        arguments?.getParcelable<TripPointEntity>(PARAM_TRIP_POINT)?.let { presenter.initialize(it) }
    }

    override fun onDestroyView() {
        // The presenter is detached before the views go away, so it stops pushing models to this
        // fragment.
        presenter.unregister()
        presenter.setView(null)
        timeTableAdapter = null
        unbinder?.unbind()
        super.onDestroyView()
    }

    override fun updateContent() {
        onCloseIconClicked()
    }

    override fun updateModel(model: TimeTableStopModel) {
        // Skips models that arrive when there is no view, because binding would still point at
        // views that are no longer shown.
        if (view == null) return
        val state = model.state
        binding.progressBar.visibility = state.loadingVisibility
        binding.recyclerView.visibility = state.contentVisibility
        binding.errorContainer.root.visibility = state.errorVisibility
        // The date text is refreshed for every state, not only Data.
        binding.changeDateContainer.dateText.text = model.dateSelectedAsText
        // Error and NoMoreData share the error layout. Other states, such as loading, only change
        // visibility above.
        when (state) {
            is TimeTableStopState.Error -> showError(state.errorElement)
            is TimeTableStopState.NoMoreData -> showError(state.errorElement)
            is TimeTableStopState.Data -> showTimeTable(model)
            else -> Unit
        }
    }

    private fun showTimeTable(model: TimeTableStopModel) {
        val adapter = timeTableAdapter
        // The first Data state creates the adapter and attaches it. A second Data state passes its
        // new list to updateItems on that same adapter.
        if (adapter == null) {
            val newAdapter = adapterFactory.createTimeTableStopAdapter(requireContext(), model.timeTableList)
            timeTableAdapter = newAdapter
            binding.recyclerView.adapter = newAdapter
        } else {
            adapter.updateItems(model.timeTableList, false, null)
        }
    }

    private fun showError(errorElement: GenericErrorElement) {
        val errorContainer = binding.errorContainer
        errorContainer.errorIcon.setImageDrawable(drawableProvider.getDrawable(errorElement.errorIcon))
        errorContainer.errorTitle.setText(errorElement.errorTitle)
        errorContainer.errorMessage.text =
            errorElement.errorMessageAsString.takeUnless { it.isEmpty() } ?: getString(errorElement.errorMessage)
        errorContainer.retryButton.visibility = if (errorElement.isVisibleButton) View.VISIBLE else View.GONE
        errorContainer.retryButton.setText(errorElement.errorButtonLabel)
        // The retry action comes from the error element, so each error decides what retry does.
        errorContainer.retryButton.setOnClickListener(errorElement.onErrorClick)
    }

    /**
     * The elvis branch runs only when the parent is not a TimeTableStopCallback, for example when
     * this fragment is a screen of its own.
     */
    internal fun onCloseIconClicked() {
        (parentFragment as? TimeTableStopCallback)?.onTimeTableClosed()
            ?: fragmentNavigator.navigateBack(requireActivity())
    }

    /**
     * The whole date container opens the date picker, as its date change icon does.
     */
    internal fun onContainerClicked() {
        onDateChangeClicked()
    }

    internal fun onDateChangeClicked() {
        // The container is shown before the picker is committed into it. The picker gets
        // FROM_TIME_TABLE_LINE so it hides the leave and arrive buttons, and it starts on the
        // presenter's current date.
        binding.frameLayout.visibility = View.VISIBLE
        val fragment = TimePickerFragment.newInstance(
            DateTimeContextType.FROM_TIME_TABLE_LINE.value,
            presenter.getCurrentModel().dateSelectedAsDate
        )
        // replace is used instead of add, so a second tap swaps the picker rather than stacking
        // another one. The tag is how removeTimePicker finds it.
        childFragmentManager
            .beginTransaction()
            .replace(binding.frameLayout.id, fragment, OtherFragmentType.TIME_PICKER.title)
            .commit()
    }

    private fun removeTimePicker() {
        binding.frameLayout.visibility = View.GONE
        // If no picker carries the tag, only the container is hidden.
        childFragmentManager.findFragmentByTag(OtherFragmentType.TIME_PICKER.title)?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    override fun onTimeSelectorClosed() {
        removeTimePicker()
    }

    override fun onDateSelected(dateEntity: DateEntity, tripDateType: TripDateType) {
        // The trip date type is not used; only the date reaches the presenter.
        removeTimePicker()
        presenter.setSelectedDate(dateEntity)
    }
}
