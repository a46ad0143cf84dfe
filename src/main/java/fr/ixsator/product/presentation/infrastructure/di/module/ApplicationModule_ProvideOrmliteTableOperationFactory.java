/*
 * Supplies TableOperations by calling ApplicationModule.provideTableOperations. The static method
 * here has a different name from the module method it calls, so trace calls by the module method's
 * name.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.TableOperations;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOrmliteTableOperationFactory implements Provider<TableOperations> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideOrmliteTableOperationFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideOrmliteTableOperationFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideOrmliteTableOperationFactory(module);
  }

  public static TableOperations provideOrmliteTableOperation(ApplicationModule instance) {
    // Throws NullPointerException for a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideTableOperations());
  }

  @Override
  public TableOperations get() {
    // Every get call repeats the module call.
    return provideOrmliteTableOperation(module);
  }
}
