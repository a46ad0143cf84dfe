package fr.ixsator.product.presentation.model.crowdsourcing;

import fr.ixsator.product.presentation.model.AdapterItem;

/**
 * Each entry pairs an int id with a server name and two int values.
 */
public interface CrowdsourcingEventType extends AdapterItem {
    int getId();
    String getServerName();
    int getResLabel();
    int getResIcon();
}
