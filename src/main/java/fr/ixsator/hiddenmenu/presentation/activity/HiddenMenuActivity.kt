/*
 * Builds a debug drawer screen whose actions select the current environment, open the environment
 * and certificates screens, and toggle a switch, together with a logs module. The
 * "SWITCH_ENV_ALLOWED" intent extra decides which actions appear. When it is true the screen has
 * the spinner, both buttons and the switch. When it is false it has only the environment button
 * and the switch. The private companion helpers are passed as action callbacks and forward to
 * HiddenMenuInternalInterface or start activities, and the lifecycle overrides forward to the
 * DebugView.
 */
package fr.ixsator.hiddenmenu.presentation.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.github.pedrovgs.lynx.LynxConfig

import fr.ixsator.hiddenmenu.R
import fr.ixsator.hiddenmenu.api.HiddenMenuInterface
import fr.ixsator.hiddenmenu.api.HiddenMenuInternalInterface
import fr.ixsator.hiddenmenu.data.model.EnvironmentType

import io.palaima.debugdrawer.actions.ActionsModule
import io.palaima.debugdrawer.actions.ButtonAction
import io.palaima.debugdrawer.actions.SpinnerAction
import io.palaima.debugdrawer.actions.SwitchAction
import io.palaima.debugdrawer.logs.LogsModule
import io.palaima.debugdrawer.view.DebugView

/**
 * Activity that displays environment configuration interface.
 *
 * @see EnvironmentActivity
 * @see CertificatesActivity for more information about the certificates download.
 *
 */
class HiddenMenuActivity : AppCompatActivity() {

    /**
     * These helpers are used as function references by the actions, so the ones that need a
     * context take the activity as an explicit parameter.
     */
    companion object {

        /**
         * Sets current environment as [value] value to [HiddenMenuInternalInterface].
         * @param value Value chosen by the user as the new environment.
         */
        @JvmStatic
        private fun setEnvironment(value: String) {
            // The spinner hands back the selected label string, and fromValue maps it back to an
            // EnvironmentType.
            HiddenMenuInternalInterface.instance.selectEnvironment(EnvironmentType.fromValue(value))
        }

        /**
         * Opens [EnvironmentActivity].
         * @param activity Current activity.
         */
        @JvmStatic
        private fun openEnvironmentScreen(activity: HiddenMenuActivity) {
            val intent = Intent(activity, EnvironmentActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * Opens [CertificatesActivity].
         * @param activity Current activity.
         */
        @JvmStatic
        private fun openCertificatesScreen(activity: HiddenMenuActivity) {
            activity.startActivity(Intent(activity, CertificatesActivity::class.java))
        }

        /**
         * Sets HTTP requests logs visibility as [value] value from [HiddenMenuInternalInterface].
         * @param value Boolean allowing to activate or deactivate logs.
         */
        @JvmStatic
        private fun setHttpLogging(value: Boolean) {
            HiddenMenuInternalInterface.instance.setOfflineMode(value)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hidden_menu)

        // Int.MAX_VALUE removes the cap on how many traces the logs module shows.
        val logger = LogsModule(LynxConfig().apply { this.setMaxNumberOfTracesToShow(Int.MAX_VALUE) })
        // The value defaults to false when the extra is missing, which gives the restricted menu.
        val switchEnvAllowed = intent.getBooleanExtra("SWITCH_ENV_ALLOWED", false)

        val environmentTypes = HiddenMenuInternalInterface.instance.environmentTypes

        val selectedEnvironment = HiddenMenuInterface.instance.environment

        // Each spinner label is a type's value, and the starting index is the position of the
        // current environment's type; indexOf returns -1 if that type is absent.
        val spinner = SpinnerAction(
                environmentTypes.map { type -> type.value },
                ::setEnvironment,
                environmentTypes.indexOf(selectedEnvironment.environmentType)
        )

        // When switching is allowed the label is just "SHOW"; otherwise it names the current
        // environment, for example a value of "dev" gives "SHOW DEV".
        val environmentText = if(switchEnvAllowed) "SHOW" else (
                "SHOW " + selectedEnvironment.environmentType.value.uppercase()
                )
        val env = ButtonAction(environmentText) { openEnvironmentScreen(this) }
        val certificate = ButtonAction("CERTIFICATES") { openCertificatesScreen(this) }

        // The switch starts in the state of the current environment's logActivated flag.
        val log = SwitchAction(
                "Log HTTP requests",
                ::setHttpLogging,
                selectedEnvironment.logActivated
        )

        // The logger module is added in both modes, but the restricted mode leaves out the spinner
        // and the certificates button.
        findViewById<DebugView>(R.id.debug_view).modules(
                if (switchEnvAllowed)
                        ActionsModule(spinner, env, certificate, log)
                else
                        ActionsModule(env, log),
                logger
        )
    }

    override fun onBackPressed() {
        // The reset runs before super so it happens before the activity finishes.
        HiddenMenuInternalInterface.instance.reset()
        super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        // Forwarding each lifecycle step lets the DebugView's modules start and stop together with
        // the activity.
        findViewById<DebugView>(R.id.debug_view).onStart()
    }

    override fun onResume() {
        super.onResume()
        findViewById<DebugView>(R.id.debug_view).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<DebugView>(R.id.debug_view).onPause()
    }

    override fun onStop() {
        super.onStop()
        findViewById<DebugView>(R.id.debug_view).onStop()
    }
}
