/*
 * Holds a user reply with an exists flag, and equality compares both fields.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.repository.response.UserReply

data class LocalUserAnswer(
    val exists: Boolean,
    val userReply: UserReply
)
