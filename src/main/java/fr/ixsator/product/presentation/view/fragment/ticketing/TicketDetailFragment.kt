/*
 * Shows one ticket validation and keeps it up to date through the presenter. The fragment is
 * created with a validation id and an auto-boarding flag, and onViewCreated reads both back from
 * its arguments. It also attaches the view to the presenter and starts it there. The presenter
 * answers through updateModel, which fills the offer and validity texts and then picks one of
 * three layouts from the model's state: an error message, an expired validation, or the running
 * timer with a QR code drawn from the validation's signature. Both the action button and the
 * connection handler open the validation page with the current model's ticket count.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import butterknife.Unbinder
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentTicketDetailBinding
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.controller.ticketing.ValidationTimerFactory
import fr.ixsator.product.presentation.infrastructure.image.ImageManager
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.scanner.QrCodeGenerator
import fr.ixsator.product.presentation.model.entity.TicketValidationEntity
import fr.ixsator.product.presentation.model.ticketing.TicketDetailModel
import fr.ixsator.product.presentation.model.ticketing.TicketDetailState
import fr.ixsator.product.presentation.presenter.ticketing.TicketDetailFragmentPresenter
import fr.ixsator.product.presentation.view.TicketDetailFragmentView
import fr.ixsator.product.presentation.view.activity.MainActivity
import fr.ixsator.product.presentation.view.custom.extension.hide
import fr.ixsator.product.presentation.view.custom.extension.setVisible
import fr.ixsator.product.presentation.view.custom.extension.show
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TicketingFragmentType
import javax.inject.Inject

/**
 * A validated ticket: its offer, its validity period, the time left and the signed QR code that
 * the controllers scan.
 */
class TicketDetailFragment : BaseFragment(), TicketDetailFragmentView {

    companion object {
        private const val ARG_UUID = "TicketDetailFragment.uuid"
        private const val ARG_AUTO_BOARDING = "TicketDetailFragment.isAutoBoardingAvailable"
        /**
         * Passed to the QR code generator as the size argument for the image drawn from the
         * signature.
         */
        private const val QR_CODE_SIZE = 600

        /**
         * The id and the flag are stored in the arguments bundle, which the system keeps when it
         * recreates the fragment, and onViewCreated reads them back from there.
         */
        fun newInstance(uuid: Int, isAutoBoardingAvailable: Boolean) = TicketDetailFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_UUID, uuid)
                putBoolean(ARG_AUTO_BOARDING, isAutoBoardingAvailable)
            }
        }
    }

    @Inject lateinit var dateTimeManager: DateTimeManager
    @Inject lateinit var qRCodeGenerator: QrCodeGenerator
    @Inject lateinit var imageManager: ImageManager
    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var validationTimerFactory: ValidationTimerFactory
    @Inject lateinit var presenter: TicketDetailFragmentPresenter

    lateinit var binding: FragmentTicketDetailBinding
    private var unbinder: Unbinder? = null

    override val fragmentType: FragmentType
        get() = TicketingFragmentType.TICKET_DETAIL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens in onCreate, before onCreateView and onViewCreated use the presenter
        // and the generator. initFragmentComponent runs first because the injection goes through
        // fragmentComponent.
        initFragmentComponent()
        fragmentComponent.injectTicketDetailFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_detail, container, false)
        // ButterKnife is bound on the inflated root, and the Unbinder it returns is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument counts as available, so the button shows unless false was passed. The
        // ValidationExpired branch of updateModel can change this visibility later.
        binding.actionButton.setVisible(arguments?.getBoolean(ARG_AUTO_BOARDING, true) ?: true)
        // Validate: a new validation of the ticket, for as many travellers (a connection keeps the validation's id)
        binding.actionButton.setOnClickListener { fragmentNavigator.showValidation(presenter.currentModel.validationEntity.ticketCount) }
        presenter.attachView(this)
        // Without an argument, the presenter gets the id of TicketValidationEntity.DEFAULT.
        presenter.setTicketId(arguments?.getInt(ARG_UUID, TicketValidationEntity.DEFAULT.id) ?: TicketValidationEntity.DEFAULT.id)
        // start comes last, once the view is attached and the ticket id is set.
        presenter.start()
    }

    override fun onDestroyView() {
        // The timer is stopped before the bindings are released, so it does not keep running for a
        // view that is gone.
        binding.ticketTimerView.stopTimer()
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    // System back (BaseActivity.onBackPressed) goes back as the toolbar's back arrow does.
    override fun updateContent() = onBackPressedClicked()

    override fun updateModel(model: TicketDetailModel) {
        // Models that arrive while there is no view are dropped, so no binding is touched without
        // a layout.
        if (view == null) return
        val validation = model.validationEntity
        // The offer name is used as both the toolbar title and the page title. The offer and
        // validity texts are set the same way in every state.
        binding.toolbarContent.titleText.text = model.ticketOfferEntity.offerName
        binding.titleText.text = model.ticketOfferEntity.offerName
        binding.subtitleText.text = model.ticketOfferEntity.description
        binding.validityDateLayout.startDateText.text = validation.validityStartLabel
        binding.validityDateLayout.endDateText.text = validation.validityEndLabel
        when (val state = model.state) {
            is TicketDetailState.Error -> {
                // Error: the timer and the QR code are hidden, and the message block gets a fixed
                // title with the status validation's message as its text.
                binding.ticketTimerView.hide()
                binding.thumbnailImage.hide()
                binding.messageView.findViewById<TextView>(R.id.tv_trip_point_mention_title)
                    .setText(R.string.ticketing_ticket_detail_error_title)
                binding.messageView.findViewById<TextView>(R.id.tv_trip_point_mention_message).setText(state.statusValidation.message)
                binding.messageView.show()
            }
            is TicketDetailState.ValidationExpired -> {
                // Expired: the timer is stopped and the QR code hidden. The action button stays
                // only when this is not the last validation; for example, isLastValidation true
                // hides it whatever the auto-boarding argument said.
                binding.ticketTimerView.stopTimer()
                binding.thumbnailImage.hide()
                binding.actionButton.setVisible(!state.isLastValidation)
            }
            else -> {
                // Any other state: the message is hidden and the timer is shown with the remaining
                // time (made a Long), the total seconds and the ticket count. The timer also gets
                // a callback that calls the presenter's use case with this validation's id, and
                // the activity when it is a MainActivity, otherwise null.
                binding.messageView.hide()
                binding.ticketTimerView.show()
                binding.ticketTimerView.showTicket(validation.remainingTimes.toLong(), validation.totalSeconds, validation.ticketCount,
                    { presenter.launchTicketDetailUseKase(validation.id) }, activity as? MainActivity)
                // The QR code is drawn only for a non-null, non-empty signature; otherwise the
                // thumbnail is left as it was.
                validation.signature?.takeIf { it.isNotEmpty() }?.let {
                    binding.thumbnailImage.setImageBitmap(qRCodeGenerator.generate(it, QR_CODE_SIZE, false))
                    binding.thumbnailImage.show()
                }
            }
        }
    }

    internal fun onBackPressedClicked() {
        // Goes back through the fragment navigator with the hosting activity; requireActivity
        // throws if the fragment is not attached.
        fragmentNavigator.navigateBack(requireActivity())
    }

    /**
     * A connection (interchange) continues this validation, whose id the validation page hands on.
     */
    internal fun onConnectionButtonClicked() {
        // Reads the presenter's current model at click time, so the count and the id are those of
        // the latest model, not of the first one shown.
        val validation = presenter.currentModel.validationEntity
        fragmentNavigator.showValidation(validation.ticketCount, validation.id)
    }
}
