/*
 * Shows a map filter panel inside a parent fragment. It has bike path and traffic switches and a
 * three-column grid of filter types parsed from a comma-separated id argument. Switch states are
 * read from and written back to userPreferences.favoriteIds, and the close icon reports to the
 * parent through MapFilterCallback. Setup runs in onCreate, then onCreateView, then
 * onActivityCreated, and needs both the newInstance arguments and a parent that implements the
 * callback.
 */
package fr.ixsator.product.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import butterknife.ButterKnife

import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentMapFilterBinding
import fr.ixsator.product.domain.infrastructure.extension.ToolsExtensionKt.initialize
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.callback.MapFilterCallback
import fr.ixsator.product.presentation.view.custom.extension.updateOrCreate
import fr.ixsator.product.presentation.view.fragment.fragmentType.OtherFragmentType
import fr.ixsator.product.presentation.view.type.MapFilterType

import javax.inject.Inject

/**
 * Filter panel shown inside a parent fragment. Toggles are persisted as string ids in
 * userPreferences.favoriteIds.
 */
class MapFilterFragment : BaseFragment() {

    @Inject
    lateinit var adapterFactory: AdapterFactory

    @Inject
    lateinit var clickListenerFactory: ClickListenerFactory

    @Inject
    lateinit var userPreferences: UserPreferences

    /**
     * Set only from the MAP_FILTER_ID_LIST argument in onCreate. If that argument is absent, this
     * stays uninitialized and reading it in initializeUI throws.
     */
    private lateinit var mapFilterIdList: String
    private lateinit var mapFilterCallback: MapFilterCallback
    private lateinit var binding: FragmentMapFilterBinding

    companion object Factory {
        const val MAP_FILTER_ID_LIST = "MAP_FILTER_ID_LIST"
        /**
         * Stores the id list in the arguments, where onCreate reads it back.
         */
        fun newInstance(mapFilterIdList: String) = MapFilterFragment().apply {
            arguments = Bundle().apply {
                putString(MAP_FILTER_ID_LIST, mapFilterIdList)
            }
        }
    }

    override val fragmentType: OtherFragmentType get() = OtherFragmentType.MAP_FILTER

    override fun updateContent() {
        initialize()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectMapFilterFragment(this)
        // The cast fails unless this fragment is attached as a child of a fragment that implements
        // MapFilterCallback.
        mapFilterCallback = parentFragment as MapFilterCallback
        arguments?.getString(MAP_FILTER_ID_LIST)?.let { mapFilterIdList = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map_filter, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeUI()
    }

    private fun initializeUI() {
        // Each row is shown or hidden by a boolean resource, so visibility can differ between
        // resource qualifiers. Without a context, the rows keep their layout visibility.
        context?.resources?.let {
            binding.secondRow.visibility = if (it.getBoolean(R.bool.location_map_layers_second_row)) View.VISIBLE else View.GONE
        }
        context?.resources?.let {
            binding.firstRow.visibility = if (it.getBoolean(R.bool.location_map_layers_first_row)) View.VISIBLE else View.GONE
        }
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 3)
        initializeListeners()
        // Switches are restored after their listeners exist. The listeners ignore changes made
        // while the switch is not pressed, so this restore does not write preferences back.
        setSwitchState(binding.secondSwitch, MapFilterType.TRAFFIC)
        setSwitchState(binding.firstSwitch, MapFilterType.BIKE_PATH)
        // Comma-separated filter ids passed as argument
        val mapFilterTypeList = if (mapFilterIdList.isNotEmpty()) {
            // The isNotEmpty guard matters because splitting an empty string yields one empty
            // token, which toInt would reject. For "1,3" this gives fromId(1) then fromId(3). Any
            // non-numeric token throws NumberFormatException.
            mapFilterIdList.split(",").asSequence()
                .map { it.toInt() }
                .map { MapFilterType.fromId(it) }
                .toList()
        } else emptyList()

        // The factory lambda builds the adapter from the same parsed list and the shared
        // preferences.
        binding.recyclerView.updateOrCreate(mapFilterTypeList,
            { adapterFactory.createMapFilterAdapter(mapFilterTypeList, userPreferences) })
    }

    private fun initializeListeners() {
        setupCloseListener()
        setupSettingsListener()
        setupBikePathListener()
        setupTrafficListener()
    }

    private fun setupCloseListener() {
        binding.iconImage.setOnClickListener {
            mapFilterCallback.onMapFilterClicked()
        }
    }

    private fun setupSettingsListener() {
        binding.container.setOnClickListener {
            // Tapping the container only installs the icon's click listener again; it does not
            // call the callback itself.
            setupCloseListener()
        }
    }

    private fun setupBikePathListener() {
        binding.firstSwitch.apply {
            // isPressed is true only while the user touches the switch, so programmatic isChecked
            // changes are dropped and only user toggles reach onFilterToggled.
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (this.isPressed) onFilterToggled(isChecked, MapFilterType.BIKE_PATH) else return@setOnCheckedChangeListener
            }
        }
    }

    private fun setupTrafficListener() {
        binding.secondSwitch.apply {
            // Same pressed-only guard as the bike path switch, applied to TRAFFIC.
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (this.isPressed) onFilterToggled(isChecked, MapFilterType.TRAFFIC) else return@setOnCheckedChangeListener
            }
        }
    }

    private fun setSwitchState(switch: SwitchCompat, state: MapFilterType) {
        // Ids are stored as strings, so the enum id is converted before the lookup. For example, a
        // type with id 2 is checked when the set holds "2".
        switch.isChecked = userPreferences.favoriteIds.contains(state.id.toString())
    }

    private fun onFilterToggled(isEnabled: Boolean, state: MapFilterType) {
        if (isEnabled) {
            addFilterType(state)
        } else {
            // Only disabling resets favoriteVersion to 0, and it does so before the id is removed.
            // Enabling leaves it untouched.
            userPreferences.favoriteVersion = 0
            removeFilterType(state)
        }
    }

    private fun addFilterType(type: MapFilterType) {
         // The set is copied, changed and assigned back so the write goes through the
         // favoriteIds setter. Adding an id that is already stored changes nothing.
         val favorites = userPreferences.favoriteIds.toMutableSet()
         favorites.add(type.id.toString())
         userPreferences.favoriteIds = favorites
    }
    private fun removeFilterType(type: MapFilterType) {
        // Same copy-and-reassign pattern as addFilterType. Removing an absent id leaves the set
        // unchanged, but it is still assigned back.
        val favorites = userPreferences.favoriteIds.toMutableSet()
        favorites.remove(type.id.toString())
        userPreferences.favoriteIds = favorites
    }
}
