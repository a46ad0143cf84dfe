/*
 * Shows a title and an HTML document that arrive through the fragment's arguments bundle.
 * newInstance writes both strings under two private keys. onCreateView inflates the data-binding
 * layout and binds ButterKnife to its root. onViewCreated reads the strings back: the description
 * becomes the toolbar title and the HTML is loaded into the web view. The toolbar handler and
 * updateContent both end in a single navigateBack on the fragment navigator.
 */
package fr.ixsator.product.presentation.view.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import butterknife.Unbinder
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentServiceCguAndCgvBinding
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.AccountFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType

/**
 * Terms of use and/or of sale of a mobility service, given as HTML, under the service's description.
 */
class ServiceCguAndCgvFragment : BaseFragment() {

    companion object {
        private const val BUNDLE_CGU_OR_CGV_HTML = "BUNDLE_CGU_OR_CGV_HTML"
        private const val BUNDLE_DESCRIPTION = "BUNDLE_DESCRIPTION"

        /**
         * Both strings go into arguments instead of fields, so a fragment recreated by the system
         * from its arguments shows the same title and document.
         */
        fun newInstance(cguOrCgvHtml: String, description: String) = ServiceCguAndCgvFragment().apply {
            arguments = Bundle().apply {
                putString(BUNDLE_CGU_OR_CGV_HTML, cguOrCgvHtml)
                putString(BUNDLE_DESCRIPTION, description)
            }
        }
    }

    private lateinit var binding: FragmentServiceCguAndCgvBinding
    private var unbinder: Unbinder? = null

    override val fragmentType: FragmentType get() = AccountFragmentType.SERVICE_CGU_AND_CGV

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_cgu_and_cgv, container, false)
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarContent.titleText.text = arguments?.getString(BUNDLE_DESCRIPTION).orEmpty()
        // A null base URL is passed, and orEmpty turns a missing argument into an empty document
        // instead of a null string.
        binding.webView.loadDataWithBaseURL(null, arguments?.getString(BUNDLE_CGU_OR_CGV_HTML).orEmpty(), "text/html", "UTF-8", null)
    }

    override fun onDestroyView() {
        // The unbinder is released and nulled before super, and its nullable type makes a second
        // call do nothing.
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    /**
     * Goes through updateContent, so the toolbar button and any other caller of updateContent
     * leave the screen the same way.
     */
    internal fun onToolbarBackPressClicked() {
        updateContent()
    }

    override fun updateContent() {
        fragmentNavigator.navigateBack(requireActivity())
    }
}
