/*
 * Shows one transit line's timetable screen. It reads the line from its arguments, hands it to the
 * presenter, and redraws the header, disruption banner, journey list or error each time the
 * presenter calls updateModel. The presenter is attached in onViewCreated, registered between
 * onResume and onPause, and detached in onDestroyView. initView needs the binding from
 * onCreateView and wires every click to a presenter or navigator call. directionFlags is handed
 * out by reference through getCardSelections, decides per direction whether the disruption banner
 * is suppressed, and resets when a new date is picked.
 */
package fr.ixsator.product.presentation.view.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentTimeTableLineBinding
import fr.ixsator.product.domain.TripDateType
import fr.ixsator.product.domain.type.FavoriteType
import fr.ixsator.product.domain.type.LineDirectionType
import fr.ixsator.product.presentation.controller.FavoriteVisualController
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.resources.IconBackgroundType
import fr.ixsator.product.presentation.infrastructure.resources.MacaroonConfigurationProvider
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.entity.DateEntity
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.model.entity.media.disruption.DisruptedLineEntity
import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity
import fr.ixsator.product.presentation.model.line.TimeTableLineModel
import fr.ixsator.product.presentation.presenter.TimeTableLinePresenter
import fr.ixsator.product.presentation.view.TimeTableLineFragmentView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.adapter.TimeTableLineAdapter
import fr.ixsator.product.presentation.view.callback.TimeSelectorCallback
import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.ViewPagerBottomSheetBehavior
import fr.ixsator.product.presentation.view.custom.extension.doNothing
import fr.ixsator.product.presentation.view.custom.extension.enableFeedback
import fr.ixsator.product.presentation.view.custom.extension.updateOrCreateCustom
import fr.ixsator.product.presentation.view.custom.macaroon.MacaroonOrientation
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.OtherFragmentType
import fr.ixsator.product.presentation.view.type.DateTimeContextType
import fr.ixsator.product.presentation.view.type.DisruptionByType
import fr.ixsator.product.presentation.view.type.TimeTableLineState
import fr.ixsator.product.presentation.view.type.TransportModeDrawableType
import javax.inject.Inject

/**
 * Acts as the presenter's view and as the time picker's callback, so both the presenter and the
 * child picker drive its UI.
 */
class TimeTableLineFragment : BaseFragment(), TimeTableLineFragmentView, TimeSelectorCallback {

    @Inject
    lateinit var adapterFactory: AdapterFactory

    @Inject
    lateinit var animationManager: AnimationManager

    @Inject
    lateinit var clickListenerFactory: ClickListenerFactory

    @Inject
    lateinit var colorProvider: ColorProvider

    @Inject
    lateinit var drawablePainter: DrawablePainter

    @Inject
    lateinit var drawableProvider: DrawableProvider

    @Inject
    lateinit var favoriteVisualController: FavoriteVisualController

    @Inject
    lateinit var macaroonConfigurationProvider: MacaroonConfigurationProvider

    @Inject
    lateinit var presenter: TimeTableLinePresenter

    @Inject
    lateinit var stringFormatter: StringFormatter

    private lateinit var binding: FragmentTimeTableLineBinding

    /**
     * Both directions start at false. A true value hides the disruption banner for that direction
     * in updateDisruptionBanner. getCardSelections returns this same map, so changes made through
     * it take effect on the next banner update. onDateSelected sets every value back to false.
     */
    private val directionFlags: MutableMap<LineDirectionType, Boolean> = mutableMapOf(
        LineDirectionType.FIRST_DIRECTION to false,
        LineDirectionType.SECOND_DIRECTION to false)

    /**
     * Set in onCreate from the arguments. It supplies the macaroon icon, number and dashed style,
     * the favorite checks and the disruption match by lineId.
     */
    private lateinit var lineEntity: LineEntity

    /**
     * Assigned only in initView when eshop_visible_in_line_screen is true. Reading it while that
     * flag is false throws UninitializedPropertyAccessException.
     */
    private lateinit var ticketingBottomSheetBehavior: ViewPagerBottomSheetBehavior<View>

    /**
     * Chosen once in onCreate and used by initModel, the like button's checked state and
     * updateFavorite.
     */
    private lateinit var defaultFavoriteType: FavoriteType

