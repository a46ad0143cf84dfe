/*
 * Gives a file view fragment its date time manager, download file provider and drawable provider.
 * Each comes through a static setter that writes the argument into the matching field without
 * checks. The setters are independent of one another, so any call order yields the same fields.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.download.DownloadFileProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;

public abstract class FileViewFragment_MembersInjector implements MembersInjector<FileViewFragment> {
  public static void setDateTimeManager(FileViewFragment instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  public static void setDownloadFileProvider(FileViewFragment instance,
      DownloadFileProvider downloadFileProvider) {
    instance.downloadFileProvider = downloadFileProvider;
  }

  public static void setDrawableProvider(FileViewFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }
}
