/*
 * Holds the password policies received over the event bus and checks candidate passwords against
 * them. requestPolicies dispatches a use case, and once register has been called the resulting
 * PasswordPoliciesAnswer arrives in onPasswordPoliciesAnswer. That method replaces the policy map
 * and hands it to the current callback. Until an answer arrives the map is the shared static
 * DEFAULT_POLICIES, so validatePassword applies only the length limits from resources.
 * validatePassword and getPoliciesDescription both read whichever map is current when they are
 * called.
 */
package fr.ixsator.product.presentation.controller;

import fr.ixsator.product.R;
import android.content.Context;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.PasswordPoliciesAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.type.PasswordPoliciesType;
import fr.ixsator.product.domain.usecase.UseCase;
import fr.ixsator.product.presentation.view.callback.PasswordPoliciesCallback;
import fr.ixsator.product.presentation.view.type.PasswordPoliciesEntitiesType;

import java.util.HashMap;
import java.util.Map;

public class PasswordPoliciesControllerImpl implements PasswordPoliciesController {

    /**
     * Starts empty and is one instance for every controller; each controller points at it until
     * its first answer replaces the reference.
     */
    public static final Map DEFAULT_POLICIES = new HashMap();
    public final EventBus eventBus;
    public final UseCaseFactory useCaseFactory;
    /**
     * Starts as PasswordPoliciesCallback.EMPTY, so an answer that arrives before setCallback still
     * has a non-null target.
     */
    public PasswordPoliciesCallback callback;
    public final UseCaseRunner useCaseRunner;
    /**
     * Raw map; validatePassword treats it as PasswordPoliciesType keys with string values and
     * parses the numeric ones with Integer.valueOf.
     */
    public Map policies;

    public PasswordPoliciesControllerImpl(EventBus eventBus, UseCaseFactory useCaseFactory, UseCaseRunner useCaseRunner) {
        this.callback = PasswordPoliciesCallback.EMPTY;
        this.eventBus = eventBus;
        this.useCaseFactory = useCaseFactory;
        this.useCaseRunner = useCaseRunner;
        this.policies = DEFAULT_POLICIES;
    }

    @Override
    public void register() {
        // Without this, answers never reach onPasswordPoliciesAnswer.
        eventBus.register(this);
    }

    @Override
    public void unregister() {
        eventBus.unregister(this);
    }

    @Override
    public String getPoliciesDescription(Context context) {
        return PasswordPoliciesEntitiesType.describe(this.policies, context);
    }

    @Override
    public void requestPolicies() {
        // The result comes back later as an event, not as a return value.
        UseCase passwordPolicies = useCaseFactory.getPasswordPolicies();
        useCaseRunner.dispatch(passwordPolicies);
    }

    @Override
    public void setCallback(PasswordPoliciesCallback callback) {
        this.callback = callback;
    }

    /**
     * Starts from the resource length limits, then checks each policy entry in map iteration order
     * and stops at the first failure. Example: with policies {MIN_NO_OF_NUMBERS="2"} and the
     * password "abc1" within the length limits, one digit is counted, 1 >= 2 is false, and false
     * is returned. A null password returns false before the policy loop. A count policy whose
     * value is not numeric makes Integer.valueOf throw NumberFormatException.
     */
    @Override
    public boolean validatePassword(String password, String username, Context context) {
        // integer resource 2131427521: maximum password length (exclusive)
        boolean result = password != null && password.length() < context.getResources().getInteger(R.integer.password_max_length);
        // The resource minimum is only a fallback: when the policies carry their own minimum, that
        // entry alone sets the lower bound, whether it is below or above the resource value.
        if (!this.policies.containsKey(PasswordPoliciesType.MIN_PASSWORD_LENGTH)) {
            // integer resource 2131427522: default minimum password length
            result = result && password.length() >= context.getResources().getInteger(R.integer.password_min_length);
        }
        // Skipping the loop when result is already false keeps a null password away from the
        // character checks below.
        if (result) {
            for (Map.Entry<PasswordPoliciesType, String> entry : ((Map<PasswordPoliciesType, String>) policies).entrySet()) {
                boolean policyResult = true;
                // Any policy type not listed here leaves policyResult true, so it never fails
                // validation.
                switch (entry.getKey()) {
                    case MIN_PASSWORD_LENGTH:
                        policyResult = password.length() >= Integer.valueOf(entry.getValue());
                        break;
                    case MIN_NO_OF_LOWER_CASE_CHARS:
                        int lowerCaseCount = 0;
                        for (char ch : password.toCharArray()) {
                            if (Character.isLowerCase(ch)) {
                                lowerCaseCount++;
                            }
                        }
                        policyResult = lowerCaseCount >= Integer.valueOf(entry.getValue());
                        break;
                    case MIN_NO_OF_UPPER_CASE_CHARS:
                        int upperCaseCount = 0;
                        for (char ch : password.toCharArray()) {
                            if (Character.isUpperCase(ch)) {
                                upperCaseCount++;
                            }
                        }
                        policyResult = upperCaseCount >= Integer.valueOf(entry.getValue());
                        break;
                    case MIN_NO_OF_NUMBERS:
                        int numbersCount = 0;
                        for (char ch : password.toCharArray()) {
                            if (Character.isDigit(ch)) {
                                numbersCount++;
                            }
                        }
                        policyResult = numbersCount >= Integer.valueOf(entry.getValue());
                        break;
                    case MIN_NO_OF_SYMBOLS:
                        int symbolsCount = 0;
                        for (char ch : password.toCharArray()) {
                            // Anything that is neither a digit nor a letter counts, so spaces
                            // count as symbols too.
                            if (!Character.isDigit(ch) && !Character.isLetter(ch)) {
                                symbolsCount++;
                            }
                        }
                        policyResult = symbolsCount >= Integer.valueOf(entry.getValue());
                        break;
                    case DISALLOWED_CHARS:
                        // Fails if any single character of the value occurs anywhere in the
                        // password; an empty value forbids nothing.
                        for (char ch : entry.getValue().toCharArray()) {
                            if (password.contains(String.valueOf(ch))) {
                                policyResult = false;
                                break;
                            }
                        }
                        break;
                    case PWD_NOT_EQUALS_LOGIN:
                        policyResult = !password.equals(username);
                        break;
                    case PWD_NOT_CONTAINS_LOGIN:
                        // An empty login is contained in every string, so it is let through
                        // explicitly.
                        policyResult = username.isEmpty() || !password.contains(username);
                        break;
                }
                result &= policyResult;
                // Later entries are not evaluated once one policy has failed.
                if (!result) {
                    break;
                }
            }
        }
        return result;
    }

    @Subscribe
    public void onPasswordPoliciesAnswer(PasswordPoliciesAnswer event) {
        // Replaces the whole map, so later checks and descriptions use only the received policies,
        // including any type missing from the answer.
        this.policies = event.getPolicies();
        this.callback.onPoliciesLoaded(this.policies);
    }

}
