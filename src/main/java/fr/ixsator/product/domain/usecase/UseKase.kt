package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.type.Either
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Base for suspend use cases whose result, success or failure, is an Either.
 */
abstract class UseKase<out FailureType, out SuccessType> {

    // Runs doExecute on the given dispatcher and maps any exception through handleFailure
    suspend operator fun invoke(
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ) = try {
        // Move the execution to an appropriate coroutine scope
        withContext(dispatcher) {
            doExecute()
        }
    } catch (e: Exception) {
        handleFailure(e)
    }

    /**
     * Same as invoke: runs on the given dispatcher, IO by default.
     */
    suspend fun runWithDispatcher(
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ) = invoke(dispatcher)

    abstract suspend fun handleFailure(e: Exception): Either<FailureType, SuccessType>

    //The suspend modifier here denotes that the function can be called from a coroutine body.
    abstract suspend fun doExecute(): Either<FailureType, SuccessType>
}
