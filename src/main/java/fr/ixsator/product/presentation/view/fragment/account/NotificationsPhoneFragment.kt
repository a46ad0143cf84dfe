/*
 * Edits the phone number that SMS notifications go to, through a country-code picker tied to the
 * number field. The submit button hides the keyboard and hands the picker's full number with a
 * plus to NotificationsPhonePresenter, and showPhoneSent then leaves the screen. An optional
 * pending id given to newInstance reaches the presenter in onCreate. updateModel fills the picker
 * with the stored number once a result arrives, and the presenter is bound in onViewCreated and
 * follows onStart, onStop and onDestroy.
 */
package fr.ixsator.product.presentation.view.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentPhoneBinding
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.account.NotificationsPhoneModel
import fr.ixsator.product.presentation.model.type.VisualState
import fr.ixsator.product.presentation.presenter.account.NotificationsPhonePresenter
import fr.ixsator.product.presentation.view.NotificationsPhoneFragmentView
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.AccountFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import javax.inject.Inject

/**
 * The phone number that receives the SMS notifications, with its country code; saving it goes back.
 */
class NotificationsPhoneFragment : BaseFragment(), NotificationsPhoneFragmentView {

    companion object {
        /**
         * The key is written only when a pending id is given, so its presence in the arguments is
         * what marks one.
         */
        private const val BUNDLE_PENDING_ID = "BUNDLE_PENDING_ID"

        /**
         * newInstance() with no id stores an empty bundle.
         */
        fun newInstance(pendingId: Int? = null) = NotificationsPhoneFragment().apply {
            arguments = Bundle().apply { pendingId?.let { putInt(BUNDLE_PENDING_ID, it) } }
        }
    }

    @Inject lateinit var presenter: NotificationsPhonePresenter

    private lateinit var binding: FragmentPhoneBinding

    override val fragmentType: FragmentType get() = AccountFragmentType.NOTIFICATIONS_PHONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectNotificationsPhoneFragment(this)
        // Bundle.getInt returns 0 for a missing key, so the containsKey check is what lets the
        // presenter receive null instead: newInstance() gives null and newInstance(3) gives 3.
        presenter.setPendingId(arguments?.takeIf { it.containsKey(BUNDLE_PENDING_ID) }?.getInt(BUNDLE_PENDING_ID))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarContent.backIcon.setOnClickListener { fragmentNavigator.navigateBack(requireActivity()) }
        binding.toolbarContent.titleText.text = getString(R.string.notifications_sms)
        // Linking the field to the picker lets the picker combine the typed digits with the chosen
        // country code.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneEditText)
        binding.submitButton.setOnClickListener {
            // The keyboard is hidden first. The number sent is read from the picker, prefixed with
            // a plus and the country code, not taken from the raw field.
            hideKeyboard3()
            presenter.updatePhoneNumber(binding.countryCodePicker.fullNumberWithPlus)
        }
        // Bound last, after the listeners and the picker are set up, so any model it pushes finds
        // a ready view.
        presenter.bindView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // The presenter is stopped before the fragment's own stop, mirroring onStart, where it
        // starts after.
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /** The device's back (BaseActivity hands it here): leaves the screen, as the toolbar's back does. */
    override fun updateContent() {
        fragmentNavigator.navigateBack(requireActivity())
    }

    override fun updateModel(model: NotificationsPhoneModel) {
        if (view == null) return
        binding.loadingOverlay.root.visibility = model.visualState.progressBarVisibility
        // The overlay visibility is set for every state. Only a Result with a non-empty number
        // overwrites the picker; an empty stored number leaves what the user typed.
        when (val state = model.visualState) {
            is VisualState.Error -> showGenericError(state.genericErrorElement)
            is VisualState.Result -> if (model.phoneNumber.isNotEmpty()) binding.countryCodePicker.fullNumber = model.phoneNumber
            else -> Unit
        }
    }

    override fun showPhoneSent() {
        // A successful save leaves the screen the same way as the back button.
        fragmentNavigator.navigateBack(requireActivity())
    }

    override fun showMobilityError(errorCode: AccountMobilityErrorCodeUi) {
        displaySpecificCmError(errorCode)
    }
}
