/*
 * Provides a fixed specific option for plan-trip requests: the no-argument constructor sets the
 * pair to "SCHOOL" and "1", sent under the item keys.
 */
package fr.ixsator.product.data.http.request.body.trip;

import com.google.gson.annotations.SerializedName;

public class PlanTripSchoolSpecificOptionRequest implements PlanTripSpecificOptionRequest {
    @SerializedName("m_Item1")
    public String school;
    @SerializedName("m_Item2")
    public String value;

    public PlanTripSchoolSpecificOptionRequest() {
        this.school = "SCHOOL";
        this.value = "1";
    }
}
