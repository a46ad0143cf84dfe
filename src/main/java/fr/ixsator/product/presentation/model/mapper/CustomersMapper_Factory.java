/*
 * Builds CustomersMapper objects in two steps. newInstance passes a Context, a DateTimeManager and
 * a UnitProvider to the constructor, and then get sets the stringFormatter field through
 * CustomersMapper_MembersInjector. The four providers are stored once and each is read on every
 * get call.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;

import javax.inject.Provider;

public final class CustomersMapper_Factory implements Provider {

    private final Provider<Context> contextProvider;

    private final Provider<DateTimeManager> dateTimeManagerProvider;

    /**
     * Although the field is named unitProvider, it holds a Provider of UnitProvider, and get
     * unwraps it before construction.
     */
    private final Provider<UnitProvider> unitProvider;

    /**
     * Not a constructor argument: this value reaches the mapper only through the field assignment
     * in get.
     */
    private final Provider<StringFormatter> stringFormatterProvider;

    public CustomersMapper_Factory(Provider<Context> contextProvider,
                                   Provider<DateTimeManager> dateTimeManagerProvider,
                                   Provider<UnitProvider> unitProvider,
                                   Provider<StringFormatter> stringFormatterProvider) {
        this.contextProvider = contextProvider;
        this.dateTimeManagerProvider = dateTimeManagerProvider;
        this.unitProvider = unitProvider;
        this.stringFormatterProvider = stringFormatterProvider;
    }

    public static CustomersMapper_Factory create(Provider<Context> contextProvider,
                                                 Provider<DateTimeManager> dateTimeManagerProvider,
                                                 Provider<UnitProvider> unitProvider,
                                                 Provider<StringFormatter> stringFormatterProvider) {
        return new CustomersMapper_Factory(contextProvider, dateTimeManagerProvider, unitProvider, stringFormatterProvider);
    }

    /**
     * The mapper returned here has had no stringFormatter set by this method. Callers who use it
     * directly must set the formatter themselves, for example with
     * CustomersMapper_MembersInjector.injectStringFormatter.
     */
    public static CustomersMapper newInstance(Context context, DateTimeManager dateTimeManager, UnitProvider unitProvider) {
        return new CustomersMapper(context, dateTimeManager, unitProvider);
    }

    @Override
    public CustomersMapper get() {
        // The three constructor providers are read in argument order before the formatter provider
        // is read.
        CustomersMapper result = newInstance(contextProvider.get(), dateTimeManagerProvider.get(), unitProvider.get());
        // This runs only after the constructor has returned, so no code inside the CustomersMapper
        // constructor can see the formatter set here.
        CustomersMapper_MembersInjector.injectStringFormatter(result, stringFormatterProvider.get());
        return result;
    }
}
