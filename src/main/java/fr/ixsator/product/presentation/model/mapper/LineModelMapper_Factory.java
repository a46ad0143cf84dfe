/*
 * Builds LineModelMapper objects from a NextPassingTimeMapper and an integer API version. Each get
 * call reads both stored providers and passes the values to newInstance;
 * NextPassingTimeMapper_Factory in this package can provide the first of these.
 */
package fr.ixsator.product.presentation.model.mapper;

import javax.inject.Provider;

public final class LineModelMapper_Factory implements Provider {

    private final Provider<NextPassingTimeMapper> nextPassingTimeMapperProvider;

    /**
     * Supplies the API version as a boxed Integer, which get unboxes to int. If this provider
     * returns null, get throws a NullPointerException.
     */
    private final Provider<Integer> userAPIVersionProvider;

    public LineModelMapper_Factory(Provider<NextPassingTimeMapper> nextPassingTimeMapperProvider, Provider<Integer> userAPIVersionProvider) {
        this.nextPassingTimeMapperProvider = nextPassingTimeMapperProvider;
        this.userAPIVersionProvider = userAPIVersionProvider;
    }

    public static LineModelMapper_Factory create(Provider<NextPassingTimeMapper> nextPassingTimeMapperProvider, Provider<Integer> userAPIVersionProvider) {
        return new LineModelMapper_Factory(nextPassingTimeMapperProvider, userAPIVersionProvider);
    }

    /**
     * Takes a primitive int, so callers must supply an actual number here and cannot pass null.
     */
    public static LineModelMapper newInstance(NextPassingTimeMapper nextPassingTimeMapper, int userAPIVersion) {
        return new LineModelMapper(nextPassingTimeMapper, userAPIVersion);
    }

    @Override
    public LineModelMapper get() {
        // The mapper provider is read before the version provider. Each call returns a new
        // LineModelMapper.
        return newInstance(nextPassingTimeMapperProvider.get(), userAPIVersionProvider.get());
    }
}
