/*
 * Groups a user's level, score, next-level threshold and the current and next level names, and
 * each field defaults to zero or empty.
 */
package fr.ixsator.product.domain.model.crowdsourcing

data class UserScore(val userLevel: Int = 0, val userScore: Int = 0, val nextLevelThreshold: Int = 0,
                     val userLevelPublishedName: String = "", val userNextLevelPublishedName: String = "")
