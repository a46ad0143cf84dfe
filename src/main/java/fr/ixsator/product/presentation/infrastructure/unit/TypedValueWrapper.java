/*
 * Reads a float resource through the wrapped context, resolving resource references before the
 * value is returned.
 */
package fr.ixsator.product.presentation.infrastructure.unit;

import android.content.Context;
import android.util.TypedValue;

public class TypedValueWrapper {

	public final Context context;

	public TypedValueWrapper(Context context) {
		this.context = context;
	}

	public float readFloat(int resId) {
		TypedValue typedValue = new TypedValue();
		context.getResources().getValue(resId, typedValue, true);
		return typedValue.getFloat();
	}

}
