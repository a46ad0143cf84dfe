package fr.ixsator.hiddenmenu.api

import android.app.Activity
import android.content.Context
import fr.ixsator.hiddenmenu.data.model.Environment

interface HiddenMenuInterface {
    fun init(context: Context, callback: EnvironmentCallback, defaultEnv: String, password: String?, autoStart: Boolean, vararg environmentResources: Int)
    fun getEnvironment(): Environment
    fun openMenu(activity: Activity)

    companion object {
        // One shared instance, created on the first getInstance call; lazy's default mode makes
        // that creation thread-safe.
        private val instanceLazy: HiddenMenuInterface by lazy { HiddenMenuInterfaceImpl() }
        fun getInstance() = instanceLazy
    }
}
