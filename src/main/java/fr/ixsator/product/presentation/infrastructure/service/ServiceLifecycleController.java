/*
 * An empty application-wide singleton that the injector can build without arguments.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ServiceLifecycleController {

    @Inject
    public ServiceLifecycleController() {
    }

}
