/*
 * Sets the stringFormatter field on an existing DownloadPlanMapper. injectMembers reads the value
 * from a stored provider, and injectStringFormatter takes it directly;
 * DownloadPlanMapper_Factory.get calls the static form.
 */
package fr.ixsator.product.presentation.model.mapper;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;

import javax.inject.Provider;

public final class DownloadPlanMapper_MembersInjector implements MembersInjector<DownloadPlanMapper> {

    private final Provider<StringFormatter> stringFormatterProvider;

    public DownloadPlanMapper_MembersInjector(Provider<StringFormatter> stringFormatterProvider) {
        this.stringFormatterProvider = stringFormatterProvider;
    }

    public static MembersInjector<DownloadPlanMapper> create(Provider<StringFormatter> stringFormatterProvider) {
        return new DownloadPlanMapper_MembersInjector(stringFormatterProvider);
    }

    @Override
    public void injectMembers(DownloadPlanMapper instance) {
        // Reads the provider again on each call, so a second injection may replace the mapper's
        // current formatter.
        injectStringFormatter(instance, stringFormatterProvider.get());
    }

    public static void injectStringFormatter(DownloadPlanMapper instance, StringFormatter stringFormatter) {
        // A direct field write, which needs the field to be accessible from this package. Any
        // earlier value is replaced, and a null argument is stored unchanged.
        instance.stringFormatter = stringFormatter;
    }
}
