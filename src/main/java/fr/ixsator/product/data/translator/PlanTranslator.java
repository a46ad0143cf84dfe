/*
 * Maps a plan-data response into sections of plans: each theme becomes a PlanSection that holds
 * its files converted to Plan objects. Null theme or file lists yield empty lists rather than
 * errors, and input order is kept.
 */
package fr.ixsator.product.data.translator;

import fr.ixsator.product.data.http.response.plans.FilesResponse;
import fr.ixsator.product.data.http.response.plans.GetPlanDataResponse;
import fr.ixsator.product.data.http.response.plans.ThemeResponse;
import fr.ixsator.product.domain.model.Plan;
import fr.ixsator.product.domain.model.PlanSection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlanTranslator {

    @Inject
    public PlanTranslator() {}

    public List<PlanSection> translateSections(GetPlanDataResponse getPlanDataResponse) {
        List<PlanSection> sections = new ArrayList<>();
        // Only the theme list may be null; the response itself must not be.
        List<ThemeResponse> themeList = getPlanDataResponse.themeList;
        if(themeList != null) {
            for(ThemeResponse themeResponse : themeList) {
                sections.add( new PlanSection(themeResponse.themeId, themeResponse.themeName, translatePlans(themeResponse.filesList)) );
            }
        }
        return sections;
    }

    public final List<Plan> translatePlans(List<FilesResponse> filesResponses) {
        List<Plan> plans = new ArrayList<>();
        if(filesResponses != null) {
            for (FilesResponse filesResponse : filesResponses) {
                // The file order is copied as given, and no sorting is done here.
                plans.add(new Plan(filesResponse.fileId, filesResponse.fileName, filesResponse.fileOrder, filesResponse.fileUrl));
            }
        }
        return plans;
    }

}
