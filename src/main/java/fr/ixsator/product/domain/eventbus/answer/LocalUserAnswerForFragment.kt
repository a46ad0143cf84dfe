/*
 * Has the same fields as LocalUserAnswer but is its own type, so instances of the two never
 * compare equal.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.repository.response.UserReply

data class LocalUserAnswerForFragment(
    val exists: Boolean,
    val userReply: UserReply
)
