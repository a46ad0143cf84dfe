/*
 * Each test builds an account use case through the inherited factory, runs it with answer(...),
 * and checks either the answer returned or the kinds of answers posted. Where a refusal is needed,
 * server.answerNext sets the reply for one path before the call. The later tests chain login, data
 * pushes and reads in a fixed order, because the last read only sees what the earlier steps stored
 * for the user.
 */
package fr.ixsator.product.domain.usecase;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.EnumMap;
import java.util.Map;

import fr.ixsator.product.domain.AppUseCases;
import fr.ixsator.product.domain.eventbus.answer.GetAccountMobilityDetailsAnswer;
import fr.ixsator.product.domain.eventbus.answer.LocalUserAnswer;
import fr.ixsator.product.domain.eventbus.answer.PasswordPoliciesAnswer;
import fr.ixsator.product.domain.eventbus.answer.RefreshTokenAnswer;
import fr.ixsator.product.domain.model.PrivateVehicle;
import fr.ixsator.product.domain.type.AuthenticationType;
import fr.ixsator.product.domain.type.PasswordPoliciesType;
import fr.ixsator.product.host.SignIn;
import okhttp3.mockwebserver.MockResponse;

/** Password policies and password change: what is posted from the server's answers and for a user not logged in. */
public class AccountUseCasesTest extends AppUseCases {

    @Test
    public void passwordPoliciesOtherThanTheDefaultsArePosted() {
        // The answer's whole EnumMap is compared, so an extra policy in it fails the test as
        // surely as a wrong value for these two.
        PasswordPoliciesAnswer answer = answer(factory.getPasswordPolicies());

        Map<PasswordPoliciesType, String> expected = new EnumMap<>(PasswordPoliciesType.class);
        expected.put(PasswordPoliciesType.MIN_NO_OF_NUMBERS, "1");
        expected.put(PasswordPoliciesType.MIN_PASSWORD_LENGTH, "8");
        assertEquals(expected, answer.getPolicies());
    }

    @Test
    public void refusedPasswordPoliciesPostNothing() {
        // A 500 on the policies path leaves nothing posted, so answer(...) comes back null instead
        // of a PasswordPoliciesAnswer.
        server.answerNext("/user/api/v1/GetPasswordPolicies", new MockResponse().setResponseCode(500));

        assertEquals(null, answer(factory.getPasswordPolicies()));
    }

    @Test
    public void aPasswordChangeWithoutAUserAnswersAUserError() {
        // No login runs first, so no user is stored; postedKinds must hold that single kind and
        // nothing else.
        answer(factory.updatePassword("Old-pass1", "New-pass1"));

        assertEquals("GetUserErrorAnswer", postedKinds());
    }

    @Test
    public void aDeactivatedAccountLeavesNoVehicleOnTheDevice() {
        // Login, vehicle push and a details read with true all run before deactivation, so a
        // vehicle exists on the device when the account is deactivated.
        answer(factory.login(SignIn.EMAIL, AuthenticationType.DEFAULT, SignIn.PASSWORD, "", "GET_USER", "", false));
        answer(factory.pushPrivateVehicleData("AB-123-CD", "Clio"));
        answer(factory.getAccountMobilityDetails(true));

        answer(factory.deactivateAccount());

        // Read again with false after deactivation; the vehicle is expected as a PrivateVehicle
        // with two empty strings, not null.
        GetAccountMobilityDetailsAnswer details = answer(factory.getAccountMobilityDetails(false));
        assertEquals(new PrivateVehicle("", ""), details.getAccountMobilityDetails().getPrivateVehicle());
    }

    @Test
    public void aTokenThatStillHoldsIsKeptAtTheRefresh() {
        answer(factory.login(SignIn.EMAIL, AuthenticationType.DEFAULT, SignIn.PASSWORD, "", "GET_USER", "", false));
        // The explicit type witness is needed because the result is chained into getUserReply()
        // instead of being assigned, so the generic answer type cannot be inferred from a target.
        String token = this.<LocalUserAnswer>answer(factory.getLocalUser(true)).getUserReply().getUser().getToken();

        RefreshTokenAnswer refresh = answer(factory.refreshToken());

        // The refresh still reports refreshing as true, even though the token read afterwards must
        // equal the one read before it.
        assertEquals(true, refresh.refreshing);
        assertEquals(token, this.<LocalUserAnswer>answer(factory.getLocalUser(true)).getUserReply().getUser().getToken());
    }
}
