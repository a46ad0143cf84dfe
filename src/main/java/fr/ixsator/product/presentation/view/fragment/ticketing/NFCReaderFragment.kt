package fr.ixsator.product.presentation.view.fragment.ticketing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.scanner.NFCController
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TicketingFragmentType
import javax.inject.Inject

/**
 * Asks the user to hold the phone against the vehicle's tag. The activity's foreground dispatch
 * reads the tag; this screen only checks that NFC is on, and offers the settings when it is off.
 */
class NFCReaderFragment : BaseFragment() {

    companion object {
        fun newInstance() = NFCReaderFragment()
    }

    @Inject lateinit var nfcController: NFCController

    override val fragmentType: FragmentType
        get() = TicketingFragmentType.VALIDATION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectNFCReaderFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_nfc_reader, container, false)

    override fun onResume() {
        super.onResume()
        if (nfcController.isNfcAvailable() && !nfcController.isNfcEnabled()) {
            nfcController.showNfcDisabledDialog(requireContext())
        }
    }

    override fun updateContent() {
    }
}
