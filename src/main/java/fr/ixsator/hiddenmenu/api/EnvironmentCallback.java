/*
 * Callback that receives a single Environment value through one method.
 */
package fr.ixsator.hiddenmenu.api;

import fr.ixsator.hiddenmenu.data.model.Environment;

public interface EnvironmentCallback {
    void onEnvironmentReceived(Environment environment);
}
