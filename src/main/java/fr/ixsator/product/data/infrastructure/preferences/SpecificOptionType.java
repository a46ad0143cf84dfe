/*
 * Lists the specific trip options, each tied to a string code; fromCode returns the first constant
 * whose code equals the given one, checking in declaration order.
 */
package fr.ixsator.product.data.infrastructure.preferences;

public enum SpecificOptionType {
        NO_SPECIFIC_OPTION(""),
        BIKETYPE_OPTION("BIKETYPE"),
        CARTYPE_OPTION("CARTYPE"),
        VLS_OPTION("VLS"),
        CARPOOLING_OPTION("CARPOOLING"),
        SCHOOL_OPTION("SCHOOL"),
		;
	
	public static SpecificOptionType[] all() {
		return new SpecificOptionType[]{
                NO_SPECIFIC_OPTION,
				BIKETYPE_OPTION,
				CARTYPE_OPTION,
                VLS_OPTION,
		        CARPOOLING_OPTION,
                SCHOOL_OPTION
		};
	}
	
	public static SpecificOptionType fromCode(String code) {
	    for (SpecificOptionType type : values()) {
	        if (type.getCode().equals(code)) {
	            return type;
	        }
	    }
	    // Matching is exact and case-sensitive, so "cartype" or null returns this fallback.
	    return SpecificOptionType.NO_SPECIFIC_OPTION;
	}
	
	
	public final String code;
	
	private SpecificOptionType(String code) {
	    this.code = code;
	}

	public String getCode() {
        return code;
    }

    
}
