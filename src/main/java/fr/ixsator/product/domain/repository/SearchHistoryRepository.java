package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.type.TransportModeType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Recent searches of one kind T. getSearchHistory filters them by transport modes and by category
 * codes (CategoryType); empty lists filter nothing.
 */
public  interface SearchHistoryRepository<T> {

     void save(T obj);

     List<T> getSearchHistory(List<TransportModeType> transportModeTypeList, List<String> categoryTypeList);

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
