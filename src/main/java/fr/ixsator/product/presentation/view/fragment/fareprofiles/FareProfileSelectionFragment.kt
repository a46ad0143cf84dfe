/*
 * Lists the fare profiles it receives as arguments and returns the one picked through the parent
 * fragment manager's result API. onViewCreated feeds the argument list to onFareProfilesLoaded,
 * which builds the adapter with this fragment as its callback. The adapter then reports a pick
 * through onFareProfileSelected. The picked entity is marked selected, put in the result bundle,
 * and the fragment removes itself at once. The close button and a submit both remove the fragment
 * without setting a result.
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
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.callback.FareProfileFormCallback
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FareProfileFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import javax.inject.Inject

/**
 * Lists the fare profiles given to it; picking one that is not selected hands it back to the
 * opener as the fragment result REQUEST_KEY (under RESULT_FARE_PROFILE) and closes the list.
 */
class FareProfileSelectionFragment : BaseFragment(), FareProfileFormCallback {

    companion object {
        const val REQUEST_KEY = "FareProfileSelectionFragment.REQUEST_KEY"
        const val RESULT_FARE_PROFILE = "RESULT_FARE_PROFILE"
        private const val BUNDLE_FARE_PROFILES = "BUNDLE_FARE_PROFILES"

        @JvmStatic
        fun newInstance(fareProfiles: List<SelectionFareProfileEntity>) = FareProfileSelectionFragment().apply {
            arguments = Bundle().apply { putParcelableArrayList(BUNDLE_FARE_PROFILES, ArrayList(fareProfiles)) }
        }
    }

    @Inject
    lateinit var adapterFactory: AdapterFactory

    override val fragmentType: FragmentType
        get() = FareProfileFragmentType.FARE_PROFILE_SELECTION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectFareProfileSelectionFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_fare_profile_selection, container, false).apply { isClickable = true }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.closeButton).setOnClickListener { updateContent() }
        // A missing arguments bundle or key gives an empty list.
        onFareProfilesLoaded(arguments?.getParcelableArrayList<SelectionFareProfileEntity>(BUNDLE_FARE_PROFILES).orEmpty())
    }

    override fun onFareProfilesLoaded(selectionFareProfiles: List<SelectionFareProfileEntity>) {
        // With no view yet, or after it is gone, the call does nothing; each call replaces both
        // the layout manager and the adapter.
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = adapterFactory.createSelectionFareProfileAdapter(selectionFareProfiles, this@FareProfileSelectionFragment)
        }
    }

    override fun onFareProfileSelected(selectionFareProfile: SelectionFareProfileEntity) {
        // The entity is changed in place before it is bundled, so the opener receives it with
        // selected set to true.
        selectionFareProfile.selected = true
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_FARE_PROFILE to selectionFareProfile))
        updateContent()
    }

    /**
     * Submitting only closes the list; a result comes only from a pick.
     */
    override fun onFormSubmitted() = updateContent()

    override fun onFormCleared() = Unit

    override fun onFareProfileToggled(toggle: Boolean) = Unit

    override fun onFareProfileIndexChanged(index: Int) = Unit

    /**
     * Closing removes this fragment from the manager that holds it.
     */
    override fun updateContent() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }
}
