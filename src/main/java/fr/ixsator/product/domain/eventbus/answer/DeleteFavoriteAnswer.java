/*
 * Answer type with no fields or methods, so an instance carries no data.
 */
package fr.ixsator.product.domain.eventbus.answer;

public class DeleteFavoriteAnswer {
}
