/*
 * Shows the e-shop home tab. It sets the title and hides the back icon, then routes clicks either
 * straight to fragmentNavigator or through HomeEShopPresenter. The presenter calls back through
 * updateContent, navigateToEShop and showWelcome, which map to navigating up, the add-card screen
 * and the home map. Only the view is attached in onActivityCreated; resume and pause are forwarded
 * to the presenter.
 */
package fr.ixsator.product.presentation.view.fragment.eshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import butterknife.ButterKnife
import butterknife.OnClick

import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentHomeEShopBinding
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator
import fr.ixsator.product.presentation.presenter.ticketing.HomeEShopPresenter
import fr.ixsator.product.presentation.view.HomeEShopFragmentView
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.NavBarFragmentType

import javax.inject.Inject

class HomeEShopFragment : BaseFragment(), HomeEShopFragmentView {
    companion object Factory {
        fun newInstance(): HomeEShopFragment = HomeEShopFragment()
    }

    override val fragmentType: FragmentType
        get() = NavBarFragmentType.E_SHOP
    lateinit var binding: FragmentHomeEShopBinding
    @Inject lateinit var presenter: HomeEShopPresenter
    @Inject lateinit var navigator: Navigator

    override fun updateContent() {
        // The cast throws if the fragment is not attached to an activity.
        fragmentNavigator.navigateUp(activity as FragmentActivity)
    }

    /**
     * Ignores every model update, since nothing on this screen depends on presenter state.
     */
    override fun updateModel(model: fr.ixsator.product.presentation.model.ViewModel) = Unit

    override fun navigateToEShop() {
        fragmentNavigator.showAddNewCardEShop()
    }

    fun initViews() {
        binding.toolbarContent.titleText.text = this.getString(R.string.title_activity_e_shop_home)
        // INVISIBLE keeps the icon's space in the layout, so the title does not shift as it would
        // with GONE.
        binding.toolbarContent.backIcon.visibility = View.INVISIBLE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.setView(this)
        initViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.initFragmentComponent()
        this.fragmentComponent.injectHomeEShopFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_e_shop, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun showWelcome() {
        fragmentNavigator.showHomeMap()
    }

    @OnClick(R.id.addNewCardBtn)
    internal fun onAddNewCardButtonClicked() {
        // Goes through the presenter instead of navigating directly.
        presenter.onAddNewCardClicked()
    }

    /**
     * The button, text, image and container all share one handler, so tapping anywhere on that row
     * opens the around-me screen.
     */
    @OnClick(R.id.goToShopAndTerminalBtn, R.id.goToShopAndTerminalTxt, R.id.goToShopAndTerminalImg, R.id.goToShopAndTerminalContainer)
    internal fun onGoToShopAndTerminalClicked() {
        fragmentNavigator.showEShopAroundMe()
    }
}
