/*
 * Lists named URL path segments, such as "e-shop" for ESHOP, and maps a path string back to its
 * constant. getKey returns that same path.
 */
package fr.ixsator.product.domain.type;

public enum CommonUrlType {

    FEEDBACK("feedback"),
    HELP("help"),
    FORGOTTEN_PASSWORD("forgotten-password"),
    PRIVACY_SETTINGS("privacy-settings"),
    PRIVACY_POLICY("privacy-policy"),
    LEGAL_NOTICES("legal-notices"),
    CREDITS("credits"),
    LINE_DISRUPTION("line-disruption"),
    DISRUPTION("disruption"),
    FARES("fares"),
    TERMS_OF_USE("terms-of-use"),
    FAQ("faq"),
    ESHOP("e-shop");

    public final String path;

    CommonUrlType(String path) {
        this.path = path;
    }

    /**
     * Builds a new array on each call, in declaration order.
     */
    public static CommonUrlType[] asArray() {
        return new CommonUrlType[]{
                FEEDBACK,
                HELP,
                FORGOTTEN_PASSWORD,
                PRIVACY_SETTINGS,
                PRIVACY_POLICY,
                LEGAL_NOTICES,
                CREDITS,
                LINE_DISRUPTION,
                DISRUPTION,
                FARES,
                TERMS_OF_USE,
                FAQ,
                ESHOP
        };
    }

    /**
     * Uses an exact, case-sensitive comparison. An unknown path returns FEEDBACK, and a null path
     * throws NullPointerException, since equals is called on the argument.
     */
    public static CommonUrlType fromPath(String path) {
        for (CommonUrlType type : values()) {
            if (path.equals(type.path)) {
                return type;
            }
        }

        return FEEDBACK;
    }

    public String getKey() {
        return path;
    }
}
