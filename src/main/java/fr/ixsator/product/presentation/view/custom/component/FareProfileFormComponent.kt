package fr.ixsator.product.presentation.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.model.entity.SelectionFareProfileEntity
import fr.ixsator.product.presentation.model.entity.SelectionNetworkEntity
import fr.ixsator.product.presentation.view.adapter.SelectionNetworkAdapter
import fr.ixsator.product.presentation.view.callback.FareProfileFormCallback
import fr.ixsator.product.presentation.view.fragment.fareprofiles.FareProfileNetworksSelectionFragment
import fr.ixsator.product.presentation.view.fragment.fareprofiles.FareProfileSelectionFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FareProfileFragmentType

/**
 * The user's fare profile form: a title, the current profile (tapped: onFormSubmitted, the host offers the
 * profiles), the several networks switch (onFareProfileToggled) and, while it is on, the networks chosen, each with
 * its delete button (onFareProfileIndexChanged with the network's id), then a change row (onFormCleared, the host
 * offers every network).
 */
class FareProfileFormComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val titleText: TextView = AppCompatTextView(context)
    private val profileText: TextView = AppCompatTextView(context).apply { id = R.id.fareProfileText }
    private val severalNetworksSwitch = SwitchCompat(context).apply {
        id = R.id.severalNetworksSwitch
        setText(R.string.fare_profile_several_networks)
    }
    private val networkList = RecyclerView(context).apply {
        id = R.id.fareProfileNetworkList
        layoutManager = LinearLayoutManager(context)
    }

    /** Shown once bound. */
    init {
        orientation = VERTICAL
        visibility = View.GONE
        addView(titleText)
        addView(profileText)
        addView(severalNetworksSwitch)
        addView(networkList)
    }

    fun bind(title: String, profile: String, isSeveralNetworks: Boolean, networks: List<SelectionNetworkEntity>, callback: FareProfileFormCallback) {
        visibility = View.VISIBLE
        titleText.text = title
        titleText.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        profileText.text = profile
        profileText.setOnClickListener { callback.onFormSubmitted() }
        severalNetworksSwitch.setOnCheckedChangeListener(null)
        severalNetworksSwitch.isChecked = isSeveralNetworks
        networkList.visibility = if (isSeveralNetworks) View.VISIBLE else View.GONE
        networkList.adapter = SelectionNetworkAdapter(networks, false, callback)
        severalNetworksSwitch.setOnCheckedChangeListener { _, isChecked ->
            networkList.visibility = if (isChecked) View.VISIBLE else View.GONE
            callback.onFareProfileToggled(isChecked)
        }
    }
}

/** The form's callback for a host: each event of the form handed to the host's presenter. */
class FareProfileFormEvents(
    private val onProfileTapped: () -> Unit,
    private val onChangeTapped: () -> Unit,
    private val onToggled: (Boolean) -> Unit,
    private val onProfileSelected: (SelectionFareProfileEntity) -> Unit,
    private val onNetworkRemoved: (Int) -> Unit
) : FareProfileFormCallback {
    override fun onFormSubmitted() = onProfileTapped()

    override fun onFormCleared() = onChangeTapped()

    override fun onFareProfileToggled(toggle: Boolean) = onToggled(toggle)

    override fun onFareProfileSelected(selectionFareProfile: SelectionFareProfileEntity) = onProfileSelected(selectionFareProfile)

    /** A chosen network's delete button: the index is the network's id. */
    override fun onFareProfileIndexChanged(index: Int) = onNetworkRemoved(index)

    override fun onFareProfilesLoaded(selectionFareProfiles: List<SelectionFareProfileEntity>) = Unit
}

/**
 * For the form's hosts: the profile and the networks chosen in the selection screens (opened in the host's frame by
 * showFareProfileSelection and showFareProfileNetworksSelection) come back as the screens' REQUEST_KEY results.
 */
fun Fragment.onFareProfileSelections(onProfile: (SelectionFareProfileEntity) -> Unit, onNetworks: (List<SelectionNetworkEntity>) -> Unit) {
    childFragmentManager.setFragmentResultListener(FareProfileSelectionFragment.REQUEST_KEY, viewLifecycleOwner) { _, result ->
        result.getParcelable<SelectionFareProfileEntity>(FareProfileSelectionFragment.RESULT_FARE_PROFILE)?.let(onProfile)
    }
    childFragmentManager.setFragmentResultListener(FareProfileNetworksSelectionFragment.REQUEST_KEY, viewLifecycleOwner) { _, result ->
        result.getParcelableArrayList<SelectionNetworkEntity>(FareProfileNetworksSelectionFragment.RESULT_NETWORKS)?.let(onNetworks)
    }
}

fun Fragment.showFareProfileSelection(containerId: Int, profiles: List<*>) {
    childFragmentManager.beginTransaction().add(containerId, FareProfileSelectionFragment.newInstance(profiles.filterIsInstance<SelectionFareProfileEntity>()),
        FareProfileFragmentType.FARE_PROFILE_SELECTION.tag).commit()
}

/** The networks are copies, so that a choice is kept only once validated. */
fun Fragment.showFareProfileNetworksSelection(containerId: Int, networks: List<*>) {
    childFragmentManager.beginTransaction().add(containerId, FareProfileNetworksSelectionFragment.newInstance(networks.filterIsInstance<SelectionNetworkEntity>().map { it.copy() }),
        FareProfileFragmentType.FARE_PROFILE_NETWORKS_SELECTION.tag).commit()
}
