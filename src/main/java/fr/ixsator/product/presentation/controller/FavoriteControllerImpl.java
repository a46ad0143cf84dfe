/*
 * Turns favorite actions from the UI into use cases. Each method asks the UseCaseFactory for a
 * matching use case and hands it straight to the UseCaseRunner, so this class holds no favorite
 * state itself; results arrive through whatever the use cases post.
 */
package fr.ixsator.product.presentation.controller;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.model.Favorizable;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.SpecificFavoriteType;
import fr.ixsator.product.domain.usecase.UseCase;

public class FavoriteControllerImpl implements FavoriteController {
    public final UseCaseFactory useCaseFactory;
    public final UseCaseRunner useCaseRunner;

    public FavoriteControllerImpl(UseCaseRunner taskPool, UseCaseFactory factory) {
        this.useCaseRunner = taskPool;
        this.useCaseFactory = factory;
    }

    @Override // fr.ixsator.product.presentation.controller.FavoriteController
    public void addFavorite(Favorizable favorizable) {
        UseCase useCase = this.useCaseFactory.addFavorite(favorizable);
        this.useCaseRunner.dispatch(useCase);
    }

    @Override // fr.ixsator.product.presentation.controller.FavoriteController
    public void addTripPointFavorite(TripPoint tripPoint, SpecificFavoriteType specificFavoriteType) {
        // The "add" action maps to editSelectPersonalTripPoint and the "update" action below maps
        // to selectPersonalTripPoint.
        UseCase useCase = this.useCaseFactory.editSelectPersonalTripPoint(tripPoint, specificFavoriteType);
        this.useCaseRunner.dispatch(useCase);
    }

    @Override // fr.ixsator.product.presentation.controller.FavoriteController
    public void updateTripPointFavorite(TripPoint tripPoint, SpecificFavoriteType specificFavoriteType) {
        UseCase useCase = this.useCaseFactory.selectPersonalTripPoint(tripPoint, specificFavoriteType);
        this.useCaseRunner.dispatch(useCase);
    }

    @Override // fr.ixsator.product.presentation.controller.FavoriteController
    public void setFavorite(Favorizable favorizable, boolean favorizableStatus) {
        // true dispatches an add and false a delete, so setFavorite(f, false) behaves exactly like
        // removeFavorite(f).
        if (!favorizableStatus) {
            removeFavorite(favorizable);
        } else {
            addFavorite(favorizable);
        }
    }

    @Override // fr.ixsator.product.presentation.controller.FavoriteController
    public void addFavoriteTrip(Favorizable favorizable) {
        // Uses the editFavorite use case instead of addFavorite.
        UseCase useCase = this.useCaseFactory.editFavorite(favorizable);
        this.useCaseRunner.dispatch(useCase);
    }

    @Override // fr.ixsator.product.presentation.controller.FavoriteController
    public void removeFavorite(Favorizable favorizable) {
        UseCase useCase = this.useCaseFactory.deleteFavorite(favorizable);
        this.useCaseRunner.dispatch(useCase);
    }

    @Override // fr.ixsator.product.presentation.controller.FavoriteController
    public void updateFavoriteFilters(boolean typesInterest, boolean lineInterest, boolean itineraryInterest) {
        // The three flags choose which favorite kinds to fetch; the last two factory arguments are
        // always passed as null.
        UseCase useCase = this.useCaseFactory.getUserFavorite(typesInterest, lineInterest, itineraryInterest, null, null);
        this.useCaseRunner.dispatch(useCase);
    }
}
