/*
 * Lists the invoices of a card's orders, page by page, and opens an invoice's link. The card id
 * argument is parsed and handed to the presenter in onCreate, before any view exists. onCreateView
 * builds the order list in code, adds it to the content layout and asks the presenter for the next
 * page when the user scrolls to the bottom. Each model the presenter sends rebuilds the list's
 * adapter from all its invoices and sets the progress and error views from its visual state.
 */
package fr.ixsator.product.presentation.view.fragment.eshop

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.Unbinder
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentOrderHistoryEShopBinding
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter
import fr.ixsator.product.presentation.model.eshop.OrderHistoryModel
import fr.ixsator.product.presentation.model.type.VisualState
import fr.ixsator.product.presentation.presenter.OrderHistoryEShopPresenter
import fr.ixsator.product.presentation.view.OrderHistoryEShopFragmentView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.callback.EShopInvoiceCallback
import com.apachat.loadingbutton.core.customViews.ProgressButton
import fr.ixsator.product.presentation.view.custom.extension.hide
import fr.ixsator.product.presentation.view.custom.extension.show
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.EShopFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import javax.inject.Inject

/**
 * The orders paid with a card, newest first.
 */
class OrderHistoryEShopFragment : BaseFragment(), OrderHistoryEShopFragmentView, EShopInvoiceCallback {

    companion object {
        private const val ARG_CARD_ID = "OrderHistoryEShopFragment.cardId"

        /**
         * The id is passed as a String and converted to an Int in onCreate.
         */
        fun newInstance(cardId: String) = OrderHistoryEShopFragment().apply {
            arguments = Bundle().apply { putString(ARG_CARD_ID, cardId) }
        }
    }

    @Inject lateinit var presenter: OrderHistoryEShopPresenter
    @Inject lateinit var adapterFactory: AdapterFactory
    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var stringFormatter: StringFormatter
    @Inject lateinit var dateTimeManager: DateTimeManager

    lateinit var binding: FragmentOrderHistoryEShopBinding
    private var unbinder: Unbinder? = null
    /**
     * Built in code in onCreateView instead of inflated, with a new list for each view.
     */
    private lateinit var ordersList: RecyclerView

    override val fragmentType: FragmentType
        get() = EShopFragmentType.ORDER_HISTORY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectOrderHistoryEShopFragment(this)
        // A missing argument gives card id 0. toInt throws NumberFormatException for text that is
        // not a decimal integer.
        presenter.cardId = arguments?.getString(ARG_CARD_ID)?.toInt() ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_history_e_shop, container, false)
        unbinder = ButterKnife.bind(this, binding.root)
        // Matches its parent in both width and height.
        ordersList = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        binding.contentLayout.addView(ordersList)
        // Registered on the new list, so each view gets its own listener.
        ordersList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A layout also reports a scroll (of 0): only the user scrolling down to the end asks for the next page.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) presenter.loadNextPage()
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter already has the card id from onCreate when the view is attached.
        presenter.setView(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        presenter.setView(null)
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun updateContent() {
        fragmentNavigator.navigateUp(requireActivity())
    }

    override fun updateModel(model: OrderHistoryModel) {
        if (view == null) return
        val state = model.visualState
        binding.progressBar.visibility = state.progressBarVisibility
        binding.errorContainer.root.visibility = state.errorVisibility
        // Error and NoResult both show the title of their error element. Other states leave the
        // title as it was.
        when (state) {
            is VisualState.Error -> binding.errorContainer.errorTitle.setText(state.genericErrorElement.errorTitle)
            is VisualState.NoResult -> binding.errorContainer.errorTitle.setText(state.genericErrorElement.errorTitle)
            else -> Unit
        }
        // With false, swapAdapter does not recycle all current item views before the new adapter
        // takes over. The adapter receives the whole invoice list each time, not only the latest
        // page.
        ordersList.swapAdapter(adapterFactory.createOrderHistoryAdapter(model.invoiceEntities, this), false)
    }

    override fun showOrders() {
        ordersList.show()
    }

    override fun showEmptyHistory() {
        // Only the list is hidden. The error container's visibility still comes from the model.
        ordersList.hide()
    }

    override fun onInvoiceDownloadClicked(invoiceUrl: String, btnDownloadInvoice: ProgressButton) {
        // Opens the invoice link with whichever app handles ACTION_VIEW.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(invoiceUrl)))
    }

    internal fun onToolbarBackPressClicked() {
        fragmentNavigator.navigateBack(requireActivity())
    }
}
