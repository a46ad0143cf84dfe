/*
 * Supplies SearchLineModelBuilder instances via javax.inject Provider. Each get() obtains a
 * Context and a LineModelMapper from the stored providers and passes them to newInstance, which
 * calls the builder constructor.
 */
package fr.ixsator.product.presentation.model.search;

import android.content.Context;

import fr.ixsator.product.presentation.model.mapper.LineModelMapper;

import javax.inject.Provider;

public final class SearchLineModelBuilder_Factory
        implements Provider<SearchLineModelBuilder> {
    private final Provider<Context> contextProvider;

    private final Provider<LineModelMapper> lineModelMapperProvider;

    public SearchLineModelBuilder_Factory(Provider<Context> contextProvider,
                                          Provider<LineModelMapper> lineModelMapperProvider) {
        this.contextProvider = contextProvider;
        this.lineModelMapperProvider = lineModelMapperProvider;
    }

    @Override
    public SearchLineModelBuilder get() {
        // The Context provider is queried before the mapper provider, and every call returns a new
        // builder. A null provider fails here with NullPointerException rather than at
        // construction.
        return newInstance(contextProvider.get(), lineModelMapperProvider.get());
    }

    public static SearchLineModelBuilder_Factory create(Provider<Context> contextProvider,
                                                        Provider<LineModelMapper> lineModelMapperProvider) {
        return new SearchLineModelBuilder_Factory(contextProvider, lineModelMapperProvider);
    }

    public static SearchLineModelBuilder newInstance(Context context, LineModelMapper lineModelMapper) {
        return new SearchLineModelBuilder(context, lineModelMapper);
    }
}
