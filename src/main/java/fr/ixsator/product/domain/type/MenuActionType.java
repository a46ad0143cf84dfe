package fr.ixsator.product.domain.type;

/**
 * What a home menu entry does when tapped. The value is the action field of a home_menu_items
 * entry; label names the entry in logs.
 */
public enum MenuActionType {

    WEB_VIEW("webview", "Web page"),
    NOTIFICATIONS("notifications", "Notifications"),
    PRIVACY_SETTINGS("privacy", "Privacy settings"),
    DOWNLOAD_PLAN("plans", "Offline plans"),
    CREDITS("credits", "Credits"),
    SERVICES("services", "Paid services"),
    SHARE("share", "Share"),
    RATE("rate", "Rate the app"),
    CONTACT("contact", "Contact");

    public final String value;
    public final String label;

    MenuActionType(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /**
     * An unknown value opens a web page, the most common entry.
     */
    public static MenuActionType fromValue(String value) {
        for (MenuActionType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return WEB_VIEW;
    }
}
