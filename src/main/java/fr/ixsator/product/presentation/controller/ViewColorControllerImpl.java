package fr.ixsator.product.presentation.controller;

import android.content.Context;

public class ViewColorControllerImpl implements ViewColorController {

    public float defaultDimension;

    public ViewColorControllerImpl(Context context){
        // Read once at construction, in pixels, from the given context's resources.
        defaultDimension = context.getResources().getDimension(2131165428);
    }
}
