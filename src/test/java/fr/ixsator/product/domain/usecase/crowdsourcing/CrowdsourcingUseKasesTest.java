package fr.ixsator.product.domain.usecase.crowdsourcing;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import fr.ixsator.product.domain.AppUseCases;
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer;
import fr.ixsator.product.domain.model.crowdsourcing.CreationReward;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.CrowdsourcingType;
import okhttp3.mockwebserver.MockResponse;

/** Crowdsourcing: the reward and levels the server answers to a like, and its refusals with their message. */
public class CrowdsourcingUseKasesTest extends AppUseCases {

    private static final String API = "/crowdsourcing/crowdsourcing/api/v1/";

    @Test
    public void aLikeAnswersTheRewardAndLevelsTheServerGave() throws Exception {
        server.answerNext(API + "stopEvents/like", new MockResponse().setBody("{\"commentReward\":5,\"userLevel\":2,"
                + "\"scoreHigherLevel\":50,\"userLevelPublishedName\":\"Explorer\",\"userNextLevelPublishedName\":\"Guide\","
                + "\"idEvent\":\"e1\",\"totalLikes\":3,\"totalDislikes\":0}"));

        Object reward = success(run(factory.likeOrDislikeEvent(CrowdsourcingType.STOP, "e1", true)));

        assertEquals(new CreationReward(5, 2, 50, "Explorer", "Guide"), reward);
    }

    @Test
    public void aRefusalKeepsItsStatusAndMessage() throws Exception {
        server.answerNext(API + "configuration/ssoMandatory",
                new MockResponse().setResponseCode(403).setBody("{\"StatusCodeType\":403,\"Message\":\"account to activate\"}"));

        GenericErrorAnswer error = failure(run(factory.isSsoMandatory()));

        assertEquals(StatusCodeType.REQUIRE_ACTIVATION, error.getStatusCodeType());
        assertEquals("account to activate", error.getErrorMsg());
    }
}
