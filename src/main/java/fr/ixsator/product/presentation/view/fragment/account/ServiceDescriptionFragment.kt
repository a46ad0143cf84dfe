/*
 * Displays one mobility service, looked up by the service code from the arguments, and in edit
 * mode lets the user set a newsletter switch. onCreate injects dependencies and reads the code and
 * edit state. onViewCreated applies the edit state, attaches the fragment to the presenter and
 * calls initialize with the code, and the presenter then pushes a ServiceDescriptionViewModel into
 * updateModel. The presenter is resumed and paused with the fragment and detached in
 * onDestroyView. Editing arrives through updateEditState, which toggles the second container, and
 * onAccountEdited, which submits the switch state.
 */
package fr.ixsator.product.presentation.view.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import butterknife.Unbinder
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentServiceDescriptionBinding
import fr.ixsator.product.presentation.infrastructure.image.ImageManager
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory
import fr.ixsator.product.presentation.model.account.EditState
import fr.ixsator.product.presentation.model.account.ServiceDescriptionViewModel
import fr.ixsator.product.presentation.model.entity.AccountMobilityInfoEntity
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.presenter.account.ServiceDescriptionPresenter
import fr.ixsator.product.presentation.view.EditAccountFragmentView
import fr.ixsator.product.presentation.view.controller.EditAccountExecutable
import fr.ixsator.product.presentation.view.custom.extension.doNothing
import fr.ixsator.product.presentation.view.custom.extension.setVisible
import fr.ixsator.product.presentation.view.fragment.BaseEditFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.AccountFragmentType
import javax.inject.Inject

/**
 * Describes a mobility service: its partner, its description and its terms (sales, services, other),
 * each opening in full; in edit mode the user can also accept the partner's newsletter.
 */
class ServiceDescriptionFragment : BaseEditFragment(), EditAccountFragmentView<ServiceDescriptionViewModel>,
    EditAccountExecutable {

    companion object Factory {
        private const val BUNDLE_SERVICE_CODE = "BUNDLE_SERVICE_CODE"
        private const val BUNDLE_EDIT_STATE = "BUNDLE_EDIT_STATE"
        private const val MIME_TYPE = "text/html"
        private const val ENCODING = "UTF-8"

        /**
         * The edit state travels as an Int id and is turned back into an EditState with
         * EditState.fromId in onCreate.
         */
        fun newInstance(serviceCode: String, editState: Int): ServiceDescriptionFragment {
            val fragment = ServiceDescriptionFragment()
            val arguments = Bundle()
            arguments.putString(BUNDLE_SERVICE_CODE, serviceCode)
            arguments.putInt(BUNDLE_EDIT_STATE, editState)
            fragment.arguments = arguments
            return fragment
        }
    }

    @Inject lateinit var presenter: ServiceDescriptionPresenter
    @Inject lateinit var imageManager: ImageManager
    @Inject lateinit var webViewKlientFactory: WebViewKlientFactory

    private lateinit var binding: FragmentServiceDescriptionBinding
    private var unbinder: Unbinder? = null

    private var serviceCode = ""
    /**
     * Used when the arguments carry no edit state, because onCreate only overrides it when the key
     * is present.
     */
    private var editState = EditState.READ_ONLY

    override val fragmentType get() = AccountFragmentType.SERVICE_DESCRIPTION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectServiceDescriptionFragment(this)
        arguments?.apply {
            // A missing code becomes an empty string, and that empty string is what initialize
            // receives.
            serviceCode = getString(BUNDLE_SERVICE_CODE, "")
            if (containsKey(BUNDLE_EDIT_STATE)) editState = EditState.fromId(getInt(BUNDLE_EDIT_STATE))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_description, container, false)
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The current state's editableViewVisibility decides whether the second container shows;
        // updateEditState applies it again so the view follows later changes.
        binding.secondContainer.visibility = editState.editableViewVisibility
        // Within a subscription, the step's title (in the subscription's toolbar) and button label.
        binding.toolbarContent.root.setVisible(parentFragment !is SubscriptionServiceFragment)
        updateParentUiDependingChild()
        presenter.attachView(this)
        // Called after attachView, so whatever the presenter produces while initializing has a
        // view to reach.
        presenter.initialize(serviceCode)
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The presenter is detached before the ButterKnife unbind and super, so it holds no
        // reference to this view once the view is destroyed.
        presenter.attachView(null)
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun updateModel(model: ServiceDescriptionViewModel) {
        // Ignores models that arrive while there is no view, because the lateinit binding would
        // still point at the old views.
        if (view == null) return
        val service = model.serviceEntity
        binding.toolbarContent.titleText.text = service.description
        binding.titleText.text = service.partnerDescription
        imageManager.loadImage(service.partnerIcon, binding.imageView)
        // The same service description fills both the toolbar title above and the web view, where
        // it is loaded as HTML with no base URL.
        binding.webView.loadDataWithBaseURL(null, service.description, MIME_TYPE, ENCODING, null)
        binding.secondSwitch.isChecked = model.isNewLetterAccepted
        // The three terms blocks share bindTerms: sales terms in the first label, service terms in
        // the third label and various terms in the footer text.
        bindTerms(binding.firstLabel, service.termsOfSalesLabel, service.termsOfSalesText)
        bindTerms(binding.thirdLabel, service.termsOfServicesLabel, service.termsOfServicesText)
        bindTerms(binding.footerText, service.variousTermsLabel, service.variousTermsText)
    }

    private fun bindTerms(label: android.widget.TextView, title: String, html: String) {
        label.text = title
        // An empty HTML text hides the whole entry. For example, a service without terms of sales
        // shows only its other two terms entries.
        label.visibility = if (html.isEmpty()) View.GONE else View.VISIBLE
        // The listener hands both the HTML and the label to the navigator, so the opened screen
        // shows the label as its title.
        label.setOnClickListener { fragmentNavigator.showCgvAndOrCgu(html, title) }
    }

    override fun showAccountInfo(accountMobilityInfoEntity: AccountMobilityInfoEntity) {
        doNothing()
    }

    override fun showErrorDialog(genericErrorElement: GenericErrorElement) {
        showError(genericErrorElement)
    }

    override fun onAccountEdited() {
        // The switch state is the only value this fragment sends when the account edit is
        // confirmed.
        presenter.submit(binding.secondSwitch.isChecked)
    }

    override fun onEditError() {
        doNothing()
    }

    override fun updateEditState(editState: EditState) {
        // Kept in the field as well, because onViewCreated reads the field if the view is created
        // again.
        this.editState = editState
        binding.secondContainer.visibility = editState.editableViewVisibility
    }

    /** Back leaves the description, as its toolbar's back button does. */
    override fun updateContent() {
        fragmentNavigator.navigateBack(requireActivity())
    }

    internal fun onToolbarBackPressClicked() {
        fragmentNavigator.navigateBack(requireActivity())
    }
}
