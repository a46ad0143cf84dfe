/*
 * Sets the stringFormatter field on an existing CustomersMapper. injectMembers takes the value
 * from a stored provider, while the static injectStringFormatter takes a value passed in;
 * CustomersMapper_Factory.get uses the static method.
 */
package fr.ixsator.product.presentation.model.mapper;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;

import javax.inject.Provider;

public final class CustomersMapper_MembersInjector implements MembersInjector<CustomersMapper> {

    private final Provider<StringFormatter> stringFormatterProvider;

    public CustomersMapper_MembersInjector(Provider<StringFormatter> stringFormatterProvider) {
        this.stringFormatterProvider = stringFormatterProvider;
    }

    public static MembersInjector<CustomersMapper> create(Provider<StringFormatter> stringFormatterProvider) {
        return new CustomersMapper_MembersInjector(stringFormatterProvider);
    }

    @Override
    public void injectMembers(CustomersMapper instance) {
        // The provider is read on every call, so injecting the same mapper twice can replace the
        // formatter it already has.
        injectStringFormatter(instance, stringFormatterProvider.get());
    }

    public static void injectStringFormatter(CustomersMapper instance, StringFormatter stringFormatter) {
        // A plain field write, so the field must be visible from this package. Any previous value
        // is overwritten, and a null argument is stored as is.
        instance.stringFormatter = stringFormatter;
    }
}
