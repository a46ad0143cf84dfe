/*
 * Supplies TerActiveTicketModelBuilder instances, building a new one on each get call from
 * whatever ErrorElementProvider the wrapped provider returns at that moment.
 */
package fr.ixsator.product.presentation.model.ter;

import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;

import javax.inject.Provider;

public final class TerActiveTicketModelBuilder_Factory implements Provider<TerActiveTicketModelBuilder> {
  private final Provider<ErrorElementProvider> errorElementProvider;

  public TerActiveTicketModelBuilder_Factory(Provider<ErrorElementProvider> errorElementProvider) {
    this.errorElementProvider = errorElementProvider;
  }

  @Override
  public TerActiveTicketModelBuilder get() {
    // The dependency is resolved here rather than in the constructor, so each builder receives a
    // value fetched at call time.
    return newInstance(errorElementProvider.get());
  }

  public static TerActiveTicketModelBuilder_Factory create(
      Provider<ErrorElementProvider> errorElementProvider) {
    return new TerActiveTicketModelBuilder_Factory(errorElementProvider);
  }

  public static TerActiveTicketModelBuilder newInstance(
      ErrorElementProvider errorElementProvider) {
    return new TerActiveTicketModelBuilder(errorElementProvider);
  }
}
