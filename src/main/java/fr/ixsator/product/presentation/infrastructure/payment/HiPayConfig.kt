/*
 * Picks the payment client's environment and credentials from the build environment that the
 * config manager reports, then turns on card storage and card scanning. Production builds use the
 * Production environment and every other matched build uses Stage. Each branch reads its
 * passphrase and user name from string resources.
 */
package fr.ixsator.product.presentation.infrastructure.payment

import com.hipay.fullservice.core.client.config.ClientConfig
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.debug.ConfigManager
import fr.ixsator.product.presentation.infrastructure.resources.StringProvider

class HiPayConfig(
    private val configManager: ConfigManager,
    private val stringProvider: StringProvider
) : PaymentConfig {

    override fun configure() {
        // The branches are checked in order and only the first true one configures the client.
        // stage1 and stage2 read the same resource pair.
        if (configManager.isPreprod()) {
            ClientConfig.getInstance().setConfig(
                ClientConfig.Environment.Stage,
                stringProvider.getString(R.string.SECRET_PASSPHRASE_DICEMBRE),
                stringProvider.getString(R.string.APIUSERNAME_DICEMBRE)
            )
        } else if (configManager.isProd()) {
            ClientConfig.getInstance().setConfig(
                ClientConfig.Environment.Production,
                stringProvider.getString(R.string.SECRET_PASSPHRASE_DPROD),
                stringProvider.getString(R.string.APIUSERNAME_DPROD)
            )
        } else if (configManager.isStage2()) {
            ClientConfig.getInstance().setConfig(
                ClientConfig.Environment.Stage,
                stringProvider.getString(R.string.SECRET_PASSPHRASE_PPREPROD),
                stringProvider.getString(R.string.APIUSERNAME_PREPROD)
            )
        } else if (configManager.isStage1()) {
            ClientConfig.getInstance().setConfig(
                ClientConfig.Environment.Stage,
                stringProvider.getString(R.string.SECRET_PASSPHRASE_PPREPROD),
                stringProvider.getString(R.string.APIUSERNAME_PREPROD)
            )
        } else if (configManager.isDev()) {
            ClientConfig.getInstance().setConfig(
                ClientConfig.Environment.Stage,
                stringProvider.getString(R.string.SECRET_PASSPHRASE_DPREPROD),
                stringProvider.getString(R.string.APIUSERNAME_DPREPROD)
            )
        }

        // These two settings run after the chain whichever branch matched, including when no
        // environment check is true and no credentials were set.
        ClientConfig.getInstance().setPaymentCardStorageEnabled(true)
        ClientConfig.getInstance().setPaymentCardScanEnabled(true)
    }
}
