// Stand-in for the Matomo Android SDK (not served by the registry): only the members the app calls.
package org.matomo.sdk.extra;

import org.matomo.sdk.Tracker;

public class TrackHelper {

    private TrackHelper() {
    }

    public static TrackHelper track() {
        return new TrackHelper();
    }

    public EventBuilder event(String category, String action) {
        return new EventBuilder(category, action);
    }

    public static class EventBuilder {

        private final String category;
        private final String action;
        private String name;

        EventBuilder(String category, String action) {
            this.category = category;
            this.action = action;
        }

        public EventBuilder name(String name) {
            this.name = name;
            return this;
        }

        public void with(Tracker tracker) {
            tracker.track(category, action, name);
        }
    }
}
