/*
 * Sends the terms acceptance from a coroutine that runs on the main dispatcher and is tied to a
 * Job owned by the fragment. The job's children are cancelled when the view is destroyed, so a
 * late result is not applied to it. The accept button stays disabled while the request runs. A
 * failure re-enables it and shows an error matching the returned status code; a success reloads
 * the main activity's nav bar. Back goes through updateContent, which navigates back.
 */
package fr.ixsator.product.presentation.view.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import butterknife.Unbinder
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentAccountMobilityCguBinding
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.type.CommonUrlType
import fr.ixsator.product.domain.type.NecessaryTermsType
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator
import fr.ixsator.product.presentation.infrastructure.preference.EShopPreferences
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory
import fr.ixsator.product.presentation.view.activity.MainActivity
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.SignInFragmentType
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Asks the user to accept the mobility account's terms of use; the second button opens the full terms in
 * the browser. Accepting sends the acceptance to the server, then the main screen opens its tab again for
 * the user signed in (a guest or a registered account); back declines them and shows the sign-in form again.
 */
class AccountMobilityCguFragment : BaseFragment(), CoroutineScope {

    companion object {
        fun newInstance() = AccountMobilityCguFragment()
    }

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var useCaseFactory: UseCaseFactory
    @Inject lateinit var eShopPreferences: EShopPreferences
    @Inject lateinit var errorElementProvider: ErrorElementProvider
    @Inject lateinit var userPreferences: UserPreferences
    @Inject lateinit var webViewKlientFactory: WebViewKlientFactory

    private lateinit var binding: FragmentAccountMobilityCguBinding
    private var unbinder: Unbinder? = null

    /**
     * The job lives as long as the fragment instance; onDestroyView cancels only its children, so
     * a recreated view can still launch new work.
     */
    private val job = Job()

    /**
     * The main dispatcher lets the success and failure branches touch the binding and the activity
     * directly.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    override val fragmentType: FragmentType get() = SignInFragmentType.CGU

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectAccountMobilityCguFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_mobility_cgu, container, false)
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        // In-flight acceptance requests are cancelled before the bindings are released, so their
        // callbacks never reach the destroyed view.
        coroutineContext.cancelChildren()
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun updateContent() {
        fragmentNavigator.navigateBack(requireActivity())
    }

    internal fun onAcceptCguClicked() {
        // Disabling the button keeps a second tap from sending another acceptance while one is
        // pending.
        binding.cguAcceptButton.isEnabled = false
        launch {
            // A single accepted Cgu term is sent; the request runs through runWithDispatcher and
            // foldSuspend takes the failure branch first, then the success branch.
            useCaseFactory.acceptNecessaryTerms(listOf(NecessaryTermsType.Cgu(isAccepted = true)))
                .runWithDispatcher()
                .foldSuspend({
                    // Only a failure re-enables the button, so the user can retry.
                    binding.cguAcceptButton.isEnabled = true
                    showGenericError(errorElementProvider.getErrorElement(it.statusCodeType))
                }, {
                    (activity as MainActivity).reloadNavBar()
                })
        }
    }

    /**
     * The terms page opens only when the host activity is an AppCompatActivity; otherwise the tap
     * does nothing.
     */
    internal fun onMoreInfoCguClicked() {
        (activity as? AppCompatActivity)?.let { webViewKlientFactory.openCommonUrl(CommonUrlType.TERMS_OF_USE, it) }
    }
}
