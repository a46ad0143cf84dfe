package fr.ixsator.product.domain.repository;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * T types only save. getSearchHistory takes and returns raw lists.
 */
public  interface SearchHistoryRepository<T> {

     void save(T obj);

     List getSearchHistory(List first, List second);

    abstract class DefaultImpls {
        // Applies Kotlin default arguments: each bit of the mask selects an empty list for the matching argument
        public static List getSearchHistory$default(SearchHistoryRepository searchHistoryRepository, List first, List second, int mask, Object handler) {
            // A non-null handler is refused, so this helper cannot serve super calls.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSearchHistory");
            }
            // For example, mask 3 empties both arguments, and mask 2 keeps first and empties
            // second.
            return searchHistoryRepository.getSearchHistory((mask & 1) != 0 ? CollectionsKt.emptyList() : first, (mask & 2) != 0 ? CollectionsKt.emptyList() : second);
        }
    }
}
