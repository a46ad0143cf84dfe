/*
 * Callback that receives an integer value whenever a counter update is reported.
 */
package fr.ixsator.product.presentation.infrastructure.timer;

public interface SimpleUpdateCounterCallback {
	void onUpdate(int i);
}
