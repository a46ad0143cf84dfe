/*
 * Declares the user's stored app settings: account id, zoom, favourite ids and their version, font
 * size, language, last sync time, sort order, timeout, theme, user id, version code and a set of
 * boolean flags. Most come as getter/setter pairs.
 */
package fr.ixsator.product.domain.infrastructure.preferences;

import java.util.Set;

public interface UserPreferences {
    String getAccountId();

    int getDefaultZoom();

    /**
     * A raw Set, so the element type is not checked at compile time; setFavoriteIds takes the same
     * raw type.
     */
    Set getFavoriteIds();

    int getFavoriteVersion();

    int getFontSize();

    String getLanguage();

    long getLastSyncTime();

    int getSortOrder();

    int getTimeoutSeconds();

    String getThemeName();

    /**
     * A boxed Integer, so null is a possible return, unlike the other numeric getters, which
     * return primitives.
     */
    Integer getUserId();

    int getVersionCode();

    /**
     * True once an account id is stored for the user.
     */
    boolean isSignedIn();

    boolean isAnalyticsEnabled();

    boolean isAutoRefresh();

    boolean isCompactView();

    boolean isDebugMode();

    boolean isFirstLaunch();

    boolean isLocationAllowed();

    boolean isReminderEnabled();

    boolean isTutorialShown();

    boolean isVibrationEnabled();

    void setAccountId(String accountId);

    void setAnalyticsEnabled(boolean enabled);

    void setAutoRefresh(boolean enabled);

    void setCompactView(boolean enabled);

    void setDebugMode(boolean enabled);

    void setFavoriteIds(Set favoriteIds);

    void setFavoriteVersion(int favoriteVersion);

    void setFirstLaunch(boolean firstLaunch);

    void setFontSize(int fontSize);

    void setLanguage(String language);

    void setLastSyncTime(long lastSyncTime);

    void setLocationAllowed(boolean allowed);

    /**
     * Offline mode is write-only here, because the interface declares no matching getter.
     */
    void setOfflineMode(boolean enabled);

    void setSortOrder(int sortOrder);

    void setThemeName(String themeName);

    void setTimeoutSeconds(int timeoutSeconds);

    void setTutorialShown(boolean shown);

    void setVersionCode(int versionCode);

    void setVibrationEnabled(boolean enabled);
}
