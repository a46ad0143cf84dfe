/*
 * Alert contract that is only a java.util.Observer and adds no methods of its own.
 */
package fr.ixsator.product.domain.infrastructure.controller;

import java.util.Observer;

public interface AlertController extends Observer {

}
