/*
 * Shows the account notification preference as a switch and forwards each user change to
 * MyPreferencesPresenter, which pushes state back through updateModel. The presenter is attached
 * in onActivityCreated and detached in onDestroyView, and onResume, onPause and onDestroy are
 * forwarded to it. Back navigation unwinds the child back stack before leaving the fragment.
 */
package fr.ixsator.product.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.fragment.app.FragmentActivity

import butterknife.ButterKnife
import butterknife.OnClick

import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentMyPreferencesBinding
import fr.ixsator.product.presentation.model.account.MyPreferencesViewModel
import fr.ixsator.product.presentation.presenter.MyPreferencesPresenter
import fr.ixsator.product.presentation.view.MyPreferencesFragmentView
import fr.ixsator.product.presentation.view.fragment.fragmentType.AccountDetailsFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType

import androidx.databinding.DataBindingUtil

import javax.inject.Inject

class MyPreferencesFragment : BaseFragment(), MyPreferencesFragmentView {

    @Inject lateinit var presenter: MyPreferencesPresenter

    private lateinit var binding: FragmentMyPreferencesBinding

    companion object Factory

    override val fragmentType: FragmentType get() = AccountDetailsFragmentType.PREFERENCES

    /**
     * Used by the toolbar back button. A pending child entry is popped first, and only when the
     * child stack is empty does the fragment navigate up in its activity.
     */
    override fun updateContent() {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        } else {
            fragmentNavigator.navigateUp(activity as FragmentActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectMyPreferencesFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_preferences, container, false)
        ButterKnife.bind(this, binding.root)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Attached before loadPreferences so the presenter has a view to deliver the loaded model
        // to.
        presenter.attachView(this)

        binding.toolbar.titleText.text = getString(R.string.my_preferences_title)

        presenter.loadPreferences()

        // Notification preference
        binding.preferenceSwitch.setOnCheckedChangeListener(this::onNotificationSwitchChanged)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onDestroyView() {
        // Detached before super so the presenter stops calling updateModel once the binding's
        // views are torn down.
        presenter.attachView(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    @OnClick(R.id.toolbar_back)
    internal fun onToolbarBackPressClicked() {
        updateContent()
    }

    override fun updateModel(viewModel: MyPreferencesViewModel?) {
        // A null model leaves the switch as it is.
        viewModel?.let { binding.preferenceSwitch.isChecked = it.isNotificationEnabled }
    }

    // Preferences ------------------------------------------------------------

    private fun onNotificationSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        // The switch state goes straight to the presenter; the fragment keeps no copy of it.
        presenter.setNotificationEnabled(isChecked)
    }
}