    companion object Factory {
        private const val BUNDLE_LINE_PARCELABLE = "BUNDLE_LINE_PARCELABLE"

        /**
         * Stores the line as a parcelable under BUNDLE_LINE_PARCELABLE so onCreate can read it
         * back, including when the system recreates the fragment from its arguments.
         */
        fun newInstance(lineEntity: LineEntity): TimeTableLineFragment {
            val bundle = Bundle().apply {
                putParcelable(BUNDLE_LINE_PARCELABLE, lineEntity)
            }
            return TimeTableLineFragment().apply {
                arguments = bundle
            }
        }
    }

    override val fragmentType: FragmentType get() {
        return OtherFragmentType.TIME_TABLE_LINE
    }

    /**
     * Reached when a logged-out user accepts the line alert dialog.
     */
    private fun exitScreen() {
        fragmentNavigator.showSignIn()
    }

    override fun onOpenDateTimePicker() {
        showTimePicker()
    }

    /**
     * Returns the live map, not a copy, so callers can change the banner rule per direction.
     */
    override fun getCardSelections(): MutableMap<LineDirectionType, Boolean> {
        return directionFlags
    }

    override fun showLineAlertNotificationDialog() {
        // enablePush runs before the dialog appears, so it runs whether the user then accepts or
        // declines.
        presenter.enablePush()

        showDialogBox(DialogBoxType.LineAlertNotificationDialog(
            positiveButtonActionView = this::checkAppNotificationsSettings,
            negativeButtonActionView = { doNothing() }))
    }

    /**
     * Positive action of the alert dialog, with three outcomes. Logged out goes to sign-in. Logged
     * in with system notifications allowed activates push. Logged in with notifications blocked
     * shows a second dialog that can open the system settings.
     */
    private fun checkAppNotificationsSettings() {
        if (presenter.isLoggedIn()) {
            val notificationManager = NotificationManagerCompat.from(requireContext())

            if (notificationManager.areNotificationsEnabled()) {
                presenter.activatePushNotifications()
            }
            else {
                showDialogBox(DialogBoxType.LineAlertNotificationDisabledDialog(
                    positiveButtonActionView = this::openNotificationSettings))
            }
        }
        else {
            exitScreen()
        }
    }

