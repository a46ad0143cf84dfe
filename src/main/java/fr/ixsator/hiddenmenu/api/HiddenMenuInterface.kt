package fr.ixsator.hiddenmenu.api

import android.app.Activity
import android.content.Context
import fr.ixsator.hiddenmenu.data.model.Environment

interface HiddenMenuInterface {
    fun init(context: Context, callback: EnvironmentCallback, defaultEnv: String, password: String?, autoStart: Boolean, vararg environmentResources: Int)
    val environment: Environment
    fun openMenu(activity: Activity)

    companion object {
        // One shared instance, created on first use; lazy's default mode makes
        // that creation thread-safe.
        val instance: HiddenMenuInterface by lazy { HiddenMenuInterfaceImpl() }
        val hiddenMenu: HiddenMenuInterface
            get() = instance
    }
}
