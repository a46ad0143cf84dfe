/*
 * Shows the networks it receives as arguments in a list, and returns them to the opener through
 * the parent fragment manager's result API. The adapter is built in onViewCreated from the
 * argument list, and onFormSubmitted reads the networks back from it, so the adapter is what
 * carries the toggles up to validation. The close button removes the fragment without setting a
 * result, so the opener keeps its own list. Of the form callback methods, only onFormSubmitted
 * does any work here.
 */
package fr.ixsator.product.presentation.view.fragment.fareprofiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.model.entity.SelectionFareProfileEntity
import fr.ixsator.product.presentation.model.entity.SelectionNetworkEntity
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.adapter.SelectionNetworkAdapter
import fr.ixsator.product.presentation.view.callback.FareProfileFormCallback
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FareProfileFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import javax.inject.Inject

/**
 * Lists every network of the fare profile with a toggle (the network adapter in read-only mode);
 * validating hands the networks with their selected state back to the opener as the fragment
 * result REQUEST_KEY (under RESULT_NETWORKS) and closes the list.
 */
class FareProfileNetworksSelectionFragment : BaseFragment(), FareProfileFormCallback {

    companion object {
        const val REQUEST_KEY = "FareProfileNetworksSelectionFragment.REQUEST_KEY"
        const val RESULT_NETWORKS = "RESULT_NETWORKS"
        private const val BUNDLE_NETWORKS = "BUNDLE_NETWORKS"

        @JvmStatic
        fun newInstance(networks: List<SelectionNetworkEntity>) = FareProfileNetworksSelectionFragment().apply {
            // Copied into an ArrayList because putParcelableArrayList only accepts that type.
            arguments = Bundle().apply { putParcelableArrayList(BUNDLE_NETWORKS, ArrayList(networks)) }
        }
    }

    @Inject
    lateinit var adapterFactory: AdapterFactory

    /**
     * Null until onViewCreated; a submit before then returns an empty list.
     */
    private var networkAdapter: SelectionNetworkAdapter? = null

    override val fragmentType: FragmentType
        get() = FareProfileFragmentType.FARE_PROFILE_NETWORKS_SELECTION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectFareProfileNetworksSelectionFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_fare_profile_networks_selection, container, false).apply { isClickable = true }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.closeButton).setOnClickListener { updateContent() }
        view.findViewById<View>(R.id.validateButton).setOnClickListener { onFormSubmitted() }
        // A missing arguments bundle or key gives an empty list, and the list shows no rows.
        val networks = arguments?.getParcelableArrayList<SelectionNetworkEntity>(BUNDLE_NETWORKS).orEmpty()
        // The fragment is passed as the adapter's callback; this is how the adapter can reach
        // onFormSubmitted and the no-op methods below.
        networkAdapter = adapterFactory.createSelectionNetworkAdapter(networks, this, true)
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = networkAdapter
        }
    }

    override fun onFormSubmitted() {
        // A null adapter gives an empty list; the copy is a separate ArrayList from whatever the
        // adapter returns.
        val networks = ArrayList(networkAdapter?.getNetworkEntities().orEmpty())
        // The result is set before removal, so it is already stored under REQUEST_KEY when the
        // opener's listener on the same manager receives it.
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_NETWORKS to networks))
        updateContent()
    }

    /**
     * Callback methods this screen has no use for.
     */
    override fun onFormCleared() = Unit

    override fun onFareProfileToggled(toggle: Boolean) = Unit

    override fun onFareProfileSelected(selectionFareProfile: SelectionFareProfileEntity) = Unit

    override fun onFareProfileIndexChanged(index: Int) = Unit

    override fun onFareProfilesLoaded(selectionFareProfiles: List<SelectionFareProfileEntity>) = Unit

    /**
     * Closing removes this fragment from the manager that holds it.
     */
    override fun updateContent() {
        // commit() schedules the removal on the main thread rather than running it at once.
        parentFragmentManager.beginTransaction().remove(this).commit()
    }
}
