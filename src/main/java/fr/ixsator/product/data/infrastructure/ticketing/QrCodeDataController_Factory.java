/*
 * A Provider that builds a new QrCodeDataController on every get call, pulling a DateTimeManager
 * and an AlgorithmEncryption from the two providers it was created with. The providers are
 * raw-typed, so their results are cast, and a provider of the wrong type fails only when get runs,
 * with ClassCastException. create and the constructor only store the providers, while newInstance
 * builds a controller directly from ready dependencies.
 */
package fr.ixsator.product.data.infrastructure.ticketing;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

public final class QrCodeDataController_Factory implements Provider {
    public final Provider dateTimeManagerProvider;
    public final Provider algorithmEncryptionProvider;
    public QrCodeDataController_Factory(Provider dateTimeManagerProvider, Provider algorithmEncryptionProvider) { 
        this.dateTimeManagerProvider = dateTimeManagerProvider;
        this.algorithmEncryptionProvider = algorithmEncryptionProvider;
    }

    public static QrCodeDataController_Factory create(Provider dateTimeManagerProvider, Provider algorithmEncryptionProvider) {
        return new QrCodeDataController_Factory(dateTimeManagerProvider, algorithmEncryptionProvider);
    }

    public static QrCodeDataController newInstance(DateTimeManager dateTimeManager, AlgorithmEncryption algorithmEncryption) {
        return new QrCodeDataController(dateTimeManager, algorithmEncryption);
    }

    @Override
    public QrCodeDataController get() {
        // Both providers are consulted on each call, so whether dependencies are shared depends on
        // how those providers scope them.
        return newInstance((DateTimeManager)dateTimeManagerProvider.get(), (AlgorithmEncryption)algorithmEncryptionProvider.get());
    }
}
