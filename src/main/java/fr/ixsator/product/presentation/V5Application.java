/*
 * Application contract that adds creation of a flavor activity component for a given activity.
 */
package fr.ixsator.product.presentation;

import androidx.appcompat.app.AppCompatActivity;

import fr.ixsator.product.ContextApplication;
import fr.ixsator.product.presentation.infrastructure.di.component.FlavorActivityComponent;

public interface V5Application extends ContextApplication {
    FlavorActivityComponent createFlavorActivityComponent(AppCompatActivity appCompatActivity);
}
