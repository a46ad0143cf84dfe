/*
 * Builds AllDisruptionAdapterSpecificBehaviorImpl objects from a DateTimeManager. get pulls that
 * manager from the injected provider and passes it to newInstance. create only wraps a provider in
 * a new factory, while newInstance calls the constructor directly with a ready manager, so both
 * paths end in the same constructor.
 */
package fr.ixsator.product.presentation.view.adapter;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

public final class AllDisruptionAdapterSpecificBehaviorImpl_Factory implements Provider<AllDisruptionAdapterSpecificBehaviorImpl> {

       /**
        * Asked again on every get, so each new object receives whatever the provider yields at
        * that moment, shared or fresh.
        */
       public final Provider<DateTimeManager> dateTimeManagerProvider;

       public AllDisruptionAdapterSpecificBehaviorImpl_Factory(Provider<DateTimeManager> dateTimeManagerProvider) {
           this.dateTimeManagerProvider = dateTimeManagerProvider;
         }

       @Override
       public AllDisruptionAdapterSpecificBehaviorImpl get() {
           // Each call constructs a new object; the factory caches nothing.
           return newInstance(dateTimeManagerProvider.get());
         }

       public static AllDisruptionAdapterSpecificBehaviorImpl_Factory create(Provider<DateTimeManager> dateTimeManagerProvider) {
           return new AllDisruptionAdapterSpecificBehaviorImpl_Factory(dateTimeManagerProvider);
        }

       public static AllDisruptionAdapterSpecificBehaviorImpl newInstance(DateTimeManager dateTimeManager) {
           return new AllDisruptionAdapterSpecificBehaviorImpl(dateTimeManager);
        }
}
