/*
 * Empty marker interface, implemented by ViewCollisionControllerImpl.
 */
package fr.ixsator.product.presentation.controller;

public interface ViewCollisionController{
}
