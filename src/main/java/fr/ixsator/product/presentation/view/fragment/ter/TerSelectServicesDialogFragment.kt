/*
 * Shows the trains serving one side of the search as a checkable list and returns the checked ones
 * to the TerSearchOfferFragment that opened it. Both lists and the search context arrive in the
 * arguments and go to TerSelectServicesPresenter through initModel. Each model update rebuilds the
 * list adapter from presentation entities turned into domain TerService values. Confirming reads
 * the adapter's checks and gives them to the presenter. The presenter answers through
 * refreshSelection, which passes the selection to the parent and closes the dialog.
 */
package fr.ixsator.product.presentation.view.fragment.ter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import fr.ixsator.product.R
import fr.ixsator.product.databinding.DialogFragmentTerSelectServicesBinding
import fr.ixsator.product.domain.model.ter.TerService
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter
import fr.ixsator.product.presentation.model.entity.ter.TerServiceEntity
import fr.ixsator.product.presentation.model.ter.TerSelectServicesModel
import fr.ixsator.product.presentation.presenter.ticketing.TerSelectServicesPresenter
import fr.ixsator.product.presentation.view.TerSelectedServicesView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.adapter.ter.TerSelectServiceAdapter
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.type.SearchContextType
import javax.inject.Inject

/**
 * Dialog listing the trains that serve one station of the search; the trains checked on
 * confirmation are handed back to the search screen that opened it.
 */
class TerSelectServicesDialogFragment : DialogFragment(), TerSelectedServicesView {

    companion object {
        const val TAG = "TerSelectServicesDialogFragment"
        private const val ARG_CONTEXT = "TerSelectServicesDialogFragment.searchContextType"
        private const val ARG_SERVICES = "TerSelectServicesDialogFragment.services"
        private const val ARG_SELECTED = "TerSelectServicesDialogFragment.selected"

        fun newInstance(searchContextType: SearchContextType, services: List<TerServiceEntity>, selected: List<TerServiceEntity>) =
            TerSelectServicesDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_CONTEXT, searchContextType.id)
                    // Bundle only stores ArrayList, so each list is copied into one.
                    putParcelableArrayList(ARG_SERVICES, ArrayList(services))
                    putParcelableArrayList(ARG_SELECTED, ArrayList(selected))
                }
            }
    }

    @Inject lateinit var presenter: TerSelectServicesPresenter
    @Inject lateinit var adapterFactory: AdapterFactory
    @Inject lateinit var deviceIndependentConverter: DeviceIndependentConverter

    lateinit var binding: DialogFragmentTerSelectServicesBinding
    private var adapter: TerSelectServiceAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (parentFragment as? BaseFragment)?.component?.injectTerSelectServicesDialogFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_ter_select_services, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.servicesList.layoutManager = LinearLayoutManager(context)
        binding.closeIcon.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener { onConfirm() }
        val args = arguments
        // The view is attached before initModel, so the model that initModel produces can reach
        // updateModel.
        presenter.attachView(this)
        presenter.initModel(
            args?.getParcelableArrayList<TerServiceEntity>(ARG_SERVICES).orEmpty(),
            args?.getParcelableArrayList<TerServiceEntity>(ARG_SELECTED).orEmpty(),
            SearchContextType.fromId(args?.getInt(ARG_CONTEXT, SearchContextType.TER_DEPARTURE.id) ?: SearchContextType.TER_DEPARTURE.id)
        )
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun updateModel(model: TerSelectServicesModel) {
        if (view == null) return
        // Each update replaces the adapter, along with any checks made in the one it replaces.
        // onConfirm reads the current adapter.
        adapter = adapterFactory.createTerSelectServiceAdapter(
            model.terServices.map { TerService(it.code, it.label) },
            model.terServicesSelected.map { TerService(it.code, it.label) }
        )
        binding.servicesList.adapter = adapter
    }

    override fun refreshSelection() {
        // The presenter's model holds the final selection, keyed by the context this dialog was
        // opened for.
        val model = presenter.model
        (parentFragment as? TerSearchOfferFragment)?.onServicesChosen(model.searchContextType, model.terServicesSelected.toList())
        dismiss()
    }

    private fun onConfirm() {
        // With no adapter yet, confirming sends an empty selection.
        val selected = adapter?.selectedServices.orEmpty().map { TerServiceEntity(it.code, it.label) }
        presenter.updateSelection(selected)
    }
}
