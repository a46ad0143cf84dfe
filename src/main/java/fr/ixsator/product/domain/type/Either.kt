/*
 * Holds either a failure or a success; covariance with Nothing lets each case stand for any Either
 * type.
 */
package fr.ixsator.product.domain.type

sealed class Either <out Fail, out Success> {
    data class Failure<out Fail>(val fail: Fail) : Either<Fail, Nothing>()
    data class Successful<out Success>(val success: Success) : Either<Nothing, Success>()

    /**
     * Runs only the handler matching the case.
     */
    suspend fun foldSuspend(
        ifLeft: suspend (failure: Fail) -> Unit,
        ifRight: suspend (success: Success) -> Unit
    ) = when(this) {
        is Failure -> ifLeft(fail)
        is Successful -> ifRight(success)
    }
}