    private fun openNotificationSettings() {
        Intent().apply {
            when {
                // API 26 and up read the package from EXTRA_APP_PACKAGE. Older releases get
                // "app_package" and "app_uid" extras with the same action. If context is null,
                // those extras carry null.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
                }
                else -> {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra("app_package", context?.packageName)
                    putExtra("app_uid", context?.applicationInfo?.uid)
                }
            }
            // Inside apply, this is the Intent just built.
            startActivity(this)
        }
    }

    override fun onTimeSelectorClosed() {
        removeTimePicker()
    }

    /**
     * The direction selector, header, banner and container visibility are refreshed first, then
     * the content for the state. In Loading nothing more is filled, since updateVisibility has
     * already chosen which containers show. Last, the like button is re-checked from
     * favoriteVisualController, so it follows the stored favorite rather than the last tap.
     */
    override fun updateModel(timeTableLineModel: TimeTableLineModel) {
        if (timeTableLineModel.hasBothDirection) {
            showDirectionSelector()
        }
        else {
            hideDirectionSelector()
        }

        updateHeader(timeTableLineModel)
        updateDisruptionBanner(timeTableLineModel)
        updateVisibility(timeTableLineModel.state)

        when (timeTableLineModel.state) {
            is TimeTableLineState.TimeTableLineStateError -> {
                showError(timeTableLineModel.state.errorElement)
            }
            TimeTableLineState.Loading -> {
                doNothing()
            }
            TimeTableLineState.Data -> {
                showResult(timeTableLineModel)
            }
        }

        binding.toolbarContent.likeButton.apply {
            setChecked(favoriteVisualController.isFavorite(defaultFavoriteType,timeTableLineModel.lineEntity.lineId))
        }
    }

    private fun initView() {
        // initView runs from onViewCreated after presenter.setFragmentView, so the presenter
        // already holds this view when initModel is called.
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        presenter.initModel(lineEntity, defaultFavoriteType)

        // A boolean resource decides whether the ticketing bottom sheet exists here. When shown,
        // it peeks at the footer bar height with touch turned off through setTouchEnabled(false).
        // When hidden, the list's padding is set to zero on all sides.
        if (resources.getBoolean(R.bool.eshop_visible_in_line_screen)) {
            binding.ticketingBottomSheet.root.visibility = View.VISIBLE
            ticketingBottomSheetBehavior = ViewPagerBottomSheetBehavior.from(binding.ticketingBottomSheet.root)
            ticketingBottomSheetBehavior.peekHeight = resources.getDimension(R.dimen.footer_bar_layout_height).toInt()
            ticketingBottomSheetBehavior.setTouchEnabled(false)
        }
        else {
            binding.ticketingBottomSheet.root.visibility = View.GONE
            binding.recyclerView.setPadding(0,0,0,0)
        }
        binding.toolbarContent.likeButton.apply {
            setIconBackgroundType(IconBackgroundType.HEADER)
            enableFeedback(true)
        }
        // Listeners are wired only after the sheet and like button are configured.
        setupListeners()
    }

    private fun setupListeners() {
        setupAlertButton()
        onBackPressClicked()
        setupTimePickerButton()
        setupPreviousJourneyButton()
        setupNextJourneyButton()
        setupDirectionToggle()
        setupDisruptionButton()
        setupFavoriteButton()
    }

    private fun setupTimePickerButton() {
        binding.changeDateContainer.root.setOnClickListener { showTimePicker() }
    }

    private fun setupDisruptionButton() {
        binding.disruptionView.root.setOnClickListener {
            // A single disruption opens its detail by internalId. If getCurrentDisruption returns
            // null, nothing happens. Otherwise, when the line has disruptions, the line's
            // disruption list opens.
            if (presenter.hasSingleDisruption()) {
                presenter.getCurrentDisruption()?.let { disruption ->
                    fragmentNavigator.showDisruptionDetails(disruption.internalId.toString())
                }
            }
            else if (presenter.hasMultipleDisruptions()) {
                // The filter is built from the presenter's current model line, not from the
                // fragment's lineEntity.
                val currentLineEntity = presenter.getCurrentModel().lineEntity
                fragmentNavigator.showDisruptionsByType(DisruptionByType.Line(DisruptedLineEntity(
                    currentLineEntity.lineName,
                    currentLineEntity.lineNumber,
                    currentLineEntity.lineColor,
                    currentLineEntity.transportModeType,
                    currentLineEntity.networkName,
                    currentLineEntity.lineId)))
            }
        }
    }

    private fun setupFavoriteButton() {
        binding.toolbarContent.run {
            likeButton.setOnClickListener {
                // The button's own onClick runs first, and isLiked is read after it, so the
                // description matches this tap.
                likeButton.onClick(it)
                val isLiked = likeButton.isLiked
                favoriteVisualController.updateLikeButtonDescription(likeButton, isLiked)
                // The presenter receives favoriteVisualController's answer for defaultFavoriteType
                // and this lineId, not isLiked itself.
                presenter.updateFavorite(favoriteVisualController.isFavorite(defaultFavoriteType, lineEntity.lineId))
            }
        }
    }

    override fun updateContent() {
        // The cast needs a FragmentActivity. It throws if the fragment is detached and activity is
        // null.
        fragmentNavigator.navigateBack(activity as FragmentActivity)
    }

    private fun setupPreviousJourneyButton() {
        // secondButton is the previous-journey control; updateHeader decides when it is enabled.
        binding.secondButton.setOnClickListener { presenter.showPreviousJourney() }
    }

    private fun setupDirectionToggle() {
        binding.lineDirectionInfos.run {
            iconView.setOnClickListener {
                // The icon rotates on each tap while the presenter switches direction.
                animationManager.rotateView(iconView, true)
                presenter.showReverseDirection()
            }
        }
    }

    private fun setupNextJourneyButton() {
        // firstButton is the next-journey control; updateHeader decides when it is enabled.
        binding.firstButton.setOnClickListener { presenter.showNextJourney() }
    }

    private fun setupAlertButton() {
        // Tapping the sheet's content asks the presenter to load disruptions.
        binding.ticketingBottomSheet.contentLayout.setOnClickListener { presenter.loadDisruptions() }
        // The sheet's sales points row opens the sales points and terminals around, as the e-shop's own row does.
        binding.ticketingBottomSheet.goToShopsButton.root.setOnClickListener { fragmentNavigator.showEShopAroundMe() }
    }

    private fun hideDirectionSelector() {
        binding.lineDirectionInfos.iconView.visibility = View.GONE
    }

    private fun showDirectionSelector() {
        binding.lineDirectionInfos.iconView.visibility = View.VISIBLE
    }

    private fun updateDisruptionBanner(timeTableLineModel: TimeTableLineModel) {
        val currentDirectionIndex = timeTableLineModel.currentDirection.index
        // The list is looked up by the current direction's index and falls back to key 0. Example:
        // direction index 1 with no key 1 uses key 0's list. If neither key exists, disruptions is
        // null and the banner hides.
        var disruptions = timeTableLineModel.disruptionList[currentDirectionIndex]
            ?: timeTableLineModel.disruptionList[0]

        // The first entry's disruptions win when its first disruption targets this line in direction 0
        timeTableLineModel.disruptionList.entries.firstOrNull()?.let { entry ->
            entry.value.firstOrNull()?.let { disruption ->
                disruption.disruptedLineEntityList.firstOrNull { line ->
                    line.internalId == lineEntity.lineId.toInt()
                }?.let { line ->
                    if (line.direction == 0) {
                        // Example: the first entry's first disruption lists a line whose
                        // internalId equals this lineId with direction 0. That entry's list is
                        // then used even when the current direction index is 1.
                        disruptions = entry.value
                    }
                }
            }
        }

        // The banner needs a non-empty list and a flag for the current direction that is not true.
        // A missing key counts as not true.
        if (!disruptions.isNullOrEmpty() && directionFlags[timeTableLineModel.currentDirection] != true) {
            binding.disruptionView.messageText.text = getString(R.string.time_table_disruption)
            binding.disruptionView.root.visibility = View.VISIBLE
        }
        else {
            binding.disruptionView.root.visibility = View.GONE
        }
    }

    private fun updateHeader(timeTableLineModel: TimeTableLineModel) {
        binding.changeDateContainer.dateText.text = timeTableLineModel.selectedDateAsText
        // Without a context the format is an empty string, so the subtitle comes out empty.
        var screenTitle = context?.getString(R.string.time_table_line_format) ?: ""
        binding.toolbarContent.subtitleText.text = String.format(screenTitle, timeTableLineModel.screenTitle)

        binding.lineDirectionInfos.rightTextView.text = timeTableLineModel.lineNetwork

        // Transport mode, number and dashed style come from the fragment's lineEntity, while both
        // colors come from the model's lineEntity. The text color is picked to contrast with the
        // line color.
        binding.lineDirectionInfos.macaroonView.configure(
            macaroonConfiguration = macaroonConfigurationProvider.getConfigurationFor(lineEntity.transportModeType),
            orientation = MacaroonOrientation.Horizontal,
            icon = TransportModeDrawableType.fromTransportMode(lineEntity.transportModeType).drawableRes,
            content = lineEntity.lineNumber,
            backgroundColor = colorProvider.parseColorOrDefault(timeTableLineModel.lineEntity.lineColor),
            textColor = colorProvider.pickContrastColor(timeTableLineModel.lineEntity.lineColor),
            dashed = lineEntity.isDisruptedLine
        )

        // Example: indexOfJourney 0 disables both previous and next, whatever the first and last
        // flags say. Index 3 with isFirstJourney false and isLastJourney true enables only
        // previous.
        binding.secondButton.isEnabled = !(timeTableLineModel.isFirstJourney || timeTableLineModel.indexOfJourney == 0)

        binding.firstButton.isEnabled = !(timeTableLineModel.isLastJourney || timeTableLineModel.indexOfJourney == 0)

        binding.lineDirectionInfos.leftTextView.text = timeTableLineModel.currentDirectionName
    }

    private fun showTimePicker() {
        binding.frameLayout.visibility = View.VISIBLE

        // The picker opens on the model's current selected date, tagged with FROM_TIME_TABLE_LINE.
        // This fragment is its TimeSelectorCallback, and both onDateSelected and
        // onTimeSelectorClosed remove it.
        val fragment = TimePickerFragment.newInstance(DateTimeContextType.FROM_TIME_TABLE_LINE.value, presenter.getCurrentModel().selectedDateAsDate)

        childFragmentManager
            .beginTransaction()
            .apply {
                // replace keeps at most one fragment in frameLayout. The TIME_PICKER tag lets
                // removeTimePicker find it again.
                replace(binding.frameLayout.id, fragment, OtherFragmentType.TIME_PICKER.title)
            }
            .commit()
    }

    private fun removeTimePicker() {
        binding.frameLayout.visibility = View.GONE

        // A picker must exist under this tag; if findFragmentByTag returns null, the !! below
        // throws NullPointerException.
        val fragment = childFragmentManager.findFragmentByTag(OtherFragmentType.TIME_PICKER.title)

        childFragmentManager
            .beginTransaction()
            .apply {
                remove(fragment!!)
            }
            .commit()
    }

    private fun showResult(timeTableLineModel: TimeTableLineModel) {
        // updateOrCreateCustom chooses between the two lambdas. The update path casts the current
        // adapter to TimeTableLineAdapter and refreshes its items for the direction index. The
        // create path builds a new adapter through adapterFactory from the same inputs.
        binding.recyclerView.updateOrCreateCustom(
            customUpdate = {
                (binding.recyclerView.adapter as TimeTableLineAdapter).updateListItems(timeTableLineModel.itemList, timeTableLineModel.currentDirection.index, true)
            },
            create = {
                adapterFactory.createTimeTableLineAdapter(timeTableLineModel.itemList, timeTableLineModel.currentDirection.index)
            }
        )
    }

    private fun showError(errorElement: GenericErrorElement) {
        binding.errorContainer.run {
            errorIcon.setImageDrawable(drawableProvider.getDrawable(errorElement.errorIcon))
            errorTitle.text = getString(errorElement.errorTitle)
            // The message prefers errorMessageAsString when it is non-empty, otherwise the
            // errorMessage resource.
            errorMessage.text = if (errorElement.errorMessageAsString.isNotEmpty()) errorElement.errorMessageAsString else getString(errorElement.errorMessage)
            retryButton.visibility = if (errorElement.isVisibleButton) View.VISIBLE else View.GONE
            retryButton.text = getString(errorElement.errorButtonLabel)
            // The retry action, label and visibility all come from the error element.
            retryButton.setOnClickListener(errorElement.onErrorClick)
        }
    }

    private fun updateVisibility(timeTableLineState: TimeTableLineState) {
        binding.run {
            // Each state supplies its own three visibilities, so these containers show exactly
            // what the state sets.
            errorContainer.root.visibility = timeTableLineState.errorVisibility
            progressBar.visibility = timeTableLineState.loadingVisibility
            recyclerView.visibility = timeTableLineState.contentVisibility
        }
    }

    override fun showTimetable() {
        fragmentNavigator.showEShopHome()
    }

    override fun showEShopCard(eShopCardEntity: EShopCardEntity) {
        fragmentNavigator.showOfferList(eShopCardEntity)
    }

    private fun onBackPressClicked() {
        binding.toolbarContent.extraIcon.setOnClickListener {
            updateContent()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before onCreateView and onViewCreated touch the presenter or
        // providers.
        initFragmentComponent()
        fragmentComponent.injectTimeTableLineFragment(this)

        // Missing arguments yield a default LineEntity().
        lineEntity = arguments?.getParcelable<LineEntity>(BUNDLE_LINE_PARCELABLE) ?: LineEntity()

        // A resource value of exactly 2 selects LINE_ALERT; any other value selects LINE.
        defaultFavoriteType = if (resources.getInteger(R.integer.line_disruption_activated) ==  2) {
            FavoriteType.LINE_ALERT
        }
        else {
            FavoriteType.LINE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_table_line, container, false)

        // ButterKnife binds against the data-binding root after inflation.
        ButterKnife.bind(this, binding.root)

        return binding.root
    }

    override fun onDestroyView() {
        // The presenter is detached before super, so it stops calling into this view while its
        // views are torn down.
        presenter.setFragmentView(null)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The presenter stays registered only between onResume and onPause.
        presenter.unregister()
    }

    override fun onResume() {
        super.onResume()
        presenter.register()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setFragmentView must come before initView, which calls presenter.initModel.
        presenter.setFragmentView(this)
        initView()
    }

    override fun onDateSelected(
        dateEntity: DateEntity,
        tripDateType: TripDateType
    ) {
        // The picker is removed first. Every direction flag is then cleared so the banner can show
        // again for the new date, and only then does the presenter get the date.
        removeTimePicker()

        directionFlags.forEach {
            directionFlags[it.key] = false
        }

        presenter.setSelectedDate(dateEntity)
    }
}
