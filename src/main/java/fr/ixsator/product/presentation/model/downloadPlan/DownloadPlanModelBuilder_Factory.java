/*
 * Supplies DownloadPlanModelBuilder instances through the javax.inject Provider interface from one
 * DownloadPlanMapper provider. get() resolves the mapper on every call and passes it to
 * newInstance, which calls the builder constructor, so every call returns a new builder. create is
 * a static shortcut for the constructor.
 */
package fr.ixsator.product.presentation.model.downloadPlan;

import fr.ixsator.product.presentation.model.mapper.DownloadPlanMapper;

import javax.inject.Provider;

public final class DownloadPlanModelBuilder_Factory implements Provider<DownloadPlanModelBuilder> {
  private final Provider<DownloadPlanMapper> downloadPlanMapperProvider;

  public DownloadPlanModelBuilder_Factory(Provider<DownloadPlanMapper> downloadPlanMapperProvider) {
    this.downloadPlanMapperProvider = downloadPlanMapperProvider;
  }

  @Override
  public DownloadPlanModelBuilder get() {
    return newInstance(downloadPlanMapperProvider.get());
  }

  public static DownloadPlanModelBuilder_Factory create(
      Provider<DownloadPlanMapper> downloadPlanMapperProvider) {
    return new DownloadPlanModelBuilder_Factory(downloadPlanMapperProvider);
  }

  public static DownloadPlanModelBuilder newInstance(DownloadPlanMapper downloadPlanMapper) {
    return new DownloadPlanModelBuilder(downloadPlanMapper);
  }
}
