/*
 * Shows and edits the user's notification choices as six switches and three cards. Each switch
 * listener forwards its new value to NotificationsPresenter. updateModel writes the presenter's
 * values back with the updatingSwitches flag raised, so those writes are not echoed back as user
 * changes. The presenter also chooses which cards show, through showNotificationTypes, and sets
 * the footer badge count. postSwitchUpdate is called in onPause before the presenter's own pause,
 * presenter jobs are cancelled when the view is destroyed, and tapping the SMS card opens the
 * registered-phones screen only while the model reports no valid number.
 */
package fr.ixsator.product.presentation.view.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentNotificationsBinding
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.account.NotificationsModel
import fr.ixsator.product.presentation.model.account.notification.NotificationCardType
import fr.ixsator.product.presentation.model.type.VisualState
import fr.ixsator.product.presentation.presenter.account.NotificationsPresenter
import fr.ixsator.product.presentation.view.NotificationsFragmentView
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.AccountFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import javax.inject.Inject

/**
 * The user's notification settings: by e-mail, SMS and push, the newsletters and the alerts. Changes
 * are sent to the server when the screen is left. SMS needs a registered phone number.
 */
class NotificationsFragment : BaseFragment(), NotificationsFragmentView {

    companion object {
        fun newInstance() = NotificationsFragment()
    }

    @Inject lateinit var presenter: NotificationsPresenter

    private lateinit var binding: FragmentNotificationsBinding

    /** Set while the model is pushed into the switches, so that their listeners stay quiet. */
    private var updatingSwitches = false

    /**
     * Copied from each model and read by the SMS card's click listener.
     */
    private var phoneNumberValid = false

    override val fragmentType: FragmentType get() = AccountFragmentType.NOTIFICATIONS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        // Injection happens before onViewCreated, where the presenter is first used.
        fragmentComponent.injectNotificationsFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.titleText.text = getString(R.string.view_account_menu_item_notifications_title)
        binding.toolbar.backIcon.setOnClickListener { fragmentNavigator.navigateBack(requireActivity()) }
        // Without the flag, updateModel setting emailSwitch to true would fire this listener and
        // call setSendMail(true) back on the presenter.
        binding.emailSwitch.setOnCheckedChangeListener { _, checked -> if (!updatingSwitches) presenter.setSendMail(checked) }
        binding.smsSwitch.setOnCheckedChangeListener { _, checked -> if (!updatingSwitches) presenter.setSendSms(checked) }
        binding.pushSwitch.setOnCheckedChangeListener { _, checked -> if (!updatingSwitches) presenter.setSendPush(checked) }
        binding.newsletterSwitch.setOnCheckedChangeListener { _, checked -> if (!updatingSwitches) presenter.setSendNewsletterMail(checked) }
        // The marketing switch feeds setSendNewsletterSms and the promo switch feeds
        // setAlertsEnabledFlag; updateModel reads the same fields back in the same pairing.
        binding.marketingSwitch.setOnCheckedChangeListener { _, checked -> if (!updatingSwitches) presenter.setSendNewsletterSms(checked) }
        binding.promoSwitch.setOnCheckedChangeListener { _, checked -> if (!updatingSwitches) presenter.setAlertsEnabledFlag(checked) }
        binding.smsCard.setOnClickListener {
            // With a valid number the tap does nothing. Otherwise the phones screen opens with the
            // PHONE card id.
            if (!phoneNumberValid) fragmentNavigator.showPhonesRegistered(NotificationCardType.PHONE.id)
        }
        presenter.attachView(this)
        // The presenter is attached first, so it has a view when the card list from the string
        // resource is applied.
        presenter.applyNotificationCards(getString(R.string.notification_cards))
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        // Pending switch values are posted before the presenter pauses, so leaving the screen is
        // what sends them.
        presenter.postSwitchUpdate()
        presenter.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Cancels the presenter's jobs as the view goes, before super tears it down.
        presenter.cancelJobs()
        super.onDestroyView()
    }

    /** The device's back (BaseActivity hands it here): leaves the screen, as the toolbar's back does. */
    override fun updateContent() {
        fragmentNavigator.navigateBack(requireActivity())
    }

    override fun updateModel(model: NotificationsModel) {
        if (view == null) return
        // Stored before any view is touched, so the SMS card click sees the latest value.
        phoneNumberValid = model.isPhoneNumberValid
        binding.loadingOverlay.root.visibility = model.visualState.progressBarVisibility
        if (model.visualState is VisualState.Error) {
            // The error is shown through BaseFragment, and the switches below are still set from
            // the model's data.
            showGenericError((model.visualState as VisualState.Error).genericErrorElement)
        }
        // The flag is raised only around these writes and lowered right after, so later taps by
        // the user reach the presenter again.
        updatingSwitches = true
        with(model.data) {
            binding.emailSwitch.isChecked = sendMail
            binding.smsSwitch.isChecked = sendSms
            binding.pushSwitch.isChecked = sendPush
            binding.newsletterSwitch.isChecked = sendNewsletterMail
            binding.marketingSwitch.isChecked = sendNewsletterSms
            // The promo switch mirrors whether the alerts settings are enabled.
            binding.promoSwitch.isChecked = alertsSettings.isEnabled
        }
        updatingSwitches = false
    }

    override fun showNotificationTypes(notificationsTypeUiSet: Set<*>) {
        // Each card shows only when its NotificationCardType is in the set: SERVICE for push, INFO
        // for newsletters and PHONE for SMS. An empty set hides all three.
        binding.pushCard.visibility = if (notificationsTypeUiSet.contains(NotificationCardType.SERVICE)) View.VISIBLE else View.GONE
        binding.newsletterCard.visibility = if (notificationsTypeUiSet.contains(NotificationCardType.INFO)) View.VISIBLE else View.GONE
        binding.smsCard.visibility = if (notificationsTypeUiSet.contains(NotificationCardType.PHONE)) View.VISIBLE else View.GONE
    }

    override fun showBadgeCount(badgeCount: Int) {
        // A count of 0 or below hides the footer. Its text is still set, so it reads correctly
        // once shown.
        binding.footerText.visibility = if (badgeCount > 0) View.VISIBLE else View.GONE
        binding.footerText.text = badgeCount.toString()
    }

    override fun showMobilityError(errorCode: AccountMobilityErrorCodeUi) {
        // Handed to BaseFragment's displaySpecificCmError.
        displaySpecificCmError(errorCode)
    }
}
