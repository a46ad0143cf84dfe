/*
 * Searches discount cards. Every change or submit of the search view text goes into a
 * MutableStateFlow that the presenter reads through observeCardSearch. The presenter answers with
 * updateModel, showError, showMobilityError or showCardNumber. The progress bar is shown when the
 * view is created, and each of those answers except showCardNumber hides it. Picking a card passes
 * it to the presenter. When this screen sits inside a TerDiscountCardFragment, that parent also
 * gets the card's label. Back and updateContent pop the fragment manager that holds this fragment.
 */
package fr.ixsator.product.presentation.view.fragment.ter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentDiscountCardSearchBinding
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.ter.DiscountCardEntity
import fr.ixsator.product.presentation.model.ter.DiscountCardSearchViewModel
import fr.ixsator.product.presentation.presenter.TerDiscountCardSearchPresenter
import fr.ixsator.product.presentation.view.TerDiscountCardSearchView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.callback.TerDiscountCardSelectionCallback
import fr.ixsator.product.presentation.view.custom.extension.hide
import fr.ixsator.product.presentation.view.custom.extension.setVisible
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.account.TerDiscountCardFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TicketingFragmentType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Search among the discount cards TER fares accept; the chosen card goes back to the discount card
 * screen.
 */
class TerDiscountCardSearchFragment : BaseFragment(), TerDiscountCardSearchView, TerDiscountCardSelectionCallback {

    companion object {
        fun newInstance() = TerDiscountCardSearchFragment()
    }

    @Inject lateinit var presenter: TerDiscountCardSearchPresenter
    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var adapterFactory: AdapterFactory

    lateinit var binding: FragmentDiscountCardSearchBinding
    /**
     * Starts as the empty string. As a StateFlow it gives a new collector the current text at once
     * and skips a value equal to the last one, so submitting the text just typed emits nothing
     * new.
     */
    private val query = MutableStateFlow("")

    override val fragmentType: FragmentType
        get() = TicketingFragmentType.TER_DISCOUNT_CARD

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectTerDiscountCardSearchFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discount_card_search, container, false)
        // A clickable root consumes touches, so they do not reach views lying behind this screen.
        binding.root.isClickable = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.resultsList.layoutManager = LinearLayoutManager(context)
        // parentFragmentManager is the manager holding this fragment, which is a parent fragment's
        // child manager when the screen is nested.
        binding.toolbarContentLayout.backIcon.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(text: String?): Boolean {
                // Both callbacks write the same flow. Returning true marks the event as handled,
                // so SearchView does not run its own submit action.
                query.value = text.orEmpty()
                return true
            }

            override fun onQueryTextChange(text: String?): Boolean {
                query.value = text.orEmpty()
                return true
            }
        })
        // Shown before attaching, so it stays visible until the presenter's first answer hides it.
        binding.loadingProgress.visibility = View.VISIBLE
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun updateContent() {
        parentFragmentManager.popBackStack()
    }

    override fun updateModel(model: DiscountCardSearchViewModel) {
        if (view == null) return
        // Every model hides the progress bar and any earlier error. It shows the empty layout only
        // for an empty list and replaces the adapter, with this screen as the selection callback.
        binding.loadingProgress.hide()
        binding.errorContainer.root.hide()
        binding.emptyLayout.setVisible(model.cardList.isEmpty())
        binding.resultsList.adapter = adapterFactory.createTerDiscountCardAdapter(model.cardList, this)
    }

    override fun showMobilityError(errorCode: AccountMobilityErrorCodeUi) {
        binding.loadingProgress.hide()
        displaySpecificCmError(errorCode)
    }

    override fun showError(error: GenericErrorElement) {
        binding.loadingProgress.hide()
        binding.errorContainer.root.visibility = View.VISIBLE
        binding.errorContainer.errorTitle.setText(error.errorTitle)
        binding.errorContainer.errorMessage.setText(error.errorMessage)
    }

    override fun showCardNumber(cardNumber: String) {
        binding.toolbarContentLayout.subtitleText.text = cardNumber
    }

    override fun observeCardSearch(): Flow<String> = query

    override fun clearSearch() {
        // Passing false empties the field without submitting, so onQueryTextSubmit is not called.
        binding.searchView.setQuery("", false)
    }

    override fun onDiscountCardSelected(discountCard: DiscountCardEntity) {
        // The presenter is told first. When the parent is absent or is not a
        // TerDiscountCardFragment, the safe cast gives null and only the presenter learns of the
        // choice.
        presenter.selectCard(discountCard)
        (parentFragment as? TerDiscountCardFragment)?.onDiscountCardChosen(discountCard.label)
    }
}
