/*
 * Builds the plan list from PDF files already on disk when no network is available. Files in
 * plansDirectory are kept only when their name starts with an allowed plan id followed by an
 * underscore. The file filter records each match in planFiles as a pair of plan id and file name.
 * That list is then turned into one "Plans" section and posted, or NO_SOLUTION is posted when no
 * file matched.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetPlansAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetPlansErrorAnswer;
import fr.ixsator.product.domain.model.Plan;
import fr.ixsator.product.domain.model.PlanSection;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.io.File;
import java.io.FileFilter;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GetAllPlanUseCaseWhenOffline implements UseCase {

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final List allowedPlanIds;
    public final File plansDirectory;
    /**
     * Filled only as a side effect of the file filter inside execute. buildPlanSections reads it,
     * so execute must run first.
     */
    public List planFiles;

    public GetAllPlanUseCaseWhenOffline(final EventBus eventBus, final AnswerFactory answerFactory, final List allowedPlanIds, final File plansDirectory) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.allowedPlanIds = allowedPlanIds;
        this.plansDirectory = plansDirectory;
    }

    @Override
    public void onError(final Exception e) {
        final GetPlansErrorAnswer answer = answerFactory.createPlansErrorAnswer(StatusCodeType.UNKNOWN_ERROR);
        eventBus.post(answer);
    }

    // Strips the "<id>_" prefix and the ".pdf" extension
    public final String extractPlanName(final String planFileName) {
        // For example, "12_Map.pdf" gives indexOf("_") = 2 and a length of 10, so the substring
        // runs from 3 to 6, which gives "Map".
        return planFileName.substring(planFileName.indexOf("_") + 1, planFileName.length() - 4);
    }

    /**
     * Puts every matched file into a single section with id 0. Each plan takes its id from the
     * entry key and its name from the file name, in the order the filter accepted the files.
     */
    public final List buildPlanSections() {
        final List sections = new ArrayList(1);
        final List<Plan> planList = new ArrayList<>(planFiles.size());
        for (final AbstractMap.SimpleImmutableEntry entry : (List<AbstractMap.SimpleImmutableEntry>) planFiles) {
            final String planName = extractPlanName((String) entry.getValue());
            final Plan plan = new Plan((Integer) entry.getKey(), planName, 0, "");
            planList.add(plan);
        }
        sections.add(new PlanSection(0, "Plans", planList));
        return sections;
    }

    @Override
    public void execute() {
        // When allowedPlanIds is null, nothing is listed and no answer is posted.
        if (allowedPlanIds != null) {
            planFiles = new ArrayList();
            final File[] files = plansDirectory.listFiles(new FileFilter() {

                public boolean accept(final File pathname) {
                    for (final Object planId : allowedPlanIds) {
                        // The id is followed directly by an underscore, and at least one word
                        // character must come right before ".pdf". So id "1" matches "1_Map.pdf"
                        // but not "12_Map.pdf". Each id must also parse as an integer for the
                        // entry below.
                        final Pattern pattern = Pattern.compile((String) planId + "_(.*)\\w+\\.pdf");
                        final Matcher matcher = pattern.matcher(pathname.getName());
                        if (matcher.matches()) {
                            planFiles.add(new AbstractMap.SimpleImmutableEntry(Integer.parseInt((String) planId), pathname.getName()));
                            return true;
                        }
                    }
                    return false;
                }
            });

            // listFiles returns null when the directory cannot be read. That case and the case of
            // no matching file both give NO_SOLUTION.
            if (files == null || files.length == 0) {
                final GetPlansErrorAnswer answer = answerFactory.createPlansErrorAnswer(StatusCodeType.NO_SOLUTION);
                eventBus.post(answer);
            } else {
                final List sections = buildPlanSections();

                final GetPlansAnswer answer = answerFactory.createPlansAnswer(sections);
                eventBus.post(answer);
            }
        }
    }
}
