// Stand-in for the HiPay Fullservice Android SDK (not served by the registry): only the members the app calls.
package com.hipay.fullservice.core.models;

public class Order {

    protected String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public enum Gender {

        GenderUndefined(' '),
        GenderUnknown('U'),
        GenderMale('M'),
        GenderFemale('F');

        protected final char gender;

        Gender(char gender) {
            this.gender = gender;
        }

        public char getCharValue() {
            return gender;
        }

        /** Reads the first character (U, M or F); anything else, or null, gives null. */
        public static Gender fromStringValue(String value) {
            if (value == null || value.isEmpty()) return null;
            char c = value.charAt(0);
            for (Gender candidate : new Gender[] {GenderUnknown, GenderMale, GenderFemale}) {
                if (candidate.gender == c) return candidate;
            }
            return null;
        }
    }
}
