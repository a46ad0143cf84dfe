package fr.ixsator.product.data.infrastructure.preferences;

/**
 * Value codes sent with the BIKETYPE and CARTYPE specific options. The codes are bit sets: for
 * bikes 1 is a personal bike, 2 a shared bike and 3 both; for cars 1 is a plain car.
 */
public enum SpecificOptionTypeValue {
        BIKETYPE_PERSONAL_ONLY("1"),
        BIKETYPE_ALL("3"),
        CARTYPE_CAR_ONLY("1"),
        CARTYPE_ONLY_CARPOOLING("2"),
        CARTYPE_ALL("7");

        public final String valueCode;

        SpecificOptionTypeValue(String valueCode) {
            this.valueCode = valueCode;
        }

        public String getValueCode() {
            return valueCode;
        }

        /**
         * A null choice counts as not preferring the personal bike.
         */
        public static String getBikeValue(Boolean preferPersonalBike) {
            return Boolean.TRUE.equals(preferPersonalBike) ? BIKETYPE_PERSONAL_ONLY.valueCode : BIKETYPE_ALL.valueCode;
        }
    }
