/*
 * Displays a TER product's terms of sale, given as HTML text in the arguments, above the ticket
 * detail. The close button goes through updateContent to the parent's TerTosCallback, which
 * decides what follows. Nothing happens if the parent is not one.
 */
package fr.ixsator.product.presentation.view.fragment.ter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentTerTosBinding
import fr.ixsator.product.presentation.view.custom.extension.fromHtmlToString
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TicketingFragmentType

/**
 * Shows the terms of sale of a TER product over the ticket detail. Closing it tells the parent,
 * a TerTosCallback, which removes it.
 */
class TerTermsOfSaleFragment : BaseFragment() {

    companion object {
        private const val TERMS_OF_SALE_BUNDLE = "TERMS_OF_SALE_BUNDLE"

        /**
         * The terms of sale are passed as HTML and only converted once the view exists.
         */
        fun newInstance(termsOfSale: String) = TerTermsOfSaleFragment().apply {
            arguments = Bundle().apply { putString(TERMS_OF_SALE_BUNDLE, termsOfSale) }
        }
    }

    lateinit var binding: FragmentTerTosBinding

    override val fragmentType: FragmentType
        get() = TicketingFragmentType.TER_TERMS_OF_SALE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectTerTermsOfSaleFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ter_tos, container, false)
        // The screen lies over the ticket detail, so it keeps the touches for itself.
        binding.root.isClickable = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing terms show as empty text.
        binding.textSecond.text = arguments?.getString(TERMS_OF_SALE_BUNDLE).orEmpty().fromHtmlToString()
        binding.closeButton.setOnClickListener { updateContent() }
    }

    override fun updateContent() {
        (parentFragment as? TerTosCallback)?.onTosAccepted()
    }
}
