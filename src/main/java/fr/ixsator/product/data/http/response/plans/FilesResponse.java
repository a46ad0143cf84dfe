/*
 * Gson fills the public fields; fileOrder is an int, so an absent key reads as 0, the same as a
 * file sent with order 0.
 */
package fr.ixsator.product.data.http.response.plans;

import com.google.gson.annotations.SerializedName;

/**
 * One downloadable plan file of a theme.
 */
public class FilesResponse {
    @SerializedName("FileId")
    public int fileId;

    @SerializedName("FileName")
    public String fileName;

    @SerializedName("FileOrder")
    public int fileOrder;

    @SerializedName("FileUrl")
    public String fileUrl;
}
