/*
 * Compares a local and a remote dotted version string and posts answers on the event bus. A larger
 * local first number posts the obsolete answer and stops. Otherwise a larger local second number
 * drives a counter kept in user preferences, written through setFontSize and read through
 * getDefaultZoom. The update answer is posted when the counter is already 5 or more, and the
 * counter is then reset to 0. Non-numeric parts make Integer.parseInt throw NumberFormatException.
 */
package fr.ixsator.product.data.infrastructure.preferences;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppVersionChecker {

    public final AnswerFactory answerFactory;
    public final EventBus eventBus;
    public final UserPreferences userPreferences;
    /**
     * Set by every call that finds a larger local second number, so later calls on this instance
     * leave the counter untouched.
     */
    public boolean warningShown;

    @Inject
    public AppVersionChecker(EventBus eventBus,
            AnswerFactory answerFactory,
            UserPreferences userPreferences) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userPreferences = userPreferences;
        this.warningShown = false;

    }

    public final void resetCounter() {
        userPreferences.setFontSize(0);
    }

    public void checkVersion(String localVersion, String webVersion) {
        String[] localNumbers = localVersion.split("\\.");
        String[] webNumbers = webVersion.split("\\.");

        // Example: local "3.1" against remote "2.9" posts the obsolete answer, while equal first
        // numbers fall through to the second-number check.
        if (localNumbers.length > 0 && webNumbers.length > 0 && Integer.parseInt(localNumbers[0]) > Integer.parseInt(webNumbers[0])) {
            // Obsolete
            eventBus.post(answerFactory.createObsoleteVersionAnswer());
            return;
        }

        if (localNumbers.length > 1 && webNumbers.length > 1) {
            if (Integer.parseInt(localNumbers[1]) > Integer.parseInt(webNumbers[1])) {
                // Update available
                if (!warningShown) {
                    // The warning is posted once the counter reaches 5, otherwise the counter grows
                    if (userPreferences.getDefaultZoom() >= 5) {
                        eventBus.post(answerFactory.createUpdateVersionAvailableAnswer());

                        resetCounter();
                    } else {
                        userPreferences.setFontSize(userPreferences.getDefaultZoom() + 1);
                    }
                }
                warningShown = true;
            }
        } else {
            // Reached when either string has no second part, such as "3"; equal or smaller second
            // numbers change nothing at all.
            resetCounter();
        }
    }
}
