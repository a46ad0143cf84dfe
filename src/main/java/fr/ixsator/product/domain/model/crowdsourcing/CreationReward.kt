/*
 * Holds a user's reward for a creation, with their current level, next-level threshold and
 * published level names.
 */
package fr.ixsator.product.domain.model.crowdsourcing

data class CreationReward(val creationReward: Int,
                          val userLevel: Int,
                          val nextLevelThreshold: Int,
                          val userLevelPublishedName: String,
                          val userNextLevelPublishedName: String)
