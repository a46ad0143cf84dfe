package fr.ixsator.product.data.http.response.plans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A theme groups plan files into one section.
 */
public class ThemeResponse {
    @SerializedName("ThemeId")
    public int themeId;

    @SerializedName("ThemeName")
    public String themeName;

    @SerializedName("Files")
    public List<FilesResponse> filesList;
}
