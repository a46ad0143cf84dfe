/*
 * Wraps a list of operator ids as a filter object; the constructor stores the list as given and
 * fixes the filter type at 0.
 */
package fr.ixsator.product.data.http.request.body;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterOperatorIdsRequest {

    @SerializedName("LidstIds")
    public List<String> filterOperatorIds;

    @SerializedName("FilterType")
    public int filterType;

    public FilterOperatorIdsRequest(List<String> filterOperatorIds) {
        this.filterOperatorIds = filterOperatorIds;
        filterType = 0;
    }
}
