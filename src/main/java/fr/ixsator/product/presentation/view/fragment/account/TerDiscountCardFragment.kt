/*
 * Lets the user choose a TER discount card and save it through TerDiscountCardPresenter.
 * newInstance stores the tag of the calling fragment and, when a search configuration is given,
 * its id and family type. The presenter receives that configuration in onViewCreated and the tag
 * with each updateCard. Tapping the card opens TerDiscountCardSearchFragment as a child, and its
 * choice comes back through onDiscountCardChosen, which pops the child and saves at once.
 * cardLabel holds the label currently shown, and showCardSaved leaves the screen once a save
 * succeeds.
 */
package fr.ixsator.product.presentation.view.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentDiscountCardBinding
import fr.ixsator.product.domain.type.TerProductFamilyType
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.ter.TerSearchConfig
import fr.ixsator.product.presentation.model.ticketing.TerDiscountCardViewModel
import fr.ixsator.product.presentation.presenter.ticketing.TerDiscountCardPresenter
import fr.ixsator.product.presentation.view.TerDiscountCardView
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TicketingFragmentType
import fr.ixsator.product.presentation.view.fragment.ter.TerDiscountCardSearchFragment
import fr.ixsator.product.presentation.view.type.InformativeLayoutType
import javax.inject.Inject

/**
 * The traveller's TER discount card. Opened from a TER search it only applies to that search;
 * opened from the account it is saved in the account.
 */
class TerDiscountCardFragment : BaseFragment(), TerDiscountCardView {

    companion object {
        private const val ARG_PREVIOUS_TAG = "TerDiscountCardFragment.previousFragmentTag"
        private const val ARG_CONFIG_ID = "TerDiscountCardFragment.configId"
        private const val ARG_FAMILY_TYPE = "TerDiscountCardFragment.familyType"

        fun newInstance(previousFragmentTag: String, terSearchConfig: TerSearchConfig?) = TerDiscountCardFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PREVIOUS_TAG, previousFragmentTag)
                // With a null configuration neither key is written, and terSearchConfig reads the
                // missing id key as no configuration.
                terSearchConfig?.let {
                    putInt(ARG_CONFIG_ID, it.id)
                    putString(ARG_FAMILY_TYPE, it.familyType.name)
                }
            }
        }
    }

    @Inject lateinit var presenter: TerDiscountCardPresenter
    @Inject lateinit var drawableProvider: DrawableProvider

    lateinit var binding: FragmentDiscountCardBinding
    /**
     * Holds the label currently on screen so the action button saves what the user sees; it stays
     * empty until a model or a child choice sets it.
     */
    private var cardLabel: String = ""

    override val fragmentType: FragmentType
        get() = TicketingFragmentType.TER_DISCOUNT_CARD

    private val previousFragmentTag: String?
        get() = arguments?.getString(ARG_PREVIOUS_TAG)

    private val terSearchConfig: TerSearchConfig?
        get() {
            val args = arguments ?: return null
            if (!args.containsKey(ARG_CONFIG_ID)) return null
            // The family type is stored as an enum name and read back with valueOf. If the name is
            // missing it falls back to BILLET, so an id written without a type still rebuilds a
            // configuration.
            return TerSearchConfig.fromId(args.getInt(ARG_CONFIG_ID), TerProductFamilyType.valueOf(args.getString(ARG_FAMILY_TYPE) ?: TerProductFamilyType.BILLET.name))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectTerDiscountCardFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discount_card, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarContentLayout.titleText.setText(R.string.view_account_menu_item_discount_train_title)
        binding.toolbarContentLayout.backIcon.setOnClickListener { fragmentNavigator.navigateBack(requireActivity()) }
        binding.informativeLayout.iconImage.setImageDrawable(drawableProvider.getDrawable(InformativeLayoutType.TerDiscountCard.iconResId))
        binding.informativeLayout.titleText.text = context?.getText(InformativeLayoutType.TerDiscountCard.titleResId)
        binding.cardView.setOnClickListener {
            // The search opens as a child inside the coordinator layout, which puts it on the
            // child back stack that updateContent and onDiscountCardChosen pop.
            openFragmentAsChild(TerDiscountCardSearchFragment.newInstance(), TicketingFragmentType.TER_DISCOUNT_CARD, binding.coordinatorLayout.id)
        }
        binding.actionButton.setOnClickListener { presenter.updateCard(cardLabel, previousFragmentTag) }
        presenter.setView(this)
        // Runs after setView, so whatever the presenter derives from the configuration can reach
        // the view.
        presenter.applyTerSearchConfig(terSearchConfig)
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onDestroyView() {
        // Pending work is cancelled before the view reference is cleared.
        presenter.cancel()
        presenter.setView(null)
        super.onDestroyView()
    }

    override fun updateContent() {
        // Back closes the card search first when it is open, and only an empty child back stack
        // leaves the screen. For example, with the search open, the first back pops it and the
        // second navigates back.
        if (childFragmentManager.backStackEntryCount > 0) childFragmentManager.popBackStack()
        else fragmentNavigator.navigateBack(requireActivity())
    }

    override fun updateModel(model: TerDiscountCardViewModel) {
        if (view == null) return
        // Kept in step with the title, so the action button saves the label the model just showed.
        cardLabel = model.cardLabel
        binding.titleText.text = model.cardLabel
    }

    /**
     * Called by the card search child with the card the user chose.
     */
    fun onDiscountCardChosen(label: String) {
        // The child is popped first; then the chosen label is shown and saved straight away, with
        // no tap on the action button.
        childFragmentManager.popBackStack()
        cardLabel = label
        binding.titleText.text = label
        presenter.updateCard(label, previousFragmentTag)
    }

    override fun showCardSaved() {
        // Saving leaves the screen and goes back to the previous one.
        fragmentNavigator.navigateBack(requireActivity())
    }

    override fun showMobilityError(errorCode: AccountMobilityErrorCodeUi) {
        displaySpecificCmError(errorCode)
    }

    override fun showError(error: GenericErrorElement) {
        showGenericError(error)
    }
}
