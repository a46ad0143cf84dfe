package fr.ixsator.product.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import butterknife.OnClick
import fr.ixsator.hiddenmenu.api.HiddenMenuInterface
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentHomeMenuBinding
import fr.ixsator.product.domain.type.MenuActionType
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.resources.HomeMenuItemProvider
import fr.ixsator.product.presentation.infrastructure.sharing.ShareOptionIntentFactory
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory
import fr.ixsator.product.presentation.model.entity.HomeMenuIemEntity
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.callback.HomeMenuItemClickedCallback
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.NavBarFragmentType
import javax.inject.Inject

/**
 * The app's menu: one row per home_menu_items entry, in their position order. Web entries open
 * their page in a Custom Tab; the others open their screen. The environment button (in the
 * home_menu_item include, which the account menu holds too) leads to the hidden menu, behind its password.
 */
class HomeMenuFragment : BaseFragment(), HomeMenuItemClickedCallback {

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var adapterFactory: AdapterFactory
    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var homeMenuItemProvider: HomeMenuItemProvider
    @Inject lateinit var shareOptionIntentFactory: ShareOptionIntentFactory

    private lateinit var binding: FragmentHomeMenuBinding

    override val fragmentType: FragmentType
        get() = NavBarFragmentType.ACCOUNT_MENU

    companion object {
        fun newInstance() = HomeMenuFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectHomeMenuFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_menu, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarContent.titleText.text = getString(R.string.home_menu_title)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapterFactory.createHomeMenuAdapter(
            homeMenuItemProvider.allNetworkList.sortedBy { it.id },
            this
        )
    }

    override fun updateContent() {
        fragmentNavigator.navigateUp(activity as AppCompatActivity)
    }

    @OnClick(R.id.toolbar_back_button)
    internal fun onToolbarBackPressClicked() {
        updateContent()
    }

    /**
     * The hidden menu asks for its password before it opens.
     */
    fun onEnvironnementClicked() {
        HiddenMenuInterface.instance.openMenu(requireActivity())
    }

    override fun onHomeMenuItemClicked(menuItem: HomeMenuIemEntity, webViewKlientFactory: WebViewKlientFactory) =
        openHomeMenuEntry(menuItem, webViewKlientFactory, navigator, shareOptionIntentFactory)
}

/**
 * What a home menu entry does when tapped, in the home menu and in the account menu that lists the same
 * entries. The paid services list is one of the menu's screens (MenuFragmentType), as the credits and the
 * privacy settings are.
 */
fun BaseFragment.openHomeMenuEntry(
    menuItem: HomeMenuIemEntity,
    webViewKlientFactory: WebViewKlientFactory,
    navigator: Navigator,
    shareOptionIntentFactory: ShareOptionIntentFactory
) {
    when (menuItem.type) {
        MenuActionType.WEB_VIEW ->
            webViewKlientFactory.openCommonUrl(menuItem.commonUrlType, requireActivity() as AppCompatActivity, menuItem.needBaseUrl)
        MenuActionType.NOTIFICATIONS -> fragmentNavigator.showNotifications()
        MenuActionType.PRIVACY_SETTINGS -> fragmentNavigator.showPrivacySettings()
        MenuActionType.DOWNLOAD_PLAN -> fragmentNavigator.showDownloadPlan()
        MenuActionType.CREDITS -> fragmentNavigator.showCredits()
        MenuActionType.SERVICES -> fragmentNavigator.showPaidServicesList()
        MenuActionType.SHARE -> startActivity(shareOptionIntentFactory.createShareIntent())
        MenuActionType.RATE -> navigator.openStore(requireContext())
        MenuActionType.CONTACT -> navigator.openEmailApp(requireContext())
        null -> Unit
    }
}
