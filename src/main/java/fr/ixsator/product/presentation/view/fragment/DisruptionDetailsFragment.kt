/*
 * Loads one disruption by id through DisruptionDetailsPresenter and shows one of three states:
 * loading, content or error. onCreate injects the fragment and reads the id and optional trip
 * point from its arguments. onViewCreated sets the toolbar, attaches this view, shows the loader
 * and starts the load. The presenter answers through updateModel with either a Result or an Error.
 * The presenter is given a null view in onDestroyView and told onDestroy in onDestroy.
 */
package fr.ixsator.product.presentation.view.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentDisruptionDetailsBinding
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.disruption.DisruptionDetailsViewModel
import fr.ixsator.product.presentation.model.disruption.Error
import fr.ixsator.product.presentation.model.disruption.Result
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.presenter.DisruptionDetailsPresenter
import fr.ixsator.product.presentation.view.DisruptionDetailsView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.fragment.fragmentType.DisruptionFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import javax.inject.Inject

/**
 * One disruption: its title, providers, validity period, description and the lines and stops it
 * affects. Opened from the disruption lists, and from a stop, whose trip point it receives.
 */
class DisruptionDetailsFragment : BaseFragment(), DisruptionDetailsView {

    @Inject lateinit var tsiUrl: String
    @Inject lateinit var disruptionDetailsPresenter: DisruptionDetailsPresenter
    @Inject lateinit var dateTimeManager: DateTimeManager
    @Inject lateinit var errorElementProvider: ErrorElementProvider
    @Inject lateinit var adapterFactory: AdapterFactory
    @Inject lateinit var drawableProvider: DrawableProvider

    private lateinit var binding: FragmentDisruptionDetailsBinding
    /**
     * orEmpty at onCreate turns a missing argument into this default, and loadDisruption receives
     * it unchanged.
     */
    private var disruptionId: String = ""
    private var tripPointEntity: TripPointEntity? = null

    override val fragmentType: FragmentType
        get() = DisruptionFragmentType.DISRUPTION_DETAILS

    companion object {
        private const val BUNDLE_DISRUPTION_ID = "BUNDLE_DISRUPTION_ID"
        private const val BUNDLE_TRIP_POINT = "BUNDLE_TRIP_POINT"

        fun newInstance(disruptionId: String, tripPointEntity: TripPointEntity? = null) = DisruptionDetailsFragment().apply {
            arguments = Bundle().apply {
                putString(BUNDLE_DISRUPTION_ID, disruptionId)
                // The trip point is stored only when given, so getParcelable returns null for the
                // lists' case.
                tripPointEntity?.let { putParcelable(BUNDLE_TRIP_POINT, it) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectDisruptionDetailsFragment(this)
        disruptionId = arguments?.getString(BUNDLE_DISRUPTION_ID).orEmpty()
        tripPointEntity = arguments?.getParcelable(BUNDLE_TRIP_POINT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_disruption_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is the stop's name when opened from a stop, otherwise the generic disruption
        // string.
        binding.toolbarContentLayout.titleText.text = tripPointEntity?.name ?: getString(R.string.disruption)
        binding.toolbarContentLayout.backIcon.setOnClickListener { updateContent() }
        binding.itemsList.layoutManager = LinearLayoutManager(context)

        // The view is set before the load starts, so the presenter has somewhere to send its
        // answer.
        disruptionDetailsPresenter.setView(this)
        // Content and error are hidden until the answer arrives.
        showLoading()
        disruptionDetailsPresenter.loadDisruption(disruptionId)
    }

    override fun onDestroyView() {
        disruptionDetailsPresenter.setView(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        disruptionDetailsPresenter.onDestroy()
        super.onDestroy()
    }

    override fun updateContent() {
        // The cast throws if the host activity is not an AppCompatActivity.
        fragmentNavigator.navigateUp(activity as AppCompatActivity)
    }

    private fun showLoading() {
        binding.loadingProgress.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        binding.errorContainer.root.visibility = View.GONE
    }

    override fun updateModel(model: DisruptionDetailsViewModel) {
        // The loader is hidden for both a Result and an Error.
        binding.loadingProgress.visibility = View.GONE
        when (model) {
            is Result -> {
                binding.contentLayout.visibility = View.VISIBLE
                binding.errorContainer.root.visibility = View.GONE
                val disruption = model.disruptionEntity
                binding.titleText.text = disruption.disruptionName
                binding.subtitleText.text = disruption.providerName
                // Both validity dates are formatted by dateTimeManager with the locale.
                binding.startText.text = dateTimeManager.getDateTimeAsStringWithLocale(disruption.beginValidityDate)
                binding.endText.text = dateTimeManager.getDateTimeAsStringWithLocale(disruption.endValidityDate)
                // The description is HTML rendered in compact mode; the movement method on the
                // next line makes its links tappable.
                binding.firstLabel.text = HtmlCompat.fromHtml(disruption.description, HtmlCompat.FROM_HTML_MODE_COMPACT)
                binding.firstLabel.movementMethod = LinkMovementMethod.getInstance()
                // A new adapter of affected lines and stops is created on each Result, including
                // after a retry.
                binding.itemsList.adapter = adapterFactory.createDisruptedLineAndStopAdapter(disruption.disruptedLineEntityList)
            }
            is Error -> {
                binding.contentLayout.visibility = View.GONE
                binding.errorContainer.root.visibility = View.VISIBLE
                showError(model.error)
            }
        }
    }

    private fun showError(errorElement: GenericErrorElement) = with(binding.errorContainer) {
        errorIcon.setImageDrawable(drawableProvider.getDrawable(errorElement.errorIcon))
        errorTitle.text = getString(errorElement.errorTitle)
        // The error's own message string is used when it is non-empty; otherwise its errorMessage
        // resource is used.
        errorMessage.text = errorElement.errorMessageAsString.takeIf { it.isNotEmpty() } ?: getString(errorElement.errorMessage)
        retryButton.visibility = if (errorElement.isVisibleButton) View.VISIBLE else View.GONE
        retryButton.text = getString(errorElement.errorButtonLabel)
        // Retry reloads the same id, and the answer comes back through updateModel.
        retryButton.setOnClickListener { disruptionDetailsPresenter.loadDisruption(disruptionId) }
    }
}
