/*
 * Shows one bought ticket. The product in the arguments gives the toolbar title and goes to the
 * presenter, which loads the ticket and sends an ActiveTicketInformationEntity back through
 * updateModel. updateModel uses the state's visibilities to switch between the loading, content
 * and error areas. It then fills the product fields and, once a materialization set is present,
 * the printed labels and the QR code image. The presenter is attached in onViewCreated and
 * detached in onDestroyView. The binding is set in onCreateView, so it exists before any model can
 * reach it.
 */
package fr.ixsator.product.presentation.view.fragment.ter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentActiveTicketInformationBinding
import fr.ixsator.product.domain.model.ter.TerMaterializationSet
import fr.ixsator.product.presentation.infrastructure.image.ImageManager
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory
import fr.ixsator.product.presentation.model.entity.AccountMobilityGenericProductEntity
import fr.ixsator.product.presentation.model.entity.ter.ActiveTicketInformationEntity
import fr.ixsator.product.presentation.model.ter.TerActiveTicketLoadingState
import fr.ixsator.product.presentation.presenter.ticketing.TerActiveTicketInformationPresenter
import fr.ixsator.product.presentation.view.ActiveTicketInformationView
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TicketingFragmentType
import javax.inject.Inject

/**
 * A bought train ticket as it is shown to a controller: the QR code and the labels printed on the
 * ticket, loaded from its materialization.
 */
class ActiveTicketInformationFragment : BaseFragment(), ActiveTicketInformationView {

    companion object {
        private const val ARG_PRODUCT = "ActiveTicketInformationFragment.product"

        /**
         * The product is stored as a Parcelable under ARG_PRODUCT and read back in onViewCreated,
         * so a fragment built without this method falls back to the default product.
         */
        fun newInstance(terTicketDetailEntity: AccountMobilityGenericProductEntity) = ActiveTicketInformationFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_PRODUCT, terTicketDetailEntity) }
        }
    }

    @Inject lateinit var presenter: TerActiveTicketInformationPresenter
    @Inject lateinit var webViewClientFactory: WebViewKlientFactory
    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var imageManager: ImageManager

    lateinit var binding: FragmentActiveTicketInformationBinding

    override val fragmentType: FragmentType
        get() = TicketingFragmentType.ACTIVE_TICKET_INFORMATION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component must be initialised before it is used, and injection runs in onCreate so
        // every injected field is set before onCreateView and onViewCreated use them.
        initFragmentComponent()
        fragmentComponent.injectActiveTicketInformationFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_active_ticket_information, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarContent.backIcon.setOnClickListener { fragmentNavigator.navigateBack(requireActivity()) }
        // The presenter is attached before loadTicket, so the results of the load have a view to
        // reach.
        presenter.attachView(this)
        // With no arguments, or no product under the key, DEFAULT is used so the title and the
        // load still run.
        val product = arguments?.getParcelable<AccountMobilityGenericProductEntity>(ARG_PRODUCT) ?: AccountMobilityGenericProductEntity.DEFAULT
        binding.toolbarContent.titleText.text = product.label
        presenter.loadTicket(product)
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun updateContent() {
    }

    override fun updateModel(model: ActiveTicketInformationEntity) {
        // The view is null before onCreateView returns and after the view is destroyed; the update
        // is then dropped rather than written into a binding that is not on screen.
        if (view == null) return
        val state = model.loadingState
        binding.loadingProgress.visibility = state.progressBarVisibility
        binding.contentScrollView.visibility = state.resultVisibility
        binding.errorContainer.root.visibility = state.errorContainerVisibility
        // Error and NoResult both put the state's title and message into the error container;
        // every other state leaves those texts as they were.
        when (state) {
            is TerActiveTicketLoadingState.Error -> showStateError(state.errorElement.errorTitle, state.errorElement.errorMessage)
            is TerActiveTicketLoadingState.NoResult -> showStateError(state.errorElement.errorTitle, state.errorElement.errorMessage)
            else -> Unit
        }
        // The product's own fields are written in every state, so they show even while the
        // materialization is still missing.
        val product = model.terTicketDetailEntity
        binding.titleText.text = product.label
        binding.categoryText.text = product.category.categoryName
        binding.originText.text = product.origin
        binding.destinationText.text = product.destination
        // When the set is null, the labels and QR code from an earlier model stay on screen.
        model.terMaterializationSet?.let { showMaterialization(it) }
    }

    /**
     * Both arguments are string resource ids, so they go through setText(Int) and not as literal
     * text.
     */
    private fun showStateError(title: Int, message: Int) {
        binding.errorContainer.titleText.setText(title)
        binding.errorContainer.messageText.setText(message)
    }

    private fun showMaterialization(set: TerMaterializationSet) {
        val labels = set.labelsToMaterialize
        binding.ticketNumberText.text = set.ticketId
        binding.codeText.text = set.qrCode
        binding.validityText.text = labels.usagePeriodToMaterialize
        binding.priceText.text = labels.priceToMaterialize
        binding.dateText.text = labels.purchaseDateToMaterialize
        binding.zoneText.text = labels.commRelationLabelToMaterialize
        binding.holderText.text = labels.holderToMaterialize
        binding.typeText.text = labels.productToMaterialize
        binding.travelerText.text = labels.birthDateToMaterialize
        binding.serialText.text = labels.classToMaterialize
        // The QR code image is fetched from its URL by the image manager into validationIcon,
        // apart from the text code shown above.
        imageManager.loadImage(set.qrCodeImageUrl, binding.validationIcon)
    }
}
