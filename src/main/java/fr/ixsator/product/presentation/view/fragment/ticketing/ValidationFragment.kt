/*
 * Runs one on-board validation for a number of tickets. The arguments carry the ticket count (1 if
 * missing) and a pass code (0 if missing), which go to the presenter's initModel once the view is
 * set. Each model from the presenter goes to updateModel, which resets the texts and, when the
 * scan type changes, swaps the child scanner screen. A scan comes back through onQrCodeScanned or
 * showNfcResult. The presenter then answers with showTicketValidated, showError or
 * showValidationSuccess, and closing the success dialog opens the detail of the ticket kept from
 * showTicketValidated.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import butterknife.Unbinder
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentValidationBinding
import fr.ixsator.product.domain.infrastructure.nfc.NFCResponseType
import fr.ixsator.product.domain.model.ticketing.TagReaderType
import fr.ixsator.product.presentation.controller.notification.InAppReviewController
import fr.ixsator.product.presentation.infrastructure.currency.CurrencyProvider
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.scanner.NFCController
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.TicketValidationEntity
import fr.ixsator.product.presentation.model.ticketing.ValidationFragmentModel
import fr.ixsator.product.presentation.model.ticketing.ValidationScanType
import fr.ixsator.product.presentation.presenter.ValidationFragmentPresenter
import fr.ixsator.product.presentation.view.ValidationFragmentView
import fr.ixsator.product.presentation.view.custom.extension.hide
import fr.ixsator.product.presentation.view.custom.extension.show
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TicketingFragmentType
import javax.inject.Inject

/**
 * Validation on board: the vehicle's tag is scanned as a QR code or read by NFC (a child screen
 * for each, in the content frame), then sent to the presenter with the ticket count.
 */
class ValidationFragment : BaseFragment(), ValidationFragmentView {

