/*
 * Shows the user's bike subscriptions in a list and, when the fragment was created with
 * isSubscribe true, a button leading to the bike unlocking screen. newInstance stores the flag in
 * the arguments, onCreate injects the dependencies and reads the flag back, and onViewCreated sets
 * up the texts and the list before it starts the load. loadSubscriptions runs in the fragment's
 * own coroutine scope on the main dispatcher, so its result handlers can update views directly.
 * The scope's job is cancelled in onDestroy, and back from the toolbar or the system navigates up.
 */
package fr.ixsator.product.presentation.view.fragment.bikestation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentRentBikeBinding
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.model.bike.BikeSubscription
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.entity.BikeSubscriptionConditionEntity
import fr.ixsator.product.presentation.model.entity.BikeSubscriptionEntity
import fr.ixsator.product.presentation.model.entity.BikeSubscriptionUsageEntity
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.BikeStationFragmentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Bike rental: the bike subscriptions of the user, then the unlocking of a bike.
 */
class RentBikeFragment : BaseFragment(), CoroutineScope {

    @Inject
    lateinit var useCaseFactory: UseCaseFactory
    @Inject
    lateinit var errorElementProvider: ErrorElementProvider
    @Inject
    lateinit var drawableProvider: DrawableProvider
    @Inject
    lateinit var adapterFactory: AdapterFactory

    override val fragmentType get() = BikeStationFragmentType.RENT_BIKE_FRAGMENT

    /**
     * Parent job of every coroutine launched here; cancelling it in onDestroy also cancels a load
     * that is still running.
     */
    private val job = Job()

    /**
     * Main dispatcher plus the job: launched blocks resume on the UI thread, which the view
     * updates in loadSubscriptions need.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private lateinit var binding: FragmentRentBikeBinding
    /**
     * Stays false unless newInstance was given true; a missing arguments bundle also gives false.
     */
    private var isSubscribe = false

    companion object Factory {
        private const val BUNDLE_IS_SUBSCRIBE = "BUNDLE_IS_SUBSCRIBE"

        /**
         * The flag goes through the arguments bundle, so a fragment the framework rebuilds still
         * gets the same value.
         */
        fun newInstance(isSubscribe: Boolean) = RentBikeFragment().apply {
            arguments = Bundle().apply { putBoolean(BUNDLE_IS_SUBSCRIBE, isSubscribe) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component must exist before injection, and injection must come before any use of the
        // lateinit fields above.
        initFragmentComponent()
        fragmentComponent.injectRentBikeFragment(this)
        isSubscribe = arguments?.getBoolean(BUNDLE_IS_SUBSCRIBE) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is assigned here and read by every later view method, so it must not be touched
        // before onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rent_bike, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarContent.titleText.setText(R.string.rent_bike_title)
        binding.loadingButton.setText(R.string.rent_bike_unlock)
        // The layout manager is set before loadSubscriptions, so the adapter attached on success
        // can lay out its items at once.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The unlocking is offered once the subscription is taken.
        binding.loadingButton.visibility = if (isSubscribe) View.VISIBLE else View.GONE
        loadSubscriptions()
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    /** The system back (BaseActivity hands it here) leaves the rental, as the toolbar's back does. */
    override fun updateContent() {
        onToolbarBackPressClicked()
    }

    private fun loadSubscriptions() {
        // Shows the spinner and hides any earlier error before each load, so a later call does not
        // leave an old error on screen.
        binding.progressBar.visibility = View.VISIBLE
        binding.errorContainer.root.visibility = View.GONE
        launch {
            // The factory returns a use case, which is then invoked; foldSuspend calls the first
            // lambda with the failure and the second with the list of subscriptions.
            useCaseFactory.getBikeSubscription()().foldSuspend({ failure ->
                binding.progressBar.visibility = View.GONE
                // The title and message come from the provider, chosen from the failure's status
                // code type and its message.
                val errorElement = errorElementProvider.getErrorElement(failure.statusCodeType, failure.errorMsg)
                binding.errorContainer.root.visibility = View.VISIBLE
                binding.errorContainer.errorTitle.setText(errorElement.errorTitle)
                binding.errorContainer.errorMessage.setText(errorElement.errorMessage)
                // An account-mobility error type also triggers the inherited specific error
                // display, on top of the generic error panel.
                if (failure.cmErrorType.isError()) {
                    displaySpecificCmError(AccountMobilityErrorCodeUi.fromErrorType(failure.cmErrorType))
                }
            }, { subscriptions ->
                binding.progressBar.visibility = View.GONE
                // A new adapter is built on every success from the domain subscriptions mapped to
                // entities; an empty result still installs an adapter, with no entities in it.
                binding.recyclerView.adapter = adapterFactory.createBikeSubscriptionAdapter(subscriptions.map { it.toEntity() })
            })
        }
    }

    /**
     * Copies the fields one to one; usages keep their description and price, and conditions keep
     * only their description.
     */
    private fun BikeSubscription.toEntity() = BikeSubscriptionEntity(
        imageUrl = imageUrl,
        title = title,
        subtitle = subtitle,
        period = period,
        price = price,
        usages = usages.map { BikeSubscriptionUsageEntity(it.description, it.price) },
        conditions = conditions.map { BikeSubscriptionConditionEntity(it.description) }
    )

    internal fun onToolbarBackPressClicked() {
        // Must run only while the fragment is attached: otherwise activity is null and the cast
        // throws.
        fragmentNavigator.navigateUp(activity as FragmentActivity)
    }

    internal fun onUnlockBikeButtonClicked() {
        fragmentNavigator.showUnlockBike()
    }
}
