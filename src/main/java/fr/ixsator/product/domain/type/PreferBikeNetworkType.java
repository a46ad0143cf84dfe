package fr.ixsator.product.domain.type;

/**
 * index is the position in declaration order, and code is the value sent. For example, true maps
 * to FULL_SECURITY, code 2.
 */
public enum PreferBikeNetworkType {
    FULL_SECURITY(0, 2),
    NONE(1, 0);

    public final int index;
    public final int code;

    PreferBikeNetworkType(int index, int code) {
        this.index = index;
        this.code = code;
    }

    public static PreferBikeNetworkType[] asArray() {
        return new PreferBikeNetworkType[]{
                FULL_SECURITY,
                NONE
        };
    }

    /**
     * Retrieve prefer bike network type according to boolean
     *
     * @param preferBikeNetwork whether the bike network is preferred
     * @return preferBikeNetworkType
     */
    public static PreferBikeNetworkType fromBoolean(boolean preferBikeNetwork) {
        return preferBikeNetwork ? FULL_SECURITY : NONE;
    }

    public int getCode() {
        return code;
    }
}
