/*
 * A single switch that reflects and stores the user's data collection consent through
 * PrivacySettingsPresenter. The fragment attaches itself in onViewCreated and asks the presenter
 * to load the stored value, which comes back through setConsentEnabled. Only after that is the
 * switch listener installed, so that later toggles go to onConsentChanged. The back icon calls
 * updateContent, which here navigates up instead of refreshing.
 */
package fr.ixsator.product.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentPrivacySettingsBinding
import fr.ixsator.product.presentation.model.home.PrivacySettingsViewModel
import fr.ixsator.product.presentation.presenter.PrivacySettingsPresenter
import fr.ixsator.product.presentation.view.PrivacySettingsView
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.MenuFragmentType
import javax.inject.Inject

/**
 * The data collection consent switch; each change is stored at once.
 */
class PrivacySettingsFragment : BaseFragment(), PrivacySettingsView {

    @Inject lateinit var presenter: PrivacySettingsPresenter

    private lateinit var binding: FragmentPrivacySettingsBinding

    override val fragmentType: FragmentType
        get() = MenuFragmentType.PRIVACY_SETTINGS

    companion object {
        fun newInstance() = PrivacySettingsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        // Injection must follow initFragmentComponent, which creates the component it uses.
        fragmentComponent.injectPrivacySettingsFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false; the fragment manager attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_settings, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarContent.titleText.text = getString(R.string.privacy_settings)
        // The toolbar's back icon reuses updateContent, which leaves the screen.
        binding.toolbarContent.backIcon.setOnClickListener { updateContent() }
        // The view is attached before loading, so the loaded value can reach setConsentEnabled.
        presenter.setView(this)
        // Loaded before the listener is set, so showing the stored value stores nothing.
        presenter.loadSettings()
        // If the presenter later calls setConsentEnabled with a different value, this listener
        // fires and passes that value back to onConsentChanged.
        binding.privacySwitch.setOnCheckedChangeListener { _, isChecked -> presenter.onConsentChanged(isChecked) }
    }

    override fun onDestroyView() {
        // Detaching the view stops the presenter from touching a destroyed binding.
        presenter.setView(null)
        super.onDestroyView()
    }

    override fun updateContent() {
        // The unchecked cast throws if the host activity is missing or is not an
        // AppCompatActivity.
        fragmentNavigator.navigateUp(activity as AppCompatActivity)
    }

    /**
     * The model is ignored; the switch state only arrives through setConsentEnabled.
     */
    override fun updateModel(model: PrivacySettingsViewModel) = Unit

    override fun setConsentEnabled(enabled: Boolean) {
        // Setting isChecked does nothing when the value is unchanged.
        binding.privacySwitch.isChecked = enabled
    }
}
