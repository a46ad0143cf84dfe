/*
 * Records HTTP traffic passing through an OkHttp client by handing every intercepted call to a
 * Chucker interceptor, which shows a notification and keeps its entries for one hour.
 */
package fr.ixsator.hiddenmenu.api

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response

class HiddenMenuInterceptor(context: Context) : Interceptor {

    private val collector = ChuckerCollector(
        context = context,
        showNotification = true,
        retentionPeriod = RetentionManager.Period.ONE_HOUR
    )

    /**
     * Response bodies are always read, capped at 250000 bytes, and the values of the Auth-Token
     * and Bearer headers are redacted in what gets stored.
     */
    private val chuckerInterceptor = ChuckerInterceptor.Builder(context)
        .collector(collector)
        .maxContentLength(250000L)
        .redactHeaders("Auth-Token", "Bearer")
        .alwaysReadResponseBody(true)
        .build()

    override fun intercept(chain: Interceptor.Chain): Response {
        return chuckerInterceptor.intercept(chain)
    }

    companion object {
        private val jsonMediaType = "application/json".toMediaType()
    }
}
