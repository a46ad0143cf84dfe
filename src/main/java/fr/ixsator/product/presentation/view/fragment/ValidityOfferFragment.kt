/*
 * Shows a countdown for offers valid until an end date, with a progress bar and an mm:ss label,
 * and tells the parent fragment when time runs out or refresh is tapped. The factory packs the end
 * date, duration, offer count and refresh flag into arguments, and onCreate reads them back.
 * onActivityCreated then sets the texts and starts a CountDownTimer that ticks every 100 ms until
 * onDestroy cancels it. Each tick works out the remaining time from the injected DateTimeManager,
 * not from the timer's own count.
 */
package fr.ixsator.product.presentation.view.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentValidityOfferBinding
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter
import fr.ixsator.product.presentation.view.callback.ValidityOfferCallback
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TripPlannerFragmentType
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ValidityOfferFragment : BaseFragment() {

    private lateinit var binding: FragmentValidityOfferBinding
    private var countDownTimer: CountDownTimer? = null
    private var callback: ValidityOfferCallback? = null
    private var validityDurationInSeconds: Int = 0
    private var offerCount: Int = 0
    /**
     * Holds View.VISIBLE or View.GONE and is applied to statusText, which is also the refresh
     * click target.
     */
    private var refreshButtonVisibility: Int = 0

    @Inject
    lateinit var timeUnitConverter: TimeUnitConverter

    @Inject
    lateinit var dateTimeManager: DateTimeManager

    private var validityEndDate: Date = Date()

    override val fragmentType: FragmentType get() = TripPlannerFragmentType.VALIDITY_OFFER

    override fun updateContent() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectValidityOfferFragment(this)

        // callback
        if (parentFragment is ValidityOfferCallback) {
            // Only a parent fragment can receive expiry and refresh events; if the parent does not
            // implement the callback, callback stays null and both events are dropped.
            callback = parentFragment as ValidityOfferCallback
        }

        // arguments
        validityEndDate = Date(requireArguments().getLong("VALIDITY_END_DATE"))
        // Missing int keys read as 0, and the refresh flag defaults to false, so the button stays
        // hidden unless it is asked for.
        validityDurationInSeconds = requireArguments().getInt("VALIDITY_DURATION_IN_SECONDS")
        offerCount = requireArguments().getInt("OFFER_COUNT")
        refreshButtonVisibility = if (requireArguments().getBoolean("DISPLAY_REFRESH_BUTTON", false)) View.VISIBLE
        else View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_validity_offer, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // offer bar texts
        binding.validityText.text = resources.getQuantityString(R.plurals.offer_validity, offerCount)
        // offerCount selects the plural form of both bar texts.
        binding.priceText.text = resources.getQuantityString(R.plurals.offer_price, offerCount)

        // status
        binding.contentLayout.visibility = View.VISIBLE
        binding.detailsLayout.visibility = View.GONE
        binding.statusText.visibility = refreshButtonVisibility

        // refresh click listener
        binding.statusText.setOnClickListener { this.onRefreshButtonClick(it) }

        // countdown timer
        val currentTime = dateTimeManager.getCurrentTime()
        // The bar counts in milliseconds: a 300-second validity gives a max of 300000, and each
        // tick sets progress to the remaining milliseconds, so the bar empties as time runs out.
        binding.progressBar.max = timeUnitConverter.toMillis(validityDurationInSeconds.toLong()).toInt()
        // The timer is built once per fragment instance, so a repeated onActivityCreated does not
        // start a second timer; it reads the binding field on each call.
        if (countDownTimer == null) {
            // If the end date has already passed, difference is zero or negative and
            // CountDownTimer.start calls onFinish at once, showing the details layout straight
            // away.
            val difference = validityEndDate.time - currentTime.time
            countDownTimer = object : CountDownTimer(difference, 100) {
                override fun onFinish() {
                    binding.progressBar?.progress = 0
                    binding.contentLayout?.visibility = View.GONE
                    binding.detailsLayout?.visibility = View.VISIBLE
                    cancel()
                    callback?.onValidityExpired()
                }

                override fun onTick(millisUntilFinished: Long) {
                    if (binding.progressBar != null) {
                        // Reading the clock rather than millisUntilFinished keeps the display tied
                        // to the end date even when ticks arrive late.
                        val newTime = validityEndDate.time - dateTimeManager.getCurrentTime().time
                        binding.progressBar.progress = newTime.toInt()
                        // Example: 125400 ms left gives 125 % 60 = 5 seconds and 2 % 60 = 2
                        // minutes, shown as 02:05; the modulo drops whole hours.
                        val seconds = TimeUnit.MILLISECONDS.toSeconds(newTime) % TimeUnit.MINUTES.toSeconds(1)
                        val minutes = TimeUnit.MILLISECONDS.toMinutes(newTime) % TimeUnit.HOURS.toMinutes(1)
                        val leftTime = String.format("%1\$02d:%2\$02d", minutes, seconds)
                        binding.titleText.text = leftTime
                    }
                }
            }
            countDownTimer?.start()
        }
    }

    /** A replaced or closed countdown stops: only the shown offers' expiry tells the parent. */
    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    private fun onRefreshButtonClick(view: View) {
        callback?.onRefreshClicked()
    }

    companion object Factory {
        /**
         * Writes the keys that onCreate reads; the end date travels as epoch milliseconds.
         */
        fun newInstance(validityEndDate: Date, validityDurationInSeconds: Int, offerCount: Int, displayRefreshButton: Boolean): ValidityOfferFragment {
            val fragment = ValidityOfferFragment()
            val arguments = Bundle()
            arguments.putLong("VALIDITY_END_DATE", validityEndDate.time)
            arguments.putInt("VALIDITY_DURATION_IN_SECONDS", validityDurationInSeconds)
            arguments.putInt("OFFER_COUNT", offerCount)
            arguments.putBoolean("DISPLAY_REFRESH_BUTTON", displayRefreshButton)
            fragment.arguments = arguments
            return fragment
        }
    }
}
