package fr.ixsator.product.domain.type;

public enum LineDirectionType {
    FIRST_DIRECTION(1),
    SECOND_DIRECTION(2);

    public int code;

    LineDirectionType(int code) {
        this.code = code;
    }

    public static LineDirectionType[] asArray() {
        return new LineDirectionType[]{
                FIRST_DIRECTION,
                SECOND_DIRECTION
        };
    }

    /**
     * Only 1 and 2 are codes. Any other value gives FIRST_DIRECTION.
     */
    public static LineDirectionType fromCode(int code) {
        for (LineDirectionType type : values()) {
            if (type.code == code) {
                return type;
            }
        }

        return FIRST_DIRECTION;
    }

    /**
     * Anything other than FIRST_DIRECTION, null included, yields FIRST_DIRECTION.
     */
    public static LineDirectionType opposite(LineDirectionType lineDirectionType) {
        if (lineDirectionType == FIRST_DIRECTION) {
            return SECOND_DIRECTION;
        } else {
            return FIRST_DIRECTION;
        }
    }

    public int getCode() {
        return code;
    }
}
