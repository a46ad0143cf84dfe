/*
 * Data object of GetPlanResponse: the list of themes, each holding its plan files.
 */
package fr.ixsator.product.data.http.response.plans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPlanDataResponse {
    @SerializedName("Themes")
    public List<ThemeResponse> themeList;
}
