/*
 * Holds no state; its only member is an @Inject no-argument constructor, so an injection container
 * can build it.
 */
package fr.ixsator.product.domain;

import javax.inject.Inject;

public class DomainObjectFactory {

    @Inject
    public DomainObjectFactory() {
    }
}
