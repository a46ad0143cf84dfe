package fr.ixsator.product.presentation.view.fragment.carpooling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import butterknife.Unbinder
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentCarpoolingSendMessageBinding
import fr.ixsator.product.presentation.model.carpooling.CarpoolingConnectionEntity
import fr.ixsator.product.presentation.view.callback.CarpoolingSendMessageCallback
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TripPlannerFragmentType

/**
 * Form writing a message to the driver of a carpooling trip, shown over the trip's detail (its parent), which sends
 * it. The form opens with the message written from the trip and the account; what is typed replaces it.
 */
class CarpoolingSendMessageFragment : BaseFragment(), CarpoolingSendMessageCallback {

    companion object {
        private const val ARG_CONNECTION = "ARG_CONNECTION"

        fun newInstance(connection: CarpoolingConnectionEntity) = CarpoolingSendMessageFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_CONNECTION, connection) }
        }
    }

    private lateinit var binding: FragmentCarpoolingSendMessageBinding
    private var unbinder: Unbinder? = null

    /** The driver and journey written to, with the message typed so far. */
    var connection: CarpoolingConnectionEntity = CarpoolingConnectionEntity.DEFAULT
        private set

    override val fragmentType: FragmentType get() = TripPlannerFragmentType.CARPOOLING_TRIP_DETAILS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        connection = arguments?.getParcelable(ARG_CONNECTION) ?: CarpoolingConnectionEntity.DEFAULT
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_carpooling_send_message, container, false)
        unbinder = ButterKnife.bind(this, binding.root)
        binding.messageInput.setText(connection.detailsMessage)
        return binding.root
    }

    override fun onDestroyView() {
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    fun onBackPressClicked() {
        updateContent()
    }

    override fun onSendMessageClicked() {
        val message = binding.messageInput.text?.toString().orEmpty().trim()
        if (message.isNotEmpty()) {
            connection = connection.copy(detailsMessage = message)
            (parentFragment as? CarpoolingTripDetailFragment)?.sendMessage(connection)
            updateContent()
        }
    }

    /** The form closes, back on the trip's detail. */
    override fun updateContent() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }
}
