/*
 * Drives a wallet screen of ongoing mobility products. Usage is loaded from cache after an
 * optional wait, and the view gets either an error model or a product model. For train products
 * that have a partner reference, materializations are then fetched, the model is rebuilt with them
 * and one QR download per set is launched. All coroutines are children of one job on the main
 * dispatcher, so destroy cancels pending work. The view and context are read null-safely, so
 * results arriving while either is absent are dropped.
 */
package fr.ixsator.product.presentation.presenter.ticketing

import android.content.Context
import com.google.common.eventbus.Subscribe
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.model.AccountMobilityService
import fr.ixsator.product.domain.model.AccountMobilityServiceType
import fr.ixsator.product.domain.model.ter.TerMaterializationSet
import fr.ixsator.product.domain.repository.response.type.ValidationStatusType
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.ticketing.WalletModelBuilder
import fr.ixsator.product.presentation.view.WalletFragmentView
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WalletRunningServiceFragmentPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: WalletModelBuilder,
    private val errorElementProvider: ErrorElementProvider,
) : CoroutineScope {

    /**
     * Only its children are ever cancelled, so the presenter can still launch work after destroy.
     */
    private val job = Job()

    /**
     * Main dispatcher keeps the view updates inside the fold callbacks on the main thread.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job
    private var view: WalletFragmentView? = null
    var context: Context? = null

    fun destroy() {
        // The view stays attached, but a null context makes a later materialization result skip
        // its QR downloads.
        coroutineContext.cancelChildren()
        context = null
    }

    private fun downloadQrCodes(terMaterializationInfoSets: List<TerMaterializationSet>, folder: File) {
        // One coroutine per set, all writing into the same folder.
        terMaterializationInfoSets.forEach { terMaterializationInfoSet ->
            launch(coroutineContext) {
                useCaseFactory
                    .downloadTerQrCode(terMaterializationInfoSet.qrCodeImageUrl, folder)
                    .invoke()
                    .foldSuspend(
                        ifLeft = { answer -> {} },
                        ifRight = { answers -> {} }
                    )
            }
        }
    }

    fun launchOnGoingUsage(withDelay: Boolean) {
        launch {
            if (withDelay) {
                // With withDelay, the request starts 5000 ms later.
                delay(5000)
            }

            useCaseFactory.getProductUsage(cachedOnly = true).invoke()
                .foldSuspend (
                    ifLeft = { genericErrorAnswer ->
                        if (genericErrorAnswer.cmErrorType.isBlocking()) {
                            view?.showMobilityError(AccountMobilityErrorCodeUi.fromErrorType(genericErrorAnswer.cmErrorType))
                        } else {
                            view?.updateModel(modelBuilder.buildErrorModel(errorElementProvider.defaultError()))
                        }
                    },
                    ifRight = { usageProducts ->

                        if (usageProducts.none { it.hasProduct}) {
                            view?.updateModel(modelBuilder.buildErrorModel(errorElementProvider.defaultError()))
                        } else {
                            view?.updateModel(modelBuilder.buildUsageProduct(usageProducts))
                            // The plain usage model shows first and may be replaced once
                            // materializations arrive.
                            materializeTrainTickets(usageProducts)
                        }

                    }
                )
        }
    }

    private fun materializeTrainTickets(usageProducts: List<AccountMobilityService>) {
        val trainUsageProducts = usageProducts.filter { it.type == AccountMobilityServiceType.TRAIN }

        if (trainUsageProducts.isEmpty()) {
            // This return and the one below skip the request when nothing can be materialized.
            return
        }

        // Products with a null or blank partnerReference are dropped.
        val trainProducts = trainUsageProducts
            .flatMap { it.partners }
            .flatMap { it.products }
            .filter { !it.partnerReference.isNullOrBlank()}

        if (trainProducts.isEmpty()) {
            return
        }

        launch(coroutineContext) {

            useCaseFactory.getTerMaterializations(trainProducts).invoke()
                .foldSuspend(
                    ifLeft = { genericErrorAnswer ->
                        if (genericErrorAnswer.cmErrorType.isBlocking()) {
                            // Non-blocking failures leave the usage model already shown.
                            view?.showMobilityError(AccountMobilityErrorCodeUi.fromErrorType(genericErrorAnswer.cmErrorType))
                        }
                    },
                    ifRight = { answers ->

                        val terMaterializationInfoSets = answers
                            .mapNotNull { it.terMaterializationSet }
                            .takeIf { it.isNotEmpty() }

                        view?.updateModel(modelBuilder.buildUsageProduct(usageProducts, terMaterializationInfoSets))

                        if (terMaterializationInfoSets == null) {
                            return@foldSuspend
                        }

                        context?.apply {
                            // Files land under a "ter_qr" directory inside the app's internal
                            // files directory.
                            File(this.filesDir, "ter_qr").also { folder ->
                                downloadQrCodes(terMaterializationInfoSets, folder)
                            }
                        }
                    }
                )
        }
    }

    private fun showLoading() {
        view?.updateModel(modelBuilder.buildLoadingModel())
    }

    fun unregister() {
        eventBus.unregister(this)
    }

    fun register() {
        eventBus.register(this)
        // Any view must already be attached, or this loading model is lost.
        showLoading()
    }

    @Subscribe
    fun onTemporaryValidationSyncWithSuccess(
        validationStatusType: ValidationStatusType
    ) {
        // The event bus picks this method by its ValidationStatusType parameter, and it only
        // resets the view to loading.
        showLoading()
    }

    fun attachView(view: WalletFragmentView) {
        this.view = view
    }
}
