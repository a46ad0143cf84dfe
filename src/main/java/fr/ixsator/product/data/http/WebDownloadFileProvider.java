/*
 * Fetches plan listings and opens file downloads through HttpRequestMaker, and reports each result
 * as a status-coded reply. Both methods start from a NETWORK_ISSUE reply that survives an
 * IOException, because the catch blocks only log.
 */
package fr.ixsator.product.data.http;

import fr.ixsator.product.data.http.response.HttpCallback;
import fr.ixsator.product.data.http.response.plans.GetPlanResponse;
import fr.ixsator.product.data.translator.PlanTranslator;
import fr.ixsator.product.domain.infrastructure.provider.DownloadFileProvider;
import fr.ixsator.product.domain.repository.response.DownloadReply;
import fr.ixsator.product.domain.repository.response.PlansReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.ResponseBody;

public class WebDownloadFileProvider implements DownloadFileProvider {
    private static final String TAG = WebDownloadFileProvider.class.getSimpleName();
    private final HttpRequestMaker httpRequestMaker;
    private final PlanTranslator planTranslator;

    public WebDownloadFileProvider(HttpRequestMaker httpRequestMaker, PlanTranslator planTranslator) {
        this.httpRequestMaker = httpRequestMaker;
        this.planTranslator = planTranslator;
    }

    @Override
    public PlansReply getAllPlans(int version){
        PlansReply plansReply = new PlansReply(StatusCodeType.NETWORK_ISSUE);
        try {
            HttpCallback<GetPlanResponse> getPlanHttpCallback =  httpRequestMaker.processGetAllPlan(version);
            GetPlanResponse getPlanResponse = getPlanHttpCallback.getBody();
            // There are three outcomes. A body with plan data gives the body's status plus the
            // translated sections, a body without plan data gives the status alone, and no body at
            // all leaves the NETWORK_ISSUE default.
            if (getPlanResponse != null && getPlanResponse.planDataResponse != null) {
                StatusCodeType statusCodeType = StatusCodeType.fromCode(getPlanResponse.status);
                plansReply = new PlansReply(statusCodeType, planTranslator.translateSections(getPlanResponse.planDataResponse));
            } else if (getPlanResponse != null) {
                plansReply = new PlansReply(StatusCodeType.fromCode(getPlanResponse.status));
            }
        } catch(IOException exception) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", exception);
        }

        return plansReply;

    }

    @Override
    public DownloadReply initDownload(String url, boolean withSSOAuthentication){
        DownloadReply downloadReply = new DownloadReply(StatusCodeType.NETWORK_ISSUE);
        try {
            HttpCallback<ResponseBody> downloadHttpCallback;
            // The flag picks between the request with SSO authentication and the plain one. Both
            // return the raw OkHttp ResponseBody.
            if (withSSOAuthentication) {
                downloadHttpCallback = httpRequestMaker.processGetDownloadWithSSOAuthenticationResponse(url);
            } else {
                downloadHttpCallback = httpRequestMaker.processGetDownloadResponse(url);
            }

            ResponseBody responseBody = downloadHttpCallback.getBody();
            // A body with no stream is reported as UNKNOWN_ERROR, the same as a missing body.
            if (responseBody != null && responseBody.byteStream() != null) {
                // Here the status comes from the HTTP code of the callback, not from a field in
                // the body as in getAllPlans.
                StatusCodeType statusCodeType = StatusCodeType.fromCode(downloadHttpCallback.getCode());
                // The body is not closed here, so the stream handed to the reply stays open for
                // its reader. contentLength is -1 when the server gave no length.
                downloadReply = new DownloadReply(statusCodeType, responseBody.byteStream(), responseBody.contentLength());

            } else {
                downloadReply = new DownloadReply(StatusCodeType.UNKNOWN_ERROR);
            }
        } catch(IOException exception) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", exception);
        }
        return downloadReply;
    }
}
