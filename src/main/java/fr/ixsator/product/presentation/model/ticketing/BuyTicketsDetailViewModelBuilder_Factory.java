/*
 * Supplies BuyTicketsDetailViewModelBuilder instances that need no dependencies, so one stateless
 * factory object is shared through create.
 */
package fr.ixsator.product.presentation.model.ticketing;

import javax.inject.Provider;

public final class BuyTicketsDetailViewModelBuilder_Factory implements Provider<BuyTicketsDetailViewModelBuilder> {
  @Override
  public BuyTicketsDetailViewModelBuilder get() {
    return newInstance();
  }

  public static BuyTicketsDetailViewModelBuilder_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static BuyTicketsDetailViewModelBuilder newInstance() {
    return new BuyTicketsDetailViewModelBuilder();
  }

  /**
   * The JVM initialises this nested class on first use, so INSTANCE is built lazily and exactly
   * once.
   */
  public static final class InstanceHolder {
    private static final BuyTicketsDetailViewModelBuilder_Factory INSTANCE = new BuyTicketsDetailViewModelBuilder_Factory();

    public static BuyTicketsDetailViewModelBuilder_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
