/*
 * Models the two directions of a line. It converts server direction numbers to constants and back,
 * and gives the opposite of a direction.
 */
package fr.ixsator.product.domain.type;

public enum LineDirectionType {
    FIRST_DIRECTION(0, 1),
    SECOND_DIRECTION(1, 2);

    /**
     * Position of the direction, from 0.
     */
    public final int index;
    /**
     * This field is not final, unlike index and value. fromCode compares against this field, while
     * toServer returns value, which is fixed at construction.
     */
    public int code;
    /**
     * The direction number the server uses, the same as code.
     */
    public final int value;

    LineDirectionType(int index, int code) {
        this.index = index;
        this.code = code;
        this.value = code;
    }

    public static LineDirectionType[] asArray() {
        return new LineDirectionType[]{
                FIRST_DIRECTION,
                SECOND_DIRECTION
        };
    }

    /**
     * Matches code (1 or 2), not index. fromCode(0) finds nothing and returns FIRST_DIRECTION, as
     * does any other unmatched number.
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
     * Anything other than FIRST_DIRECTION, null included, gives FIRST_DIRECTION.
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

    /**
     * Direction of a server direction number; any other number gives FIRST_DIRECTION.
     */
    public static LineDirectionType fromServer(int value) {
        return fromCode(value);
    }

    public int toServer() {
        return value;
    }
}
