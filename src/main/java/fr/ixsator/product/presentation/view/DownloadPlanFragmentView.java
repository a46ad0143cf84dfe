/*
 * Contract for offline plan downloads: binds DownloadPlanModel and reports a plan as downloading,
 * downloaded or failed, with progress updates and a call to hide progress.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.downloadPlan.DownloadPlanModel;

public abstract interface DownloadPlanFragmentView extends AppView<DownloadPlanModel>
{
    abstract void showDownloadError(int codeStatus, String nameOffLinePlan, String idOffLinePlan);

    /**
     * Each progress update names its plan by idOffLinePlan and carries a message and a granularity
     * value along with the progress.
     */
    abstract void showDownloadProgress(int progress, String idOffLinePlan, String message, int granularity);

    abstract void showPlanDownloaded(DownloadPlanModel model);

    abstract void showPlanDownloading(DownloadPlanModel model);

    abstract void hideProgress();
}
