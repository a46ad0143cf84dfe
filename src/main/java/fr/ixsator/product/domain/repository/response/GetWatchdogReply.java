/*
 * Empty class with no fields or methods, only the implicit no-argument constructor.
 */
package fr.ixsator.product.domain.repository.response;

public class GetWatchdogReply {
}
