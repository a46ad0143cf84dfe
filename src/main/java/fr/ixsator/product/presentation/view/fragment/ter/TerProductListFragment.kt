/*
 * Lists the TER products of one family. onViewCreated shows the progress bar and attaches the
 * presenter. The presenter answers with updateModel to set the title by family and fill the list,
 * and with refreshProducts or showEmptyProducts to toggle the list. It can also report errors, or
 * call showProductFilter to open the offer search for a family and geography. Picking a product
 * only passes it to the presenter, so any move to another screen comes from a call the presenter
 * makes back.
 */
package fr.ixsator.product.presentation.view.fragment.ter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentTerProductListBinding
import fr.ixsator.product.domain.type.TerGeographyType
import fr.ixsator.product.domain.type.TerProductFamilyType
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.ter.TerProductEntity
import fr.ixsator.product.presentation.model.ter.TerProductListModel
import fr.ixsator.product.presentation.model.ter.TerSearchConfig
import fr.ixsator.product.presentation.presenter.ticketing.TerProductListPresenter
import fr.ixsator.product.presentation.view.TerProductListView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.callback.TerProductSelectionCallback
import fr.ixsator.product.presentation.view.custom.extension.hide
import fr.ixsator.product.presentation.view.custom.extension.show
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TicketingFragmentType
import javax.inject.Inject

/**
 * The TER products of the search's family. Choosing one opens the search of its offers.
 */
class TerProductListFragment : BaseFragment(), TerProductListView, TerProductSelectionCallback {

    companion object {
        fun newInstance() = TerProductListFragment()
    }

    @Inject lateinit var presenter: TerProductListPresenter
    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var adapterFactory: AdapterFactory

    lateinit var binding: FragmentTerProductListBinding

    override val fragmentType: FragmentType
        get() = TicketingFragmentType.TER_PRODUCT_LIST

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectTerProductListFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ter_product_list, container, false)
        // A clickable root consumes touches, so they do not fall through to the screen underneath.
        binding.root.isClickable = true
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays visible until updateModel, showMobilityError or showError hides it;
        // showSearchError leaves it as it is.
        binding.progressBar.show()
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun updateContent() {
        fragmentNavigator.navigateBack(requireActivity())
    }

    override fun updateModel(model: TerProductListModel) {
        if (view == null) return
        binding.progressBar.hide()
        // ABONNEMENT gets the subscription title; every other family gets the ticket title.
        binding.toolbarContent.titleText.setText(if (model.familyType == TerProductFamilyType.ABONNEMENT) R.string.ter_type_subscription_with_reservation_title else R.string.ter_type_ticket_with_reservation_title)
        // The adapter gets the family type as well as the list, with this screen as the selection
        // callback.
        binding.recyclerView.adapter = adapterFactory.createTerProductAdapter(model.familyType, model.productList, this)
    }

    override fun refreshProducts() {
        binding.recyclerView.show()
    }

    override fun showEmptyProducts() {
        binding.recyclerView.hide()
        // An empty result hides the list and says so only in a long toast; no empty layout is
        // shown.
        Toast.makeText(requireContext(), R.string.eshop_ter_training_list_empty, Toast.LENGTH_LONG).show()
    }

    override fun showMobilityError(errorCode: AccountMobilityErrorCodeUi) {
        binding.progressBar.hide()
        displaySpecificCmError(errorCode)
    }

    override fun showProductFilter(familyType: TerProductFamilyType, geographyType: TerGeographyType) {
        // The family is wrapped in a ProductSearch config, and the geography is passed alongside
        // it to the offer search screen.
        fragmentNavigator.showTerSearchOffer(TerSearchConfig.ProductSearch(familyType), geographyType)
    }

    override fun showError(error: GenericErrorElement) {
        binding.progressBar.hide()
        showGenericError(error)
    }

    override fun showSearchError(error: GenericErrorElement) {
        // Unlike showError, this leaves the progress bar untouched.
        showGenericError(error)
    }

    override fun onProductSelected(product: TerProductEntity) {
        // Only the presenter is told here; the screen changes only if the presenter then calls
        // showProductFilter or updateContent.
        presenter.selectProduct(product)
    }
}
