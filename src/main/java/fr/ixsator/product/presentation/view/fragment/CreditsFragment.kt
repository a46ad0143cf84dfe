/*
 * Shows the credits screen and handles its exits. onCreate builds and injects the fragment
 * component. onCreateView inflates the data-bound layout and binds ButterKnife to its root.
 * onViewCreated sets the toolbar title and wires the action button to the network link. Leaving
 * goes through updateContent, which navigates back from the hosting activity.
 */
package fr.ixsator.product.presentation.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import butterknife.Unbinder
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentCreditsBinding
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.MenuFragmentType

/**
 * Who made the app, reached from the home menu: the network's logo, name and credits; its description and its
 * button lead to its site.
 */
class CreditsFragment : BaseFragment() {

    companion object {
        /**
         * No arguments are needed: nothing is read from a bundle.
         */
        fun newInstance() = CreditsFragment()
    }

    private lateinit var binding: FragmentCreditsBinding
    /**
     * Set in onCreateView, then released and cleared in onDestroyView, so a recreated view gets a
     * fresh binding.
     */
    private var unbinder: Unbinder? = null

    override val fragmentType: FragmentType get() = MenuFragmentType.CREDITS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectCreditsFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_credits, container, false)
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.titleText.setText(R.string.home_menu_credits)
        // The button opens the link only through onIxsatorNetworkClicked.
        binding.actionButton.setOnClickListener { onIxsatorNetworkClicked() }
    }

    override fun onDestroyView() {
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    /**
     * The toolbar back press takes the same path as any other exit: updateContent.
     */
    internal fun onToolbarBackPressClicked() {
        updateContent()
    }

    internal fun onIxsatorNetworkClicked() {
        val link = getString(R.string.credits_network_url)
        // An empty credits_network_url resource leaves the button doing nothing, so no ACTION_VIEW
        // intent is built from an empty Uri.
        if (link.isNotEmpty()) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
    }

    override fun updateContent() {
        // requireActivity throws if the fragment is no longer attached.
        fragmentNavigator.navigateBack(requireActivity())
    }
}
