/*
 * Defines three steps that a trip details screen can delegate. The first takes the presenter with
 * a trip result, the second fills a RecyclerView from a details model, and the third shows details
 * under three boolean switches. The interface holds no state, so each call receives every
 * collaborator it needs as an argument.
 */
package fr.ixsator.product.presentation.view.fragment.specificBehavior;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.product.presentation.infrastructure.di.component.FlavorFragmentComponent;
import fr.ixsator.product.presentation.model.TripResultItem;
import fr.ixsator.product.presentation.model.plantrip.TripDetailsModel;
import fr.ixsator.product.presentation.presenter.TripDetailsPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.callback.PlanTripDetailsClickCallback;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TripDetailsFragmentSpecificBehavior {
    void bindTripResult(TripDetailsPresenter presenter, TripResultItem tripResultItem);
    /**
     * showStepMap is a Kotlin Function1, so a Kotlin lambda can be passed directly; it takes a
     * collection of Position values and returns Unit. The ? super bound also accepts a function
     * declared over a wider type such as Iterable<Position>.
     */
    void setupAdapter(RecyclerView tripDetailsRecyclerView, TripDetailsModel model, PlanTripDetailsClickCallback detailsClickCallback,
                      AdapterFactory adapterFactory, Context context, FlavorFragmentComponent flavorFragmentComponent, Function1<? super Collection<Position>, Unit> showStepMap);
    void showDetails(TripDetailsPresenter presenter, TripDetailsModel tripDetailsModel, boolean createPdfAfter, boolean toDetailedPdf, boolean openAlert);
}
