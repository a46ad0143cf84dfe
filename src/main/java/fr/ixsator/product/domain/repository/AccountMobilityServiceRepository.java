/*
 * Declares storage for the account's mobility services: whole-list reads, saves, removals and
 * replacement, and lookups of one service by id or by AccountMobilityServiceType. It also declares
 * per-service status and subscription updates.
 */
package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.AccountMobilityService;
import fr.ixsator.product.domain.model.AccountMobilityServiceType;

import java.util.List;

/**
 * updateStatus takes a String id, while
 * updateSubscription takes int ids.
 */
public interface AccountMobilityServiceRepository {

   List<AccountMobilityService> getAllServices();
   AccountMobilityService findById(String id);
   AccountMobilityService findByType(AccountMobilityServiceType type);
   void saveAll(List<AccountMobilityService> obj);
   void removeAll(List<AccountMobilityService> obj);
   /**
    * Takes the whole list in one call, as a separate operation from saveAll and removeAll.
    */
   void replaceAll(List<AccountMobilityService> obj);
   void updateStatus(String id, int status);
   void updateSubscription(int serviceId, int mobilityServiceId, boolean isNewSubscription);

}
