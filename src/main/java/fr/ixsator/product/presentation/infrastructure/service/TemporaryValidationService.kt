/*
 * Runs two background use cases for each queued job and reports the result of one of them to
 * in-process listeners. Dependencies are injected in onCreate, before any job is handled.
 * onHandleWork starts both use cases at the same time on the Default dispatcher. Only the
 * temporary-validation outcome is broadcast, as a success or failure boolean. The outcome of the
 * notification-settings update is dropped. Callers queue work through the companion's enqueueWork.
 */
package fr.ixsator.product.presentation.infrastructure.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import fr.ixsator.product.domain.BackgroundUseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.presentation.ProductApplication
import fr.ixsator.product.presentation.view.custom.extension.doNothing
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext

class TemporaryValidationService : JobIntentService(), CoroutineScope {

    @Inject lateinit var backgroundUseCaseFactory: BackgroundUseCaseFactory
    @Inject lateinit var useCaseRunner: UseCaseRunner

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    /**
     * runBlocking holds the worker thread until both launched children finish. JobIntentService
     * treats the return from onHandleWork as the end of the job, so without it the work could be
     * cut short.
     */
    override fun onHandleWork(intent: Intent) = runBlocking<Unit>(coroutineContext) {
        launch {
            backgroundUseCaseFactory.createTemporaryValidationUseCase()
                .runWithDispatcher()
                .foldSuspend(
                    ifRight = { broadcastSyncResult(true) },
                    ifLeft = { broadcastSyncResult(false) }
                )
        }

        launch(coroutineContext) {
            backgroundUseCaseFactory.createBackgroundUpdateFromLocalNotificationSettingsUseCase()
                .runWithDispatcher()
                .foldSuspend(
                    ifRight = { doNothing() },
                    ifLeft = { doNothing() }
                )
        }
    }

    private fun injectDependencies() {
        (application as ProductApplication).serviceComponent.injectTemporaryValidationService(this)
    }

    companion object {

        fun enqueueWork(context: Context, work: Intent) {
            // Job id 1000 is passed on every enqueue for this class, because JobIntentService
            // expects one fixed id per service class.
            enqueueWork(context, TemporaryValidationService::class.java, 1000, work)
        }
    }

    private fun broadcastSyncResult(success: Boolean) {
        // Listeners must register for this action through LocalBroadcastManager and read the
        // boolean extra. Broadcasts sent this way never leave the app's process.
        val intent = Intent("OFFLINE_VALIDATION_SYNC")
        intent.putExtra("OFFLINE_VALIDATION_SUCCESSFULL", success)

        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager.sendBroadcast(intent)
    }

    override fun onCreate() {
        super.onCreate()
        // Injection runs after super.onCreate and before onHandleWork, so the lateinit fields are
        // set by the time work is handled.
        injectDependencies()
    }

}
