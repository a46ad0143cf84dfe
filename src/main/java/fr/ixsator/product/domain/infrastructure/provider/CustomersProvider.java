/*
 * Declares the customer account calls: connecting and disconnecting the account and mobile
 * ticketing, mobility details and info, consumption, invoices, payment receipts and transaction
 * status. It also covers PIN codes, terms acceptance, driver licence and vehicle data,
 * subscriptions and the monthly budget. The nested DefaultImpls fills omitted arguments from a bit
 * mask and then calls the abstract method; both default methods go through it.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.model.AccountMobilityInfo;
import fr.ixsator.product.domain.repository.response.AccountMobilityDetailsReply;
import fr.ixsator.product.domain.repository.response.AccountMobilityInfoReply;
import fr.ixsator.product.domain.repository.response.GenericReply;
import fr.ixsator.product.domain.repository.response.GetConsumptionDetailsReply;
import fr.ixsator.product.domain.repository.response.GetMyConsumptionSummaryReply;
import fr.ixsator.product.domain.repository.response.GetMyInvoicesReply;
import fr.ixsator.product.domain.repository.response.PaymentReceiptReply;
import fr.ixsator.product.domain.repository.response.PaymentTransactionStatus;
import fr.ixsator.product.domain.repository.response.PinCodeReply;
import fr.ixsator.product.domain.repository.response.ServiceActivationStateReply;

import java.util.List;

public interface CustomersProvider {

    // Default argument helpers: each bit of the mask selects the default value of one parameter
    public static abstract class DefaultImpls {
        /**
         * A non-null marker throws UnsupportedOperationException before any default is applied.
         * Mask bit 1 forces newLogin to false, so a call with newLogin true and mask 1 still ends
         * as connectMticket(false).
         */
        public static GenericReply connectMticketWithDefaults(CustomersProvider customersProvider, boolean newLogin, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: connectMticket");
            }
            if ((mask & 1) != 0) {
                newLogin = false;
            }
            return customersProvider.connectMticket(newLogin);
        }

        /**
         * Bit 1 replaces page with 1 and bit 2 replaces limit with 12, while unset bits keep the
         * values passed in. For example, mask 3 ignores both arguments and calls getMyInvoices(1,
         * 12).
         */
        public static GetMyInvoicesReply getMyInvoicesWithDefaults(CustomersProvider customersProvider, int page, int limit, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMyInvoices");
            }
            if ((mask & 1) != 0) {
                page = 1;
            }
            if ((mask & 2) != 0) {
                limit = 12;
            }
            return customersProvider.getMyInvoices(page, limit);
        }
    }

    GenericReply connectMobilitytAccount();

    GenericReply connectMticket(boolean newLogin);

    /**
     * Passes mask 1, so newLogin ends up false whatever value sits in the argument slot.
     */
    default GenericReply connectMticket() {
        return DefaultImpls.connectMticketWithDefaults(this, false, 1, null);
    }

    GenericReply deleteAccount();

    GenericReply disconnectAccount();

    GenericReply disconnectMticket();

    AccountMobilityDetailsReply getAccountMobilityDetails();

    AccountMobilityInfoReply getAccountMobilityInfo();

    ServiceActivationStateReply getActivationServiceState(String serviceId);

    GetConsumptionDetailsReply getConsumptionDetails(String period);

    GetMyConsumptionSummaryReply getMyConsumptionSummary();

    GetMyInvoicesReply getMyInvoices(int page, int limit);

    /**
     * Passes limit 0 with mask 2: bit 2 swaps the 0 for 12 and bit 1 is unset, so getMyInvoices(3)
     * ends as getMyInvoices(3, 12).
     */
    default GetMyInvoicesReply getMyInvoices(int page) {
        return DefaultImpls.getMyInvoicesWithDefaults(this, page, 0, 2, null);
    }

    PaymentReceiptReply getPaymentReceipt(String tickNumber);

    PaymentTransactionStatus getPaymentTransactionStatus(String sessionHid);

    PinCodeReply getPinCode(String serviceHid);

    /**
     * collectUuids, like serviceHids in subscribeAccountMobilityService, is a raw List with no
     * element type.
     */
    GenericReply patchAcceptNecessaryTerms(List collectUuids);

    GenericReply patchAccountMobilityInfo(AccountMobilityInfo value);

    GenericReply pushDriverLicenseData(String licenceId, String passwordFlow, String passwordIdentifier, String locationNumber);

    GenericReply pushPinCode(String serviceId, String serviceHid);

    GenericReply pushPrivateVehicleData(String vehicleNumber, String brand);

    GenericReply subscribeAccountMobilityService(List serviceHids);

    GenericReply updateMonthlyBudget(int monthlyBudgetAmount);
}
