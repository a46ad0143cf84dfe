/*
 * Lists the steps a trip planner screen can hand to an implementation. These are binding a model
 * with its presenter, filling a results RecyclerView, supplying two int layout ids, accepting a
 * FragmentNavigator, opening trip details and drawing a trip summary into a root view. The two
 * getters take no arguments, and every other method receives its inputs as parameters.
 */
package fr.ixsator.product.presentation.view.fragment.specificBehavior;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.product.presentation.infrastructure.di.component.FlavorFragmentComponent;
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator;
import fr.ixsator.product.presentation.model.TripResultItem;
import fr.ixsator.product.presentation.model.entity.TripEntity;
import fr.ixsator.product.presentation.model.plantrip.TripPlannerModel;
import fr.ixsator.product.presentation.presenter.TripPlannerPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.callback.PlanTripResultClickCallback;

import java.util.List;

public interface TripPlannerFragmentSpecificBehavior {
    void bindModel(TripPlannerPresenter presenter, TripPlannerModel model);
    void setupResultsList(RecyclerView tripResultsRecyclerView, List<TripResultItem> trips, PlanTripResultClickCallback resultsClickCallback,
                          AdapterFactory adapterFactory, Context context, FlavorFragmentComponent flavorComponent, boolean hasLoading);
    int getResultLayoutId();
    int getItemLayoutId();
    void setNavigator(FragmentNavigator navigator);
    /**
     * Takes the selected TripResultItem, its TripEntity and a navigator passed directly as an
     * argument, separate from the one handed to setNavigator.
     */
    void navigateToTripDetails(FragmentNavigator navigator, TripResultItem tripResultItem, TripEntity trip);
    void showTripsSummary(View rootView, List<TripResultItem> trips, Context context);
}
