/*
 * Reads the default_dimension resource once, at construction, into a public mutable field; the
 * interface declares no methods.
 */
package fr.ixsator.product.presentation.controller;

import fr.ixsator.product.R;
import android.content.Context;

public class ViewColorControllerImpl implements ViewColorController {

    public float defaultDimension;

    public ViewColorControllerImpl(Context context){
        defaultDimension = context.getResources().getDimension(R.dimen.default_dimension);
    }
}
