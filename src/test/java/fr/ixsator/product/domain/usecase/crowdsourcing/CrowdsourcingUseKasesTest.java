/*
 * The first two tests override one path's reply to check how a reward and a refusal are read. The
 * rest rely on the server's default crowdsourcing data and read what it received through
 * CrowdsourcingRoutes.events. signIn logs in first wherever an account is needed; tests without it
 * run signed out.
 */
package fr.ixsator.product.domain.usecase.crowdsourcing;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import fr.ixsator.product.domain.AppUseCases;
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer;
import fr.ixsator.product.domain.model.crowdsourcing.CreationReward;
import fr.ixsator.product.domain.model.crowdsourcing.Event;
import fr.ixsator.product.domain.model.crowdsourcing.EventIdentifier;
import fr.ixsator.product.domain.model.crowdsourcing.RoadEvent;
import fr.ixsator.product.domain.model.crowdsourcing.TripEvent;
import fr.ixsator.product.domain.model.crowdsourcing.UserScore;
import fr.ixsator.product.domain.type.AuthenticationType;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.CrowdsourcingType;
import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.server.CrowdsourcingRoutes;
import okhttp3.mockwebserver.MockResponse;

/**
 * Crowdsourcing: the reward and levels the server answers to a like, and its refusals with their message; the rules
 * of reports, votes, score and sign-in against the stand-in (stubs/server/crowdsourcing-data.json: reporting needs a
 * signed-in account, 10 points a report, 2 a first vote, levels from 0, 20, 50 points).
 */
public class CrowdsourcingUseKasesTest extends AppUseCases {

    /**
     * Common prefix of the crowdsourcing paths used with answerNext.
     */
    private static final String API = "/crowdsourcing/crowdsourcing/api/v1/";

    @Test
    public void aLikeAnswersTheRewardAndLevelsTheServerGave() throws Exception {
        // The reply also carries idEvent and like totals, but the expected reward is built only
        // from commentReward, userLevel, scoreHigherLevel and the two level names.
        server.answerNext(API + "stopEvents/like", new MockResponse().setBody("{\"commentReward\":5,\"userLevel\":2,"
                + "\"scoreHigherLevel\":50,\"userLevelPublishedName\":\"Explorer\",\"userNextLevelPublishedName\":\"Guide\","
                + "\"idEvent\":\"e1\",\"totalLikes\":3,\"totalDislikes\":0}"));

        Object reward = success(run(factory.likeOrDislikeEvent(CrowdsourcingType.STOP, "e1", true)));

        assertEquals(new CreationReward(5, 2, 50, "Explorer", "Guide"), reward);
    }

    @Test
    public void aRefusalKeepsItsStatusAndMessage() throws Exception {
        // A 403 whose body holds StatusCodeType 403 maps to REQUIRE_ACTIVATION, not UNAUTHORIZED,
        // and the body's Message becomes errorMsg.
        server.answerNext(API + "configuration/ssoMandatory",
                new MockResponse().setResponseCode(403).setBody("{\"StatusCodeType\":403,\"Message\":\"account to activate\"}"));

        GenericErrorAnswer error = failure(run(factory.isSsoMandatory()));

        assertEquals(StatusCodeType.REQUIRE_ACTIVATION, error.getStatusCodeType());
        assertEquals("account to activate", error.getErrorMsg());
    }

    private void signIn() {
        answer(factory.login(SignIn.EMAIL, AuthenticationType.DEFAULT, SignIn.PASSWORD, "", "GET_USER", "", false));
    }

    @Test
    public void reportingWithoutAnAccountIsRefusedWithTheServersMessage() throws Exception {
        // Signed out while SSO is mandatory, the trip report is refused with UNAUTHORIZED, and the
        // server's trip event list still holds one event, so nothing was added.
        assertEquals(true, success(run(factory.isSsoMandatory())));

        GenericErrorAnswer error = failure(run(factory.postTripEvent("1", "1", "102", "OvercrowdedVehicle", "Full", null, null)));

        assertEquals(StatusCodeType.UNAUTHORIZED, error.getStatusCodeType());
        assertEquals("sign in to report an event", error.getErrorMsg());
        assertEquals(1, CrowdsourcingRoutes.events(server, "trip").size());
    }

