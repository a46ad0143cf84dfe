/*
 * Lists the mobility services returned by ServiceListPresenter. onViewCreated sets up the recycler
 * and title, shows the progress bar and attaches the view. Every onResume resumes the presenter
 * and reloads the services, so the list is fetched again each time the fragment comes back to the
 * foreground. The presenter answers through updateModel, showEmptyServices, showError or
 * showMobilityError, and each of these hides the progress bar. The first three then choose between
 * the recycler and the shared error container. Back, from the toolbar or through updateContent,
 * navigates back once.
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
import fr.ixsator.product.databinding.FragmentServiceListBinding
import fr.ixsator.product.domain.model.AccountMobilityServiceType
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.menu.ServiceListModel
import fr.ixsator.product.presentation.presenter.ServiceListPresenter
import fr.ixsator.product.presentation.view.ServiceListView
import fr.ixsator.product.presentation.view.adapter.AccountMobilityServiceAdapter
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.MenuFragmentType
import javax.inject.Inject

/**
 * Every mobility service the user can subscribe to; a tap opens the service's description.
 */
class ServiceListFragment : BaseFragment(), ServiceListView {

    companion object {
        fun newInstance() = ServiceListFragment()
    }

    @Inject lateinit var presenter: ServiceListPresenter
    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var adapterFactory: AdapterFactory

    private lateinit var binding: FragmentServiceListBinding
    private var unbinder: Unbinder? = null

    override val fragmentType: FragmentType get() = MenuFragmentType.PAID_SERVICES_LIST

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectServiceListFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_list, container, false)
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.toolbarContent.titleText.text = getString(R.string.my_account_services_button)
        // The progress bar stays visible until one of the presenter's four callbacks hides it.
        binding.progressBar.visibility = View.VISIBLE
        // The view is attached here, and onResume runs after onViewCreated, so the first
        // loadServices already has a view to report to.
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, together with the reload that follows.
        presenter.resume()
        // UNKNOWN asks for every service rather than those of one type.
        presenter.loadServices(false, AccountMobilityServiceType.UNKNOWN)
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

    /** The device's back (BaseActivity hands it here): leaves the list, as the toolbar's back does. */
    override fun updateContent() {
        fragmentNavigator.navigateBack(requireActivity())
    }

    override fun updateModel(model: ServiceListModel) {
        // Ignores models that arrive while there is no view, because the lateinit binding would
        // still point at the old views.
        if (view == null) return
        binding.progressBar.visibility = View.GONE
        binding.errorContainer.root.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        // A new adapter is built for every model. Its click lambda passes the tapped service to
        // showServiceDescription, which is how the description screen opens.
        binding.recyclerView.adapter = adapterFactory.createAccountMobilityServiceAdapter(
            model.userServicesList,
            AccountMobilityServiceAdapter.ServiceAdapterContext.SERVICE_LIST
        ) { fragmentNavigator.showServiceDescription(it) }
    }

    override fun showMobilityError(errorCode: AccountMobilityErrorCodeUi) {
        binding.progressBar.visibility = View.GONE
        // Unlike showError, this leaves the recycler and the error container as they were and lets
        // the base class show the mobility error.
        displaySpecificCmError(errorCode)
    }

    override fun showError(error: GenericErrorElement) {
        binding.progressBar.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.errorContainer.root.visibility = View.VISIBLE
        // The error element's title and message are passed to setText as they are, with no
        // formatting.
        binding.errorContainer.errorTitle.setText(error.errorTitle)
        binding.errorContainer.errorMessage.setText(error.errorMessage)
    }

    override fun showEmptyServices() {
        binding.progressBar.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.errorContainer.root.visibility = View.VISIBLE
        binding.errorContainer.errorTitle.setText(R.string.service_list_empty)
        // Clearing the message keeps the text of an earlier error from staying under the
        // empty-list title.
        binding.errorContainer.errorMessage.text = ""
    }

    internal fun onToolbarBackPressClicked() {
        fragmentNavigator.navigateBack(requireActivity())
    }
}
