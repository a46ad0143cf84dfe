/*
 * Sets the logger on a BackgroundLocationService by plain field assignment, which needs that field
 * to be at least package-visible.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.LoggerWrapper;

public abstract class BackgroundLocationService_MembersInjector implements MembersInjector<BackgroundLocationService> {
  public static void injectLoggerWrapper(BackgroundLocationService instance,
      LoggerWrapper loggerWrapper) {
    instance.loggerWrapper = loggerWrapper;
  }
}
