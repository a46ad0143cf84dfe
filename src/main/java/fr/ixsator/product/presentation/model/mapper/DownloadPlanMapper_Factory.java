/*
 * Builds DownloadPlanMapper objects with the no-argument constructor and then sets their
 * stringFormatter field through DownloadPlanMapper_MembersInjector. The formatter provider is
 * stored once and read on each get call.
 */
package fr.ixsator.product.presentation.model.mapper;

import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;

import javax.inject.Provider;

public final class DownloadPlanMapper_Factory implements Provider {

    private final Provider<StringFormatter> stringFormatterProvider;

    public DownloadPlanMapper_Factory(Provider<StringFormatter> stringFormatterProvider) {
        this.stringFormatterProvider = stringFormatterProvider;
    }

    public static DownloadPlanMapper_Factory create(Provider<StringFormatter> stringFormatterProvider) {
        return new DownloadPlanMapper_Factory(stringFormatterProvider);
    }

    /**
     * The mapper is returned without a stringFormatter, so callers who bypass get must inject the
     * formatter themselves.
     */
    public static DownloadPlanMapper newInstance() {
        return new DownloadPlanMapper();
    }

    @Override
    public DownloadPlanMapper get() {
        DownloadPlanMapper result = newInstance();
        // Runs after construction, so the DownloadPlanMapper constructor cannot use the formatter.
        DownloadPlanMapper_MembersInjector.injectStringFormatter(result, stringFormatterProvider.get());
        return result;
    }
}
