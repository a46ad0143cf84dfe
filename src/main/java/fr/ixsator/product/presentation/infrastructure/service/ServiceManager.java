/*
 * Keeps a reference to the application plus an untyped HashMap for services that starts out empty.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import fr.ixsator.product.presentation.ProductApplication;

import java.util.HashMap;
import java.util.Map;

public class ServiceManager {

    public final ProductApplication application;
    public Map services = new HashMap();

    public ServiceManager(ProductApplication application) {
        this.application = application;
    }
}
