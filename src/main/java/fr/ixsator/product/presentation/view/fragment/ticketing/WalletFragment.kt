/*
 * Runs the wallet screen: a tabbed view pager from the injected adapter factory, a toolbar basket
 * icon with a count badge, and a child container for the open-service flow. onCreate injects the
 * dependencies. onViewCreated reads the delay flag, builds the pager and binds the presenter.
 * onResume registers the presenter and asks it for basket state, which comes back through
 * updateModel and updateBadge. Subscription callbacks and updateContent pop the child back stack
 * before rechecking a subscription, reloading the basket or navigating up.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import butterknife.ButterKnife
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.tabs.TabLayout
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentWalletBinding
import fr.ixsator.product.presentation.controller.accountMobility.CheckSubscriptionController
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.ticketing.WalletParentFragmentModel
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType
import fr.ixsator.product.presentation.presenter.ticketing.WalletFragmentPresenter
import fr.ixsator.product.presentation.view.WalletParentFragmentView
import fr.ixsator.product.presentation.view.activity.MainActivity
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.adapter.pager.WalletPagerAdapter
import fr.ixsator.product.presentation.view.adapter.pager.WalletPagerType
import fr.ixsator.product.presentation.view.callback.ServiceSubscriptionCallback
import fr.ixsator.product.presentation.view.custom.extension.getBooleanResFromFragment
import fr.ixsator.product.presentation.view.custom.extension.setVisible
import fr.ixsator.product.presentation.view.custom.extension.showBadge
import fr.ixsator.product.presentation.view.custom.extension.show
import fr.ixsator.product.presentation.view.custom.extension.hide
import fr.ixsator.product.presentation.view.fragment.BasePaymentFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.AccountFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.NavBarFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TicketingFragmentType
import javax.inject.Inject

class WalletFragment: BasePaymentFragment(), WalletParentFragmentView, ServiceSubscriptionCallback {

    @Inject
    internal lateinit var presenter: WalletFragmentPresenter
    @Inject
    internal lateinit var adapterFactory: AdapterFactory
    @Inject
    internal lateinit var checkSubscriptionController: CheckSubscriptionController
    @Inject
    internal lateinit var drawablePainter: DrawablePainter
    @Inject
    internal lateinit var drawableProvider: DrawableProvider
    @Inject
    internal lateinit var colorProvider: ColorProvider
    private lateinit var binding: FragmentWalletBinding

    private var pagerAdapter: WalletPagerAdapter? = null
    /**
     * True only from view creation until 5000 ms later, and only when the arguments request it.
     * Each onResume passes it to the presenter's basket request.
     */
    private var startWithDelay = false

    override fun updateModel(model: WalletParentFragmentModel) {

        // Without an attached context the drawable lookups below cannot run, so the whole update
        // is skipped.
        context ?: return //return if context is Null

        val toolbarBinding = binding.toolbarBinding

        toolbarBinding.secondIcon?.setImageDrawable(drawableProvider.getDrawable(R.drawable.ic_shopping_cart_black_24dp))
        toolbarBinding.secondIcon?.setVisible(true)

        //Remove badge if wallet is cleared
        if(model.basketStateEntity.numberBasketItems == 0) {
            // Hides the container foreground, which the listener below makes visible after
            // showBadge, so an emptied basket shows no stale count.
            toolbarBinding.frameContainer?.getForeground()?.setVisible(false, false)
        }

        toolbarBinding.frameContainer?.let { frameLayout: FrameLayout? ->
            frameLayout?.let {

                // Shows the basket badge once the container has been measured
                it.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                    // Waits until the container has a non-zero size, then removes itself so it
                    // runs once. Each updateModel call adds a new listener.
                    override fun onGlobalLayout() {
                        if(it.measuredWidth > 0 && it.measuredHeight > 0) {
                            it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            if(model.basketStateEntity.numberBasketItems > 0) {
                                toolbarBinding.secondIcon?.let { imageView ->
                                    toolbarBinding.frameContainer.showBadge(imageView, model.basketStateEntity.numberBasketItems)
                                    it.foreground.setVisible(true, false)
                                }

                            }
                        }
                    }
                })
            }
        }

        // Clicks on the basket container go to the inherited onUtilityButtonClick.
        toolbarBinding.frameContainer?.setOnClickListener {
            onUtilityButtonClick()
        }
    }

    override fun showWalletMessage(transactionReference: String) {
        showPaymentMessage(transactionReference, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflates without attaching to the container, as onCreateView must return an unattached
        // root. ButterKnife then binds against that root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    fun initializeUi() {
        // When no arguments are set, the adapter gets false for the ticket-detail flag.
        pagerAdapter = adapterFactory.createWalletPagerAdapter(
            childFragmentManager,
            requireContext(),
            arguments?.getBoolean(WALLET_FROM_TICKET_DETAIL, false) ?: false,
            getBooleanResFromFragment(R.bool.is_my_account_service_enabled))

        // Keeps every page alive: with 3 pages the limit is 2. With a single page this gives 0,
        // which ViewPager raises to its minimum of 1.
        binding.viewPager.offscreenPageLimit = pagerAdapter!!.count - 1
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Registers this fragment as the subscription callback, so onSubscriptionClosed and
        // onSubscriptionCompleted receive its results.
        checkSubscriptionController.initialize(this, childFragmentManager, false, {}, {})

        // -1 marks an absent tab argument. The enum ordinal from fromValue is clamped to the last
        // page: ordinal 2 with 2 pages selects page 1.
        arguments?.getInt(WALLET_PAGER_TYPE, -1)?.let {
            if (it != -1) {
                binding.viewPager.currentItem =
                    Math.min(WalletPagerType.fromValue(it).ordinal, pagerAdapter!!.count - 1)
            }
        }
    }

    fun openServiceFragment() {
        val fragment: OpenServiceFragment = OpenServiceFragment.newInstance()

        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()

        transaction.setCustomAnimations(
            R.anim.anim_slide_in_right,
            R.anim.anim_slide_out_left,
            R.anim.anim_slide_from_left,
            R.anim.anim_slide_to_right
        )
        // Replaces whatever is in getContainerId's container and pushes a back-stack entry under
        // the same tag. Later pops from clearChildBackStack or onSubscriptionClosed undo this.
        transaction.replace(getContainerId(), fragment, TicketingFragmentType.OPEN_SERVICE_FRAGMENT.title)
        transaction.addToBackStack(TicketingFragmentType.OPEN_SERVICE_FRAGMENT.title)
        transaction.commit()
    }


    fun openCreditCardSection() {
        // The tag is set before the presenter shows the URL, so the current fragment tag already
        // names the credit-card section.
        setCurrentFragmentTag(AccountFragmentType.MY_CREDIT_CARD.title)
        presenter.displayUrl()
    }

    public override fun reloadBasket() {
        presenter.launchGetBasketStateUseKase()
    }

    override val fragmentType: FragmentType get() {
        return NavBarFragmentType.WALLET
    }

    fun isStartWithDelay(): Boolean {
        return startWithDelay
    }

    override fun resetChildFragments() {
        clearChildBackStack()
    }

    fun clearChildBackStack() {
        // Pops only the top entry, synchronously, so callers can act on the resulting state at
        // once. On an empty stack nothing changes.
        childFragmentManager.popBackStackImmediate()
    }

    fun updateBadge(numItems: Int) {
        // The count goes on the first tab only. A zero or negative count removes that badge
        // instead.
        if(numItems > 0) {
            binding.tabLayout?.let { tabLayout: TabLayout ->
                tabLayout.getTabAt(0)?.let { tab: TabLayout.Tab ->
                    tab.getOrCreateBadge()?.let { badgeDrawable: BadgeDrawable ->
                        badgeDrawable.backgroundColor = colorProvider.getColor(R.color.Jellybean)
                        badgeDrawable.number = numItems
                    }
                }
            }
        }
        else {
            binding.tabLayout?.let { tabLayout: TabLayout ->
                tabLayout.getTabAt(0)?.removeBadge()//remove badge
            }
        }

        // The count goes to MainActivity in both cases, so the nav bar can update its own wallet
        // entry.
        activity?.let { activity: FragmentActivity ->
            if (activity is MainActivity) {
                activity.openNavBarFragment(numItems, NavBarFragmentType.WALLET)
            }
        }
    }

    override fun updateContent() {
        // Back first unwinds the child flow, then reloads the basket, since the popped screen may
        // have changed it. With no child entries it leaves the wallet.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            reloadBasket()
        }
        else {
            val nav = fragmentNavigator
            nav.navigateUp(activity as AppCompatActivity)
        }
    }

    override fun onSubscriptionClosed() {
        childFragmentManager.popBackStack()
    }

    override fun onSubscriptionCompleted(serviceType: AccountMobilityServiceType) {
        // Clears the child screen before the controller checks the new subscription.
        resetChildFragments()
        checkSubscriptionController.checkAccountSubscription(serviceType)
    }

    fun checkSubscription(accountMobilityServiceType: AccountMobilityServiceType) {
        clearChildBackStack()
        // The loading bar stays visible until onStop hides it.
        binding.loadingBar.show()
        checkSubscriptionController.checkAccountSubscription(accountMobilityServiceType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish here, because onViewCreated and onResume then use the injected
        // presenter and controllers.
        initializeInjection()
        fragmentComponent.injectWalletFragment(this)
    }

    override fun onDestroy() {
        // Pending controller and presenter work is cancelled before the base class tears down.
        checkSubscriptionController.cancel()
        presenter.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with register in onResume, so the presenter is registered only while the fragment
        // is resumed.
        presenter.unregister()
    }

    override fun onResume() {
        super.onResume()
        presenter.register()
        // On the first resume after a delayed start this passes true. Resumes after the 5000 ms
        // reset pass false.
        presenter.launchGetBasketStateUseKase(startWithDelay)
    }

    override fun onStop() {
        binding.loadingBar.hide()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or missing key both yield false.
        startWithDelay = arguments?.let {
            if (it.containsKey(WALLET_START_WITH_DELAY)) {
                it.getBoolean(WALLET_START_WITH_DELAY)
            }
            else false
        }?: false

        if (startWithDelay) {
            // Clears the flag after 5000 ms on the main thread. Any later resume requests the
            // basket without delay.
            Handler(Looper.getMainLooper()).postDelayed({
                startWithDelay = false
            }, 5000)
        }

        // The pager is built before the presenter gets its view, and both happen before onResume
        // triggers the first basket request.
        initializeUi()
        presenter.setView(this)
    }

    override fun getContainerId(): Int {
        return R.id.container
    }

    companion object {

        private const val WALLET_PAGER_TYPE = "WALLET_PAGER_TYPE"
        private const val WALLET_FROM_TICKET_DETAIL = "WALLET_FROM_TICKET_DETAIL"
        private const val WALLET_START_WITH_DELAY = "WALLET_START_WITH_DELAY"

        /**
         * No arguments are set, so the fragment opens on the adapter's default tab, with the
         * ticket-detail flag off and no delayed start.
         */
        fun newInstance(): WalletFragment {
            val fragment = WalletFragment()
            return fragment
        }

        /**
         * Stores the pager type by its value, which initializeUi maps back with fromValue.
         */
        fun create(walletPagerType: WalletPagerType,
                   fromTicketDetails: Boolean,
                   startWithDelay: Boolean): WalletFragment {
            val fragment = WalletFragment()
            val args = Bundle()
            args.putInt(WALLET_PAGER_TYPE, walletPagerType.value)
            args.putBoolean(WALLET_FROM_TICKET_DETAIL, fromTicketDetails)
            args.putBoolean(WALLET_START_WITH_DELAY, startWithDelay)
            fragment.arguments = args
            return fragment
        }
    }
}
