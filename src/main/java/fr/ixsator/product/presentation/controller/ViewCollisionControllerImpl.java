/*
 * Implements the empty marker interface; holds no state.
 */
package fr.ixsator.product.presentation.controller;

public class ViewCollisionControllerImpl implements ViewCollisionController{
    public ViewCollisionControllerImpl() {
    }
}