    @Test
    public void votesCountOncePerUserAndOnlyTheFirstIsRewarded() throws Exception {
        signIn();

        // Same user, same event: the first vote earns 2 points and switching it to a dislike earns
        // 0, while level and names stay the same.
        assertEquals(new CreationReward(2, 1, 18, "Newcomer", "Explorer"),
                success(run(factory.likeOrDislikeEvent(CrowdsourcingType.TRIP, "t1", true))));
        assertEquals(new CreationReward(0, 1, 18, "Newcomer", "Explorer"),
                success(run(factory.likeOrDislikeEvent(CrowdsourcingType.TRIP, "t1", false))));

        List<?> events = (List<?>) success(run(factory.getTripStopEvents(List.of(new EventIdentifier("1", 1, List.of("101"))))));
        TripEvent event = (TripEvent) events.get(0);
        // 2 likes and no dislike before: the user's like became a dislike
        assertEquals(List.of(2, 1, false, true), List.of(event.getNbLike(), event.getNbDislike(), event.isUserLiked(), event.isUserDisliked()));
        // Voting on t1 as a STOP event fails with the server's message, because t1 is only known
        // as a trip event.
        GenericErrorAnswer unknown = failure(run(factory.likeOrDislikeEvent(CrowdsourcingType.STOP, "t1", true)));
        assertEquals("no such event: t1", unknown.getErrorMsg());
    }

    @Test
    public void reportsRaiseTheScoreAndLevel() throws Exception {
        signIn();
        // Two reports at 10 points each give 20 points; with level thresholds at 0, 20 and 50, 20
        // points reaches level 2.
        run(factory.postTripEvent("1", "1", "102", "OvercrowdedVehicle", "Full", 2, "7"));
        run(factory.postStopEvent("102", "Bench gone", "Bench", "Damaged", null, null));

        assertEquals(new UserScore(2, 20, 30, "Explorer", "Guide"), success(run(factory.getUserScore())));
        // the trip event is listed on its line and stop, with the stop's own events
        List<?> events = (List<?>) success(run(factory.getTripStopEvents(List.of(new EventIdentifier("1", 1, List.of("102"))))));
        // The trip event comes first, followed by two StopEquipment events for stop 102.
        assertEquals(List.of("OvercrowdedVehicle", "StopEquipment", "StopEquipment"), events.stream().map(e -> ((Event) e).getNature()).toList());
        // The crowding rate of 2 sent with the report comes back on the listed trip event.
        assertEquals(2, ((TripEvent) events.get(0)).getCrowdingRate().intValue());
    }

    @Test
    public void aMisplacedStopSendsTheProposedPosition() throws Exception {
        signIn();

        // No category or nature is given, only coordinates, and the server must receive the event
        // with nature StopPosition.
        success(run(factory.postStopEvent("103", "Stop is across the street", null, null, 43.7012, 7.2801)));

        // The posted event is expected at index 1 of the server's stop events; its coordinates are
        // compared as strings read through getAsString.
        JsonObject received = CrowdsourcingRoutes.events(server, "stop").get(1);
        assertEquals(List.of("103", "StopPosition", "Stop is across the street", "43.7012", "7.2801"),
                List.of(received.get("stopId").getAsString(), received.get("nature").getAsString(), received.get("note").getAsString(),
                        received.get("proposedLatitude").getAsString(), received.get("proposedLongitude").getAsString()));
    }

    @Test
    public void roadEventsArePagedInTheirBox() throws Exception {
        // Page size 10 and page index, then the box bounds. The box moved one degree north holds
        // no event, and page 1 is empty, so the first box holds at most 10 events.
        List<?> around = (List<?>) success(run(factory.getRoadEvents(10, 0, 43.70, 7.26, 43.71, 7.27, "Published")));
        List<?> elsewhere = (List<?>) success(run(factory.getRoadEvents(10, 0, 44.70, 7.26, 44.71, 7.27, "Published")));
        List<?> nextPage = (List<?>) success(run(factory.getRoadEvents(10, 1, 43.70, 7.26, 43.71, 7.27, "Published")));

        assertEquals("r1", ((RoadEvent) around.get(0)).getId());
        assertEquals(List.of(0, 0), List.of(elsewhere.size(), nextPage.size()));
    }
}
