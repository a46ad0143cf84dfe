/*
 * Sealed base type for the favorite payload that AddFavoriteV2Request sends.
 */
package fr.ixsator.product.data.http.request.body.userv2.favorite

sealed class FavoriteDataRequest
