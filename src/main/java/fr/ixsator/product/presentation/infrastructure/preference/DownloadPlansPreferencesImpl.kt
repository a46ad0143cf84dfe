/*
 * Records the ids of the download plans held in the model, then later deletes the downloaded file
 * for each saved id that no longer matches. saveDownloadPlans must have run before
 * removeObsoleteDownloads has anything to compare. clearDownloadPlans wipes the whole preference
 * file, not only the plan key.
 */
package fr.ixsator.product.presentation.infrastructure.preference

import android.content.Context
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter
import fr.ixsator.product.presentation.model.downloadPlan.DownloadPlanItem
import fr.ixsator.product.presentation.model.downloadPlan.DownloadPlanModel
import fr.ixsator.product.presentation.view.custom.extension.getAfterDot

@Suppress("PropertyName")
class DownloadPlansPreferencesImpl(
    private val context: Context,
    private val downloadPlanModel: DownloadPlanModel,
    private val stringFormatter: StringFormatter
    ) {

    private val preferences = context.getSharedPreferences(DOWNLOAD_PLAN_SHARE_PREFERENCES, Context.MODE_PRIVATE)

    fun saveDownloadPlans() {
        // Each id is written followed by ';', so ids 3 and 5 are stored as "3;5;", and an empty
        // list stores an empty string.
        val list: List<Int> = downloadPlanModel.downloadPlanList.filterIsInstance<DownloadPlanItem>().map {
            it.planEntity.id
        }
        val builder = StringBuilder()
        for(it in list){
            builder.append("$it;")
        }
        preferences.edit().putString(DOWNLOAD_PLAN_KEY, "$builder").apply()
    }

    fun clearDownloadPlans(){
        preferences.edit().clear().apply()
    }

    fun removeObsoleteDownloads() {
        val downloadPlans = preferences.getString(DOWNLOAD_PLAN_KEY, null)
        // An absent or empty value means no list was saved, so no file is touched.
        if(downloadPlans != null && downloadPlans.isNotEmpty()) {
            // Trailing empty entries (after the last ';') are dropped
            val downloadPlanList = downloadPlans.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val test = downloadPlanModel.downloadPlanList.filterIsInstance<DownloadPlanItem>()
            // Entries are compared by position, and only when both counts match. Example: the
            // saved value "3;5;" against current ids [3, 7] deletes the file for id 5, named with
            // the name and url of the current item at index 1.
            if (downloadPlanList.size == test.size) {
                for (i in downloadPlanList.indices) {
                    val savedId = downloadPlanList[i].toInt()
                    if (savedId != test[i].planEntity.id) {
                        deleteDownloadedPlan(savedId, test[i].planEntity.name, test[i].planEntity.url)
                    }
                }
            }
        }
    }

    /**
     * Builds the file through stringFormatter from the id as the file name, the plan name and the
     * part of url returned by getAfterDot, then returns what delete() reports for it.
     */
    fun deleteDownloadedPlan(id: Int, name: String, url: String): Boolean {
        val fileName = id.toString()
        val extension = url.getAfterDot()
        return stringFormatter.createDownloadFile(fileName, name, extension).delete()
    }

    companion object {
        private const val DOWNLOAD_PLAN_SHARE_PREFERENCES = "DOWNLOAD_PLAN_SHARE_PREFERENCES"
        private const val DOWNLOAD_PLAN_KEY = "DOWNLOAD_PLAN_KEY"
    }
}
