/*
 * Assigns the download file provider and the string formatter into a DownloadService instance's
 * fields; the two setters are independent, so calling one leaves the other field untouched.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.provider.DownloadFileProvider;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;

public abstract class DownloadService_MembersInjector implements MembersInjector<DownloadService> {
  public static void injectDownloadFileProvider(DownloadService instance,
      DownloadFileProvider downloadFileProvider) {
    instance.downloadFileProvider = downloadFileProvider;
  }

  public static void injectStringFormatter(DownloadService instance,
      StringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }
}
