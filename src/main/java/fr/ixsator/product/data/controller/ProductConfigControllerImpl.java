/*
 * Answers isConfigured by reading the boolean resource R.bool.option_cm from the given Context's
 * resources on every call, so resource qualifiers can change the result.
 */
package fr.ixsator.product.data.controller;

import android.content.Context;

import fr.ixsator.product.data.R;
import fr.ixsator.product.domain.infrastructure.controller.ProductConfigController;

public class ProductConfigControllerImpl implements ProductConfigController {

	public final Context context;

	public ProductConfigControllerImpl(Context context) {
		this.context = context;
	}

	@Override
	public boolean isConfigured() {

		return context.getResources().getBoolean(R.bool.option_cm);
	}
}
