/*
 * Shows the user's ticket validations, driven by ValidationDetailsPresenter. onViewCreated sets
 * the toolbar title and the list layout, then sets itself as the view and starts the presenter.
 * onDestroyView stops the presenter and clears the view before releasing ButterKnife. Each model
 * carries a VisualState whose visibility properties switch between the progress bar, the error
 * container and the list, and the validations are bound to the list only in the Result state.
 */
package fr.ixsator.product.presentation.view.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import butterknife.Unbinder
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentValidationDetailsBinding
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter
import fr.ixsator.product.presentation.infrastructure.image.ImageManager
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.account.ValidationDetailsModel
import fr.ixsator.product.presentation.model.type.VisualState
import fr.ixsator.product.presentation.presenter.ValidationDetailsPresenter
import fr.ixsator.product.presentation.view.ValidationDetailsFragmentView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.custom.extension.setVisible
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.AccountFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import javax.inject.Inject

/**
 * History of the user's ticket validations.
 */
class ValidationDetailsFragment : BaseFragment(), ValidationDetailsFragmentView {

    companion object {
        fun newInstance() = ValidationDetailsFragment()
    }

    @Inject lateinit var presenter: ValidationDetailsPresenter
    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var clickListenerFactory: ClickListenerFactory
    @Inject lateinit var adapterFactory: AdapterFactory
    @Inject lateinit var imageManager: ImageManager
    @Inject lateinit var dateTimeManager: DateTimeManager
    @Inject lateinit var drawablePainter: DrawablePainter

    lateinit var binding: FragmentValidationDetailsBinding
    private var unbinder: Unbinder? = null

    override val fragmentType: FragmentType
        get() = AccountFragmentType.VALIDATION_DETAILS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectValidationDetailsFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_validation_details, container, false)
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarLayout.titleText.setText(R.string.validation_details_title)
        binding.detailsList.layoutManager = LinearLayoutManager(context)
        presenter.setView(this)
        // The view is set before start, so the first model the presenter produces can reach
        // updateModel.
        presenter.start()
    }

    override fun onDestroyView() {
        // Stopped before the view is cleared, and both happen before the binding is released.
        presenter.stop()
        presenter.setView(null)
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun updateContent() {
        fragmentNavigator.navigateBack(requireActivity())
    }

    override fun updateModel(model: ValidationDetailsModel) {
        // Ignores models that arrive while there is no view, because the lateinit binding would
        // still point at the old views.
        if (view == null) return
        val state = model.visualState
        binding.progressBar.visibility = state.progressBarVisibility
        binding.errorContainer.root.visibility = state.errorVisibility
        if (state is VisualState.Error) {
            // In the Error state, the title of the state's error element goes into the error
            // container.
            binding.errorContainer.errorTitle.setText(state.genericErrorElement.errorTitle)
        }
        // The empty text appears only after a successful load with no validations. A Result with
        // an empty list shows it, while a Loading or Error state never does.
        binding.emptyText.setVisible(state is VisualState.Result && model.ticketValidations.isEmpty())
        binding.detailsList.visibility = state.resultVisibility
        if (state is VisualState.Result) {
            // A new adapter is created for each Result model from that model's validations.
            binding.detailsList.adapter = adapterFactory.createTicketValidationsAdapter(model.ticketValidations)
        }
    }

    /**
     * The toolbar back does the same as updateContent: one navigateBack.
     */
    internal fun onToolBarBackPressed() {
        fragmentNavigator.navigateBack(requireActivity())
    }
}
