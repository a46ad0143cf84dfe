/*
 * Marks form view models that Android can also pass as Parcelable.
 */
package fr.ixsator.product.presentation.model.signin;

import android.os.Parcelable;

import fr.ixsator.product.presentation.model.ViewModel;

public interface FormModel extends ViewModel, Parcelable {
}
