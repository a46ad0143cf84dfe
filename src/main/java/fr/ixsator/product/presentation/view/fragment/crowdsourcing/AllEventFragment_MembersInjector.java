/*
 * Sets five dependencies on the event list fragment by writing its fields directly. Each static
 * setter stands alone, keeps no state and checks nothing, so callers can apply them in any order
 * and a null argument is stored as given. The class is abstract and is never instantiated, and the
 * fields it writes must be visible from this package.
 */
package fr.ixsator.product.presentation.view.fragment.crowdsourcing;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.mapper.CrowdsourcingMapper;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class AllEventFragment_MembersInjector implements MembersInjector<AllEventFragment> {
  /**
   * Overwrites any earlier value, so if this is called twice the last adapter factory wins.
   */
  public static void setAdapterFactory(AllEventFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void setErrorElementProvider(AllEventFragment instance,
      ErrorElementProvider errorElementProvider) {
    instance.errorElementProvider = errorElementProvider;
  }

  public static void setUseCaseFactory(AllEventFragment instance, UseCaseFactory useCaseFactory) {
    instance.useCaseFactory = useCaseFactory;
  }

  public static void setUserPreferences(AllEventFragment instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void setCrowdsourcingMapper(AllEventFragment instance,
      CrowdsourcingMapper crowdsourcingMapper) {
    instance.crowdsourcingMapper = crowdsourcingMapper;
  }
}