    companion object {
        private const val ARG_TICKET_COUNT = "ValidationFragment.ticketCount"
        private const val ARG_PASS_CODE = "ValidationFragment.validationPassCode"

        /**
         * Both values are stored in the arguments bundle, which the system keeps when it recreates
         * the fragment.
         */
        fun newInstance(ticketCount: Int, validationPassCode: Int) = ValidationFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_TICKET_COUNT, ticketCount)
                putInt(ARG_PASS_CODE, validationPassCode)
            }
        }
    }

    @Inject lateinit var nfcController: NFCController
    @Inject internal lateinit var currencyProvider: CurrencyProvider
    @Inject lateinit var errorElementProvider: ErrorElementProvider
    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var clickListenerFactory: ClickListenerFactory
    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var presenter: ValidationFragmentPresenter
    @Inject lateinit var inAppReviewController: InAppReviewController

    lateinit var binding: FragmentValidationBinding
    private var unbinder: Unbinder? = null
    /**
     * The scan type whose child screen sits in the content frame. It lets updateModel skip the
     * transaction when a model keeps the same type.
     */
    private var shownScanType: ValidationScanType? = null
    /**
     * Set by showTicketValidated and read when the success dialog closes; while it is null,
     * closing the dialog opens no ticket.
     */
    private var validatedTicket: TicketValidationEntity? = null

    override val fragmentType: FragmentType
        get() = TicketingFragmentType.VALIDATION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectValidationFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_validation, container, false)
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarLayout.titleText.setText(R.string.ticketing_validate)
        // The view is given to the presenter before initModel, so the first model it builds can
        // reach updateModel.
        presenter.setView(this)
        presenter.initModel(arguments?.getInt(ARG_TICKET_COUNT, 1) ?: 1, arguments?.getInt(ARG_PASS_CODE, 0) ?: 0)
    }

    override fun onResume() {
        super.onResume()
        // register and unregister are paired with onResume and onPause, so each runs once per
        // period in which the fragment is in front.
        presenter.register()
    }

    override fun onPause() {
        presenter.unregister()
        super.onPause()
    }

    override fun onDestroyView() {
        // The presenter loses the view first, so no model reaches a fragment whose bindings are
        // being released.
        presenter.setView(null)
        unbinder?.unbind()
        unbinder = null
        // Reset so that, when a new view is created, its first model places a child screen again
        // instead of being skipped as unchanged.
        shownScanType = null
        super.onDestroyView()
    }

    // System back (BaseActivity.onBackPressed) goes back as the toolbar's back arrow does.
    override fun updateContent() = onBackPressedClicked()

    override fun updateModel(model: ValidationFragmentModel) {
        if (view == null) return
        // Every model clears the title and shows the scan type's instruction and switch icon, even
        // when the type has not changed.
        val scanType = model.validationScanType
        // A new scan: the last scan's result (its title too) makes way for the instruction.
        binding.titleText.text = null
        binding.messageText.setText(scanType.instructionMessageRes)
        binding.iconView.setImageResource(scanType.switchIcon)
        // For example, with QR_CODE shown and a model carrying NFC, the types differ, so NFC is
        // stored and NFCReaderFragment replaces the QR screen. A second NFC model leaves the child
        // as it is. The when must name every scan type, because its value is the child to show.
        if (scanType != shownScanType) {
            shownScanType = scanType
            val child = when (scanType) {
                ValidationScanType.QR_CODE -> QrCodeScanFragment.newInstance()
                ValidationScanType.NFC -> NFCReaderFragment.newInstance()
            }
            // commitAllowingStateLoss lets the swap go through after the state has been saved
            // instead of throwing. Such a change can be lost if the fragment is then restored.
            childFragmentManager.beginTransaction()
                .replace(binding.contentFrame.id, child)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Called by the QR code child screen with the content of the scanned tag.
     */
    fun onQrCodeScanned(content: String) {
        // The progress bar stays until the presenter answers through showTicketValidated,
        // showError or showValidationSuccess, and each of these hides it.
        binding.progressBar.show()
        presenter.validate(TagReaderType.QR_CODE, content)
    }

    override fun showTicketValidated(ticketValidationEntity: TicketValidationEntity) {
        binding.progressBar.hide()
        // Kept so that the success dialog can open this ticket later.
        validatedTicket = ticketValidationEntity
    }

    override fun showError(error: GenericErrorElement) {
        binding.progressBar.hide()
        // The error's title and message take the place of the instruction on the page, and
        // showGenericError then displays the same element.
        showValidationResult(getString(error.errorTitle), getString(error.errorMessage))
        showGenericError(error)
    }

    override fun showNfcResult(nfcResponseType: NFCResponseType) {
        // A successful NFC read shows the progress bar, as a QR scan does. Any other response type
        // shows the default error element.
        if (nfcResponseType == NFCResponseType.SUCCESS) {
            binding.progressBar.show()
        } else {
            showGenericError(errorElementProvider.defaultError())
        }
    }

    /**
     * Once the success dialog is closed, the validated ticket is shown and a store review may be
     * asked for.
     */
    override fun showValidationSuccess() {
        binding.progressBar.hide()
        showValidationResult(getString(R.string.ticketing_validation_success_title), getString(R.string.ticketing_validation_success_description))
        // Inside the dialog's callback, the review request comes before the navigation to the
        // ticket detail.
        showDialogBox(DialogBoxType.ValidationFragmentSuccessDialog {
            inAppReviewController.requestInAppReview()
            validatedTicket?.let { fragmentNavigator.showTicketDetail(it.id) }
        })
    }

    /**
     * leftTop goes to the title line and leftCenter to the message line. The next updateModel
     * clears the title and puts the instruction back.
     */
    override fun showValidationResult(leftTop: String, leftCenter: String) {
        binding.titleText.text = leftTop
        binding.messageText.text = leftCenter
    }

    internal fun onBackPressedClicked() {
        fragmentNavigator.navigateBack(requireActivity())
    }

    internal fun onSwitchClicked() {
        // The child screen changes only when a model with the other scan type reaches updateModel.
        presenter.switchScanType()
    }

    internal fun onHelpClicked() {
        // Shows the current scan type's instruction again in the message line, over any result
        // text; the title line is not cleared.
        binding.messageText.setText(presenter.model.validationScanType.instructionMessageRes)
        binding.messageText.show()
    }
}
