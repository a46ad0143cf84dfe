/*
 * Builds MyInvoicesPresenter objects from six raw javax.inject.Provider sources, one of which
 * yields a plain String label rather than a service. get reads each provider once, casts the
 * values, and passes them to newInstance, which calls the presenter constructor in the same order.
 * Types are checked only by those casts at get time.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.account.MyInvoicesModelBuilder;

import javax.inject.Provider;

/**
 * Holds only the six final provider references; each get call returns a new presenter.
 */
public final class MyInvoicesPresenter_Factory implements Provider {
  public final Provider eventBusProvider;

  public final Provider useCaseRunnerProvider;

  public final Provider useCaseFactoryProvider;

  public final Provider modelBuilderProvider;

  public final Provider errorProvider;

  /**
   * Its value is cast to String in get. A null from this provider passes that cast unchanged and
   * reaches the presenter as a null label.
   */
  public final Provider labelProvider;

  public MyInvoicesPresenter_Factory(Provider eventBusProvider, Provider useCaseRunnerProvider,
      Provider useCaseFactoryProvider, Provider modelBuilderProvider, Provider errorProvider,
      Provider labelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.modelBuilderProvider = modelBuilderProvider;
    this.errorProvider = errorProvider;
    this.labelProvider = labelProvider;
  }

  /**
   * Static equivalent of the constructor; the argument order must be kept, since the raw
   * parameters let mismatched providers compile.
   */
  public static MyInvoicesPresenter_Factory create(Provider eventBusProvider,
      Provider useCaseRunnerProvider, Provider useCaseFactoryProvider,
      Provider modelBuilderProvider, Provider errorProvider, Provider labelProvider) {
    return new MyInvoicesPresenter_Factory(eventBusProvider, useCaseRunnerProvider,
        useCaseFactoryProvider, modelBuilderProvider, errorProvider, labelProvider);
  }

  /**
   * The label is the last constructor argument, after the error element provider.
   */
  public static MyInvoicesPresenter newInstance(EventBus eventBus, UseCaseRunner useCaseRunner,
      UseCaseFactory useCaseFactory, MyInvoicesModelBuilder modelBuilder,
      ErrorElementProvider errorProvider, String label) {
    return new MyInvoicesPresenter(eventBus, useCaseRunner, useCaseFactory, modelBuilder,
        errorProvider, label);
  }

  /**
   * Every call re-queries all six providers from left to right; if one throws, the rest are
   * skipped.
   */
  @Override
  public MyInvoicesPresenter get() {
    return newInstance((EventBus) eventBusProvider.get(), (UseCaseRunner) useCaseRunnerProvider.get(), (UseCaseFactory) useCaseFactoryProvider.get(), (MyInvoicesModelBuilder) modelBuilderProvider.get(), (ErrorElementProvider) errorProvider.get(), (String) labelProvider.get());
  }
}
