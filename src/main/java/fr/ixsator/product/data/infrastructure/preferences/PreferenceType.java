/*
 * Lists the five kinds of preference value, each with a level and the class its values must have;
 * levels repeat, since BOOLEAN and FLOAT share 1 and STRING and SET_STRING share 2.
 */
package fr.ixsator.product.data.infrastructure.preferences;

import java.util.HashSet;

public enum PreferenceType {
        INTEGER(0,Integer.class),
        BOOLEAN(1,Boolean.class),
        FLOAT(1,Float.class),
        STRING(2,String.class),
        SET_STRING(2,HashSet.class);

        public final Class valueClass;
        public final int level;

        PreferenceType(int level, Class valueClass) {
            this.level = level;
            this.valueClass = valueClass;
        }
        public static PreferenceType[] all(){
            return new PreferenceType[]{INTEGER,BOOLEAN,FLOAT,STRING,SET_STRING};
        }
        public Class getValueClass() {
            return valueClass;
        }
    }
