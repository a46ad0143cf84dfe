/*
 * Declares one method, getCurrentActivity, returning an AppCompatActivity; implementations decide
 * which one.
 */
package fr.ixsator.product;

import androidx.appcompat.app.AppCompatActivity;

public interface ContextApplication {
	AppCompatActivity getCurrentActivity();
}
