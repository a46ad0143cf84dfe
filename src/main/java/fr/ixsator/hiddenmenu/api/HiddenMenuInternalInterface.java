/*
 * Declares internal operations on the hidden menu: managing environments, certificates, offline
 * mode, environment selection and reset. The nested Companion gets the shared instance by casting
 * the object returned from HiddenMenuInterface's companion. The public and internal interfaces are
 * therefore served by the same object.
 */
package fr.ixsator.hiddenmenu.api;

import fr.ixsator.hiddenmenu.data.model.Certificate;
import fr.ixsator.hiddenmenu.data.model.EnvironmentType;

import java.util.List;
import java.util.Set;

public interface HiddenMenuInternalInterface {

    void addEnvironment(EnvironmentType environmentType, String id, String url);

    List<Certificate> getCertificates();

    void addCertificate(Certificate certificate);

    Set<EnvironmentType> getEnvironmentTypes();

    void removeCertificate(Certificate certificate);

    void setOfflineMode(boolean offlineMode);

    void selectEnvironment(EnvironmentType environmentType);

    void reset();

    Set<String> getSelectedTypes();

    /**
     * Interface fields are implicitly static final, so every implementor shares this one
     * instance.
     */
    HiddenMenuInternalInterface instance = Companion.hiddenMenu;

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();
        /**
         * Runs during class initialization. If the object from HiddenMenuInterface does not
         * implement this interface, the cast throws ClassCastException and initialization fails.
         */
        public static final HiddenMenuInternalInterface hiddenMenu = (HiddenMenuInternalInterface) HiddenMenuInterface.Companion.getHiddenMenu();

        private Companion() {
        }

        public final HiddenMenuInternalInterface getHiddenMenu() {
            return hiddenMenu;
        }
    }
}
