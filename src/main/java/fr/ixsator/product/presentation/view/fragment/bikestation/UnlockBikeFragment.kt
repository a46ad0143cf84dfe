/*
 * Fetches the user's bike identification code and pin code and shows them in two text views, or
 * shows an error panel when the fetch fails. onCreate injects the dependencies, onCreateView
 * inflates the binding, and onViewCreated sets the fixed labels and then starts
 * loadIdentification. The load runs in a coroutine on the main dispatcher under this fragment's
 * job, which onDestroy cancels. Back from the toolbar or the system navigates up.
 */
package fr.ixsator.product.presentation.view.fragment.bikestation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import butterknife.ButterKnife
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentUnlockBikeBinding
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.BikeStationFragmentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Unlocking of a bike: the identification code and the pin code the user types on the bike
 * station.
 */
class UnlockBikeFragment : BaseFragment(), CoroutineScope {

    @Inject
    lateinit var useCaseFactory: UseCaseFactory
    @Inject
    lateinit var errorElementProvider: ErrorElementProvider
    @Inject
    lateinit var drawableProvider: DrawableProvider

    override val fragmentType get() = BikeStationFragmentType.UNLOCK_BIKE_FRAGMENT

    /**
     * Parent of the identification load; cancelling it in onDestroy stops a fetch that has not
     * finished.
     */
    private val job = Job()

    /**
     * Results resume on the main thread, so the success and failure handlers can write to the
     * views.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private lateinit var binding: FragmentUnlockBikeBinding

    companion object Factory {
        fun newInstance() = UnlockBikeFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        // Injection must come before onViewCreated, which uses useCaseFactory and
        // errorElementProvider through loadIdentification.
        fragmentComponent.injectUnlockBikeFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unlock_bike, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarLayout.titleText.setText(R.string.rent_bike_unlock)
        binding.labelText.setText(R.string.unlock_bike_identification_code)
        binding.hintText.setText(R.string.unlock_bike_pin_code)
        loadIdentification()
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    /** The system back (BaseActivity hands it here) leaves the unlocking, as the toolbar's back does. */
    override fun updateContent() {
        onToolbarBackPressClicked()
    }

    private fun loadIdentification() {
        binding.progressBar.visibility = View.VISIBLE
        // The content is hidden while loading and shown only on success, so no codes appear next
        // to the spinner or the error panel.
        binding.contentLayout.visibility = View.GONE
        binding.errorContainer.root.visibility = View.GONE
        launch {
            // The failure branch shows the generic error panel, and also the account-mobility
            // display when the error type reports an error.
            useCaseFactory.getBikeIdentification()().foldSuspend({ failure ->
                binding.progressBar.visibility = View.GONE
                val errorElement = errorElementProvider.getErrorElement(failure.statusCodeType, failure.errorMsg)
                binding.errorContainer.root.visibility = View.VISIBLE
                binding.errorContainer.errorTitle.setText(errorElement.errorTitle)
                binding.errorContainer.errorMessage.setText(errorElement.errorMessage)
                if (failure.cmErrorType.isError()) {
                    displaySpecificCmError(AccountMobilityErrorCodeUi.fromErrorType(failure.cmErrorType))
                }
            }, { (identificationCode, pinCode) ->
                binding.progressBar.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
                // identificationCode and pinCode come from destructuring the success value by
                // position, so their order follows that type's component order.
                binding.titleText.text = identificationCode
                binding.subtitleText.text = pinCode
            })
        }
    }

    internal fun onToolbarBackPressClicked() {
        // Must run only while the fragment is attached: otherwise activity is null and the cast
        // throws.
        fragmentNavigator.navigateUp(activity as FragmentActivity)
    }
}
