/*
 * Gson-mapped body that ties a user id to a device's language, id and platform, under the Lang,
 * DeviceId and Device keys.
 */
package fr.ixsator.product.data.http.request.body.userv2.push

import com.google.gson.annotations.SerializedName

data class BasePushRequest(
    @SerializedName("UserId") val userId: Int,
    @SerializedName("Lang") val language: String?,
    @SerializedName("DeviceId") val deviceId: String?,
    @SerializedName("Device") val devicePlatform: String?
)
