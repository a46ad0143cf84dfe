// Stand-in for the Matomo Android SDK (not served by the registry): only the members the app calls.
// Nothing is sent anywhere: tracked events are kept in memory, and none while the user has opted out.
package org.matomo.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Tracker {

    private final Matomo matomo;
    private final String apiUrl;
    private final int siteId;
    private final List<String[]> events = new ArrayList<>();
    private boolean optOut;

    Tracker(Matomo matomo, String apiUrl, int siteId) {
        this.matomo = matomo;
        this.apiUrl = apiUrl;
        this.siteId = siteId;
    }

    public void setOptOut(boolean optOut) {
        this.optOut = optOut;
        if (optOut) {
            events.clear();
        }
    }

    public boolean isOptOut() {
        return optOut;
    }

    /** Records one event as {category, action, name}; dropped while opted out. */
    public void track(String category, String action, String name) {
        if (!optOut) {
            events.add(new String[] {category, action, name});
        }
    }

    public List<String[]> getTrackedEvents() {
        return Collections.unmodifiableList(events);
    }
}
