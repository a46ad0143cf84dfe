/*
 * Stores and retrieves the messaging token. saveToken converts the string into a
 * MessagingIdDataBaseObject through the translator and hands it to the writer. getToken reads the
 * stored object back and returns its messagingId field.
 */
package fr.ixsator.product.data.repository;

import fr.ixsator.product.data.database.accessor.MessagingIdDataReader;
import fr.ixsator.product.data.database.accessor.MessagingIdDataWriter;
import fr.ixsator.product.data.database.model.MessagingIdDataBaseObject;
import fr.ixsator.product.data.translator.MessagingIdTranslator;
import fr.ixsator.product.domain.repository.MessagingRegistrationRepository;

import javax.inject.Inject;

/**
 * Implementation of {@link MessagingRegistrationRepository}
 */
public class MessagingRegistrationRepositoryImpl implements MessagingRegistrationRepository {

    public final MessagingIdDataReader messagingReader;
    public final MessagingIdDataWriter messagingWriter;
    public final MessagingIdTranslator messagingTranslator;

    @Inject
    public MessagingRegistrationRepositoryImpl(MessagingIdDataReader messagingReader, MessagingIdDataWriter messagingWriter, MessagingIdTranslator messagingTranslator) {
        this.messagingReader = messagingReader;
        this.messagingWriter = messagingWriter;
        this.messagingTranslator = messagingTranslator;
    }

    @Override
    public String getToken() {
        // Starts as null, so a missing stored object yields a null token rather than an exception,
        // and callers must handle null.
        String token = null;
        MessagingIdDataBaseObject messageId = messagingReader.getMessagingId();
        if (messageId != null) {
            token = messageId.messagingId;
        }
        return token;
    }

    @Override
    public void saveToken(String messagingId) {
        // This method only translates and stores. What happens to an earlier stored token is left
        // to the writer.
        MessagingIdDataBaseObject messageIdDataBaseObject = messagingTranslator.toMessagingIdDataBaseObject(messagingId);
        messagingWriter.storeMessagingId(messageIdDataBaseObject);
    }
}
