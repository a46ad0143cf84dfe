package fr.ixsator.product.data.translator;

import fr.ixsator.product.data.database.model.MessagingIdDataBaseObject;

/**
 * Converts the push messaging registration id to its database row.
 */
public class MessagingIdTranslator {

    public MessagingIdDataBaseObject toMessagingIdDataBaseObject(String messagingId) {
        MessagingIdDataBaseObject messagingIdDataBaseObject = new MessagingIdDataBaseObject();
        messagingIdDataBaseObject.messagingId = messagingId;
        return messagingIdDataBaseObject;
    }
}
