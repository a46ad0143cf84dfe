/*
 * Connects the presenter in onViewCreated and cancels its scope in onDestroyView. The presenter
 * pushes OpenServiceViewModel through updateModel. Each update rebuilds the content layout by
 * hand: the title first, then one text row per service whose code maps to a known
 * AccountMobilityServiceType. A row's tap passes that type to the parent WalletFragment.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentOpenServiceBinding
import fr.ixsator.product.presentation.model.ticketing.OpenServiceViewModel
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType
import fr.ixsator.product.presentation.presenter.ticketing.OpenServicePresenter
import fr.ixsator.product.presentation.view.OpenServiceView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TicketingFragmentType
import javax.inject.Inject

/**
 * Lists the services the user can open from the wallet; choosing one hands it to the wallet, which
 * checks the user's subscription to it.
 */
class OpenServiceFragment : BaseFragment(), OpenServiceView {

    companion object {
        fun newInstance() = OpenServiceFragment()
    }

    @Inject lateinit var adapterFactory: AdapterFactory
    @Inject lateinit var presenter: OpenServicePresenter

    lateinit var binding: FragmentOpenServiceBinding

    override val fragmentType: FragmentType
        get() = TicketingFragmentType.OPEN_SERVICE_FRAGMENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectOpenServiceFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_open_service, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleView.setText(R.string.wallet_open_service)
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // Paired with attachView in onViewCreated; done before the view is destroyed.
        presenter.cancelScope()
        super.onDestroyView()
    }

    override fun updateContent() {
    }

    override fun updateModel(model: OpenServiceViewModel) {
        // A model that arrives after the view is gone is ignored, since the binding no longer
        // belongs to a shown view.
        if (view == null) return
        // removeAllViews also detaches the title, so it is put back on top. Rows from earlier
        // updates are removed instead of piling up.
        binding.contentLayout.removeAllViews()
        binding.contentLayout.addView(binding.titleView)
        model.services.forEach { service ->
            val serviceType = AccountMobilityServiceType.fromServiceCode(service.code) ?: return@forEach
            val row = TextView(requireContext())
            row.text = service.description
            row.setPadding(0, 24, 0, 24)
            // The type is resolved once, when the row is built; the tap does nothing unless the
            // parent is a WalletFragment.
            row.setOnClickListener { (parentFragment as? WalletFragment)?.checkSubscription(serviceType) }
            binding.contentLayout.addView(row)
        }
    }
}
