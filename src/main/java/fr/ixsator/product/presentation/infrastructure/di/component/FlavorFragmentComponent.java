/*
 * Declares a Dagger subcomponent that fills the @Inject members of fragments, dialog fragments and
 * custom view components that are created outside Dagger. A caller gets the Builder, passes a
 * FragmentModule and builds the subcomponent. It then calls the inject method whose parameter type
 * matches the exact class of the object it holds. That call assigns the object's injected fields
 * from bindings in FragmentModule, in the parent component's graph, or from @Inject constructors.
 * Two provision methods also hand out a Fragment and a CarSharingBookingsModelBuilder directly.
 * The generated implementation keeps the module passed at build time and reuses it for every later
 * call.
 */
package fr.ixsator.product.presentation.infrastructure.di.component;

import androidx.fragment.app.Fragment;

import dagger.Subcomponent;

import fr.ixsator.product.presentation.infrastructure.di.module.FragmentModule;
import fr.ixsator.product.presentation.model.carSharing.CarSharingBookingsModelBuilder;
import fr.ixsator.product.presentation.view.custom.ServiceBannerComponent;
import fr.ixsator.product.presentation.view.custom.component.AddPaymentComponent;
import fr.ixsator.product.presentation.view.custom.component.BikeStationComponent;
import fr.ixsator.product.presentation.view.custom.component.DisruptionLinkComponent;
import fr.ixsator.product.presentation.view.custom.component.DistanceSliderComponent;
import fr.ixsator.product.presentation.view.custom.component.LeaveFromAndGoToComponent;
import fr.ixsator.product.presentation.view.custom.component.ParkingComponent;
import fr.ixsator.product.presentation.view.custom.component.TripDetailSectionComponent;
import fr.ixsator.product.presentation.view.custom.component.TripResultComponent;
import fr.ixsator.product.presentation.view.custom.crowdsourcing.AffluenceComponent;
import fr.ixsator.product.presentation.view.custom.crowdsourcing.CrowdsourcingBigComponent;
import fr.ixsator.product.presentation.view.custom.crowdsourcing.CrowdsourcingComponent;
import fr.ixsator.product.presentation.view.custom.crowdsourcing.EventComponent;
import fr.ixsator.product.presentation.view.custom.crowdsourcing.LikeAndDislikeComponent;
import fr.ixsator.product.presentation.view.custom.ticket.TransitTicketComponent;
import fr.ixsator.product.presentation.view.fragment.AddAddressFragment;
import fr.ixsator.product.presentation.view.fragment.AroundMeFragment;
import fr.ixsator.product.presentation.view.fragment.BaseFragment;
import fr.ixsator.product.presentation.view.fragment.DefaultPlanTripOptionFragment;
import fr.ixsator.product.presentation.view.fragment.DisruptionDetailsFragment;
import fr.ixsator.product.presentation.view.fragment.DownloadPlanFragment;
import fr.ixsator.product.presentation.view.fragment.FavoriteListFragment;
import fr.ixsator.product.presentation.view.fragment.FavoritesFragment;
import fr.ixsator.product.presentation.view.fragment.FileViewFragment;
import fr.ixsator.product.presentation.view.fragment.HomeMapFragment;
import fr.ixsator.product.presentation.view.fragment.CreditsFragment;
import fr.ixsator.product.presentation.view.fragment.HomeMenuFragment;
import fr.ixsator.product.presentation.view.fragment.MapFilterFragment;
import fr.ixsator.product.presentation.view.fragment.MapSearchFragment;
import fr.ixsator.product.presentation.view.fragment.MyAccountFragment;
import fr.ixsator.product.presentation.view.fragment.MyPreferencesFragment;
import fr.ixsator.product.presentation.view.fragment.PrivacySettingsFragment;
import fr.ixsator.product.presentation.view.fragment.ScheduleElementListFragment;
import fr.ixsator.product.presentation.view.fragment.SearchLineFragment;
import fr.ixsator.product.presentation.view.fragment.SearchSchedulesFragment;
import fr.ixsator.product.presentation.view.fragment.SearchTripPointFragment;
import fr.ixsator.product.presentation.view.fragment.SignInFragment;
import fr.ixsator.product.presentation.view.fragment.StationDetailFragment;
import fr.ixsator.product.presentation.view.fragment.StopDetailsFragment;
import fr.ixsator.product.presentation.view.fragment.ThreeDSecureFragment;
import fr.ixsator.product.presentation.view.fragment.TimePickerFragment;
import fr.ixsator.product.presentation.view.fragment.TimeTableLineFragment;
import fr.ixsator.product.presentation.view.fragment.TimeTableStationFragment;
import fr.ixsator.product.presentation.view.fragment.TimeTableStopFragment;
import fr.ixsator.product.presentation.view.fragment.TrafficEventDetailsFragment;
import fr.ixsator.product.presentation.view.fragment.TripDetailsFragment;
import fr.ixsator.product.presentation.view.fragment.TripPlannerFragment;
import fr.ixsator.product.presentation.view.fragment.TripPointListFragment;
import fr.ixsator.product.presentation.view.fragment.ValidityOfferFragment;
import fr.ixsator.product.presentation.view.fragment.account.AccountEditFragment;
import fr.ixsator.product.presentation.view.fragment.account.AccountMenuFragment;
import fr.ixsator.product.presentation.view.fragment.account.AccountMobilityCguFragment;
import fr.ixsator.product.presentation.view.fragment.account.AccountMobilityInfoFormFragment;
import fr.ixsator.product.presentation.view.fragment.account.ConsumptionDetailsFragment;
import fr.ixsator.product.presentation.view.fragment.account.CredentialFormFragment;
import fr.ixsator.product.presentation.view.fragment.account.CreditCardFormFragment;
import fr.ixsator.product.presentation.view.fragment.account.DriverLicenseFormFragment;
import fr.ixsator.product.presentation.view.fragment.account.MyInvoicesFragment;
import fr.ixsator.product.presentation.view.fragment.account.NotificationsFragment;
import fr.ixsator.product.presentation.view.fragment.account.NotificationsPhoneFragment;
import fr.ixsator.product.presentation.view.fragment.account.PinCodeFormFragment;
import fr.ixsator.product.presentation.view.fragment.account.PrivateVehicleFormFragment;
import fr.ixsator.product.presentation.view.fragment.account.ResetPasswordActionDoneFragment;
import fr.ixsator.product.presentation.view.fragment.account.ResetPasswordFragment;
import fr.ixsator.product.presentation.view.fragment.account.ServiceDescriptionFragment;
import fr.ixsator.product.presentation.view.fragment.account.ServiceListFragment;
import fr.ixsator.product.presentation.view.fragment.account.SubscriptionServiceFragment;
import fr.ixsator.product.presentation.view.fragment.account.TerDiscountCardFragment;
import fr.ixsator.product.presentation.view.fragment.account.ValidationDetailsFragment;
import fr.ixsator.product.presentation.view.fragment.basket.BasketFragment;
import fr.ixsator.product.presentation.view.fragment.bikestation.RentBikeFragment;
import fr.ixsator.product.presentation.view.fragment.bikestation.UnlockBikeFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingAroundMeFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingAssessmentFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingBookingDetailFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingBookingsFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingCategoryVehicleFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingEditBookingFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingSearchFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingValidBookingFragment;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.AllEventFragment;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.CommentEventFragment;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.ConfirmEventFragment;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.MisplacedStopFragment;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.RoadEventInfoWindowFragment;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.SelectAffluenceFragment;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.SelectEquipmentTypeFragment;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.SelectEventTypeFragment;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.SelectLineOrStopFragment;
import fr.ixsator.product.presentation.view.fragment.crowdsourcing.SelectRoadEventTypeFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.AirportInfoFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.BaseDialogFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.BikeStationInfoWindowFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.CarSharingOfferInfoWindowFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.CarSharingStationInfoWindowFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.ParkingInfoWindowFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.PlaceInfoWindowFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.StopInfoWindowFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.TrafficEventInfoWindowFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.TrainStationInfoFragment;
import fr.ixsator.product.presentation.view.fragment.disruption.AllDisruptionsFragment;
import fr.ixsator.product.presentation.view.fragment.disruption.DisruptionsByTypeFragment;
import fr.ixsator.product.presentation.view.fragment.eshop.AccountEShopFragment;
import fr.ixsator.product.presentation.view.fragment.eshop.AddNewCardEShopFragment;
import fr.ixsator.product.presentation.view.fragment.eshop.AroundMeEShopFragment;
import fr.ixsator.product.presentation.view.fragment.eshop.BasketEShopFragment;
import fr.ixsator.product.presentation.view.fragment.eshop.CardEShopFragment;
import fr.ixsator.product.presentation.view.fragment.eshop.HomeEShopFragment;
import fr.ixsator.product.presentation.view.fragment.eshop.OfferListEShopFragment;
import fr.ixsator.product.presentation.view.fragment.eshop.OrderHistoryEShopFragment;
import fr.ixsator.product.presentation.view.fragment.eshop.ServiceDetailsEShopFragment;
import fr.ixsator.product.presentation.view.fragment.eshop.WebPaymentEShopFragment;
import fr.ixsator.product.presentation.view.fragment.fareprofiles.FareProfileNetworksSelectionFragment;
import fr.ixsator.product.presentation.view.fragment.fareprofiles.FareProfileSelectionFragment;
import fr.ixsator.product.presentation.view.fragment.fareprofiles.TripFaresDetailsFragment;
import fr.ixsator.product.presentation.view.fragment.ter.ActiveTicketInformationFragment;
import fr.ixsator.product.presentation.view.fragment.ter.TerByTripResultFragment;
import fr.ixsator.product.presentation.view.fragment.ter.TerDiscountCardSearchFragment;
import fr.ixsator.product.presentation.view.fragment.ter.TerLocationSearchFragment;
import fr.ixsator.product.presentation.view.fragment.ter.TerPersonalInfoFragment;
import fr.ixsator.product.presentation.view.fragment.ter.TerProductListFragment;
import fr.ixsator.product.presentation.view.fragment.ter.TerSearchFragment;
import fr.ixsator.product.presentation.view.fragment.ter.TerSearchOfferFragment;
import fr.ixsator.product.presentation.view.fragment.ter.TerSelectServicesDialogFragment;
import fr.ixsator.product.presentation.view.fragment.ter.TerTermsOfSaleFragment;
import fr.ixsator.product.presentation.view.fragment.ter.TerTicketChildFragment;
import fr.ixsator.product.presentation.view.fragment.ter.TerTicketDetailFragment;
import fr.ixsator.product.presentation.view.fragment.ter.TerTicketParentFragment;
import fr.ixsator.product.presentation.view.fragment.ter.TerTypeFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.BuyTicketsConfirmationFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.BuyTicketsDetailFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.BuyTicketsFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.DetailOfferFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.MyAccountPinCodeListFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.NFCReaderFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.OpenServiceFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.QrCodeScanFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.TicketDetailFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.ValidationFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.WalletConsumptionFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.WalletFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.WalletRunningServiceFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.WalletTicketsFragment;

/**
 * Dagger generates the implementation of this interface inside whichever component declares it as
 * a child, so any binding that FragmentModule lacks is looked up in that parent's graph. No scope
 * annotation is placed here, so this subcomponent keeps no scoped cache of its own. Whether a
 * request yields a fresh object or a shared one depends on how that binding is declared. If any
 * requested type has no reachable binding, Dagger rejects the graph at compile time rather than
 * failing at run time.
 */
@Subcomponent(modules = FragmentModule.class)
public interface FlavorFragmentComponent {

    Fragment getFragment();

    CarSharingBookingsModelBuilder carSharingBookingsModelBuilder();

    void injectCrowdsourcingComponent(CrowdsourcingComponent component);
    void injectAddPaymentComponent(AddPaymentComponent component);
    void injectDistanceSliderComponent(DistanceSliderComponent component);
    void injectLeaveFromAndGoToComponent(LeaveFromAndGoToComponent component);
    void injectTripResultComponent(TripResultComponent component);
    void injectTripDetailSectionComponent(TripDetailSectionComponent component);
    void injectDisruptionLinkComponent(DisruptionLinkComponent component);
    void injectTransitTicketComponent(TransitTicketComponent component);
    void injectCrowdsourcingBigComponent(CrowdsourcingBigComponent component);
    void injectParkingComponent(ParkingComponent component);
    void injectLikeAndDislikeComponent(LikeAndDislikeComponent component);
    void injectAffluenceComponent(AffluenceComponent component);
    void injectEventComponent(EventComponent component);
    void injectServiceBannerComponent(ServiceBannerComponent component);
    void injectBikeStationComponent(BikeStationComponent component);

    void injectDefaultPlanTripOptionFragment(DefaultPlanTripOptionFragment fragment);
    void injectAccountMenuFragment(AccountMenuFragment fragment);
    void injectAccountEditFragment(AccountEditFragment fragment);
    void injectAddAddressFragment(AddAddressFragment fragment);
    void injectAllDisruptionsFragment(AllDisruptionsFragment fragment);
    void injectAllEventFragment(AllEventFragment fragment);
    void injectAroundMeFragment(AroundMeFragment fragment);
    /**
     * Covers only the members declared on BaseFragment and its supertypes. A concrete fragment
     * that has its own method in this interface is already given BaseFragment's members by that
     * method, so calling both assigns the shared fields twice.
     */
    void injectBaseFragment(BaseFragment fragment);
    /**
     * The same rule applies to dialog fragments: only BaseDialogFragment's members are set here. A
     * subclass with extra injected fields needs its own method in this interface to receive them.
     */
    void injectBaseDialogFragment(BaseDialogFragment fragment);
    void injectConfirmEventFragment(ConfirmEventFragment fragment);
    void injectConsumptionDetailsFragment(ConsumptionDetailsFragment fragment);
    void injectCreditCardFormFragment(CreditCardFormFragment fragment);
    void injectCredentialFormFragment(CredentialFormFragment fragment);
    void injectCreditsFragment(CreditsFragment fragment);
    void injectDisruptionDetailsFragment(DisruptionDetailsFragment fragment);
    void injectDisruptionsByTypeFragment(DisruptionsByTypeFragment fragment);
    void injectDownloadPlanFragment(DownloadPlanFragment fragment);
    void injectDriverLicenseFormFragment(DriverLicenseFormFragment fragment);
    void injectFavoritesFragment(FavoritesFragment fragment);
    void injectFileViewFragment(FileViewFragment fragment);
    void injectHomeMapFragment(HomeMapFragment fragment);
    void injectHomeMenuFragment(HomeMenuFragment fragment);
    void injectMapFilterFragment(MapFilterFragment fragment);
    void injectMapSearchFragment(MapSearchFragment fragment);
    void injectMyAccountFragment(MyAccountFragment fragment);
    void injectMyInvoicesFragment(MyInvoicesFragment fragment);
    void injectMyPreferencesFragment(MyPreferencesFragment fragment);
    void injectNotificationsFragment(NotificationsFragment fragment);
    void injectNotificationsPhoneFragment(NotificationsPhoneFragment fragment);
    void injectPinCodeFormFragment(PinCodeFormFragment fragment);
    void injectPrivacySettingsFragment(PrivacySettingsFragment fragment);
    void injectPrivateVehicleFormFragment(PrivateVehicleFormFragment fragment);
    void injectResetPasswordActionDoneFragment(ResetPasswordActionDoneFragment fragment);
    void injectResetPasswordFragment(ResetPasswordFragment fragment);
    void injectScheduleElementListFragment(ScheduleElementListFragment fragment);
    void injectSearchLineFragment(SearchLineFragment fragment);
    void injectSearchSchedulesFragment(SearchSchedulesFragment fragment);
    void injectSearchTripPointFragment(SearchTripPointFragment fragment);
    void injectServiceDescriptionFragment(ServiceDescriptionFragment fragment);
    void injectServiceListFragment(ServiceListFragment fragment);
    void injectSignInFragment(SignInFragment fragment);
    void injectStationDetailFragment(StationDetailFragment fragment);
    void injectStopDetailsFragment(StopDetailsFragment fragment);
    void injectSubscriptionServiceFragment(SubscriptionServiceFragment fragment);
    void injectTimePickerFragment(TimePickerFragment fragment);
    void injectTimeTableLineFragment(TimeTableLineFragment fragment);
    void injectTimeTableStationFragment(TimeTableStationFragment fragment);
    void injectTimeTableStopFragment(TimeTableStopFragment fragment);
    void injectStopInfoWindowFragment(StopInfoWindowFragment fragment);
    void injectPlaceInfoWindowFragment(PlaceInfoWindowFragment fragment);
    void injectBikeStationInfoWindowFragment(BikeStationInfoWindowFragment fragment);
    void injectTrainStationInfoFragment(TrainStationInfoFragment fragment);
    void injectParkingInfoWindowFragment(ParkingInfoWindowFragment fragment);
    void injectAirportInfoFragment(AirportInfoFragment fragment);
    void injectTrafficEventInfoWindowFragment(TrafficEventInfoWindowFragment fragment);
    void injectRoadEventInfoWindowFragment(RoadEventInfoWindowFragment fragment);
    void injectCarSharingStationInfoWindowFragment(CarSharingStationInfoWindowFragment fragment);
    void injectSelectEventTypeFragment(SelectEventTypeFragment fragment);
    void injectSelectLineOrStopFragment(SelectLineOrStopFragment fragment);
    void injectSelectEquipmentTypeFragment(SelectEquipmentTypeFragment fragment);
    void injectSelectAffluenceFragment(SelectAffluenceFragment fragment);
    void injectCommentEventFragment(CommentEventFragment fragment);
    void injectSelectRoadEventTypeFragment(SelectRoadEventTypeFragment fragment);
    void injectTrafficEventDetailsFragment(TrafficEventDetailsFragment fragment);
    void injectMisplacedStopFragment(MisplacedStopFragment fragment);
    void injectTripDetailsFragment(TripDetailsFragment fragment);
    void injectTripPlannerFragment(TripPlannerFragment fragment);
    void injectTripPointListFragment(TripPointListFragment fragment);
    void injectTicketDetailFragment(TicketDetailFragment fragment);
    void injectMyAccountPinCodeListFragment(MyAccountPinCodeListFragment fragment);
    void injectFavoriteListFragment(FavoriteListFragment fragment);
    void injectWalletFragment(WalletFragment fragment);
    void injectWalletTicketsFragment(WalletTicketsFragment fragment);
    void injectBasketFragment(BasketFragment fragment);
    void injectBuyTicketsFragment(BuyTicketsFragment fragment);
    void injectQrCodeScanFragment(QrCodeScanFragment fragment);
    void injectNFCReaderFragment(NFCReaderFragment fragment);
    void injectDetailOfferFragment(DetailOfferFragment fragment);
    void injectBuyTicketsDetailFragment(BuyTicketsDetailFragment fragment);
    void injectOpenServiceFragment(OpenServiceFragment fragment);
    /**
     * Parameter names vary from here on. Dagger ignores them: only the parameter type decides
     * which members get injected.
     */
    void injectValidationFragment(ValidationFragment validationFragment);
    void injectValidationDetailsFragment(ValidationDetailsFragment validationDetailsFragment);
    void injectValidityOfferFragment(ValidityOfferFragment validityOfferFragment);
    void injectBuyTicketsConfirmationFragment(BuyTicketsConfirmationFragment buyTicketsConfirmationFragment);
    void injectThreeDSecureFragment(ThreeDSecureFragment threeDSecureFragment);
    void injectAccountMobilityInfoFormFragment(AccountMobilityInfoFormFragment accountMobilityInfoFormFragment);
    void injectAccountMobilityCguFragment(AccountMobilityCguFragment accountMobilityCguFragment);
    void injectActiveTicketInformationFragment(ActiveTicketInformationFragment activeTicketInformationFragment);
    void injectServiceDetailsEShopFragment(ServiceDetailsEShopFragment serviceDetailsEShopFragment);
    void injectWebPaymentEShopFragment(WebPaymentEShopFragment webPaymentEShopFragment);
    void injectAddNewCardEShopFragment(AddNewCardEShopFragment addNewCardEShopFragment);
    void injectOrderHistoryEShopFragment(OrderHistoryEShopFragment orderHistoryEShopFragment);
    void injectCardEShopFragment(CardEShopFragment cardEShopFragment);
    void injectOfferListEShopFragment(OfferListEShopFragment offerListEShopFragment);
    void injectAccountEShopFragment(AccountEShopFragment accountEShopFragment);
    void injectBasketEShopFragment(BasketEShopFragment basketEShopFragment);
    void injectHomeEShopFragment(HomeEShopFragment homeEShopFragment);
    void injectAroundMeEShopFragment(AroundMeEShopFragment aroundMeEShopFragment);

    /**
     * Group for the fragments whose names start with Ter, followed by the fare profile and trip
     * fares fragments. The order of declarations does not change the generated behaviour. Each
     * method is independent and can be called in any order relative to the others.
     */
    void injectTerByTripResultFragment(TerByTripResultFragment terByTripResultFragment);
    void injectTerDiscountCardFragment(TerDiscountCardFragment terDiscountCardFragment);
    void injectTerDiscountCardSearchFragment(TerDiscountCardSearchFragment terDiscountCardSearchFragment);
    void injectTerLocationSearchFragment(TerLocationSearchFragment terLocationSearchFragment);
    void injectTerPersonalInfoFragment(TerPersonalInfoFragment terPersonalInfoFragment);
    void injectTerProductListFragment(TerProductListFragment terProductListFragment);
    void injectTerSearchFragment(TerSearchFragment terSearchFragment);
    void injectTerSearchOfferFragment(TerSearchOfferFragment terSearchOfferFragment);
    void injectTerTermsOfSaleFragment(TerTermsOfSaleFragment terTermsOfSaleFragment);
    void injectTerTicketChildFragment(TerTicketChildFragment terTicketChildFragment);
    void injectTerTicketDetailFragment(TerTicketDetailFragment terTicketDetailFragment);
    void injectTerTicketParentFragment(TerTicketParentFragment terTicketParentFragment);
    void injectTerTypeFragment(TerTypeFragment terTypeFragment);
    void injectTerSelectServicesDialogFragment(TerSelectServicesDialogFragment terSelectServicesDialogFragment);
    void injectTripFaresDetailsFragment(TripFaresDetailsFragment tripFaresDetailsFragment);
    void injectFareProfileNetworksSelectionFragment(FareProfileNetworksSelectionFragment fareProfileNetworksSelectionFragment);
    void injectFareProfileSelectionFragment(FareProfileSelectionFragment fareProfileSelectionFragment);

    /**
     * Each inject method works on one instance at a time and returns nothing. The object keeps the
     * assigned references after the call, so those injected fields stay set even if nothing else
     * keeps the subcomponent reachable.
     */
    void injectWalletRunningServiceFragment(WalletRunningServiceFragment walletRunningServiceFragment);

    void injectWalletConsumptionFragment(WalletConsumptionFragment walletConsumptionFragment);

    void injectCarSharingCategoryVehicleFragment(CarSharingCategoryVehicleFragment carSharingCategoryVehicleFragment);

    /**
     * This method injects CarSharingBookingsFragment's members, while the provision method above
     * lets other code request a CarSharingBookingsModelBuilder directly. Dagger allows only one
     * binding per type in a graph, so both paths resolve that type through the same binding.
     */
    void injectCarSharingBookingsFragment(CarSharingBookingsFragment carSharingBookingsFragment);
    void injectCarSharingAssessmentFragment(CarSharingAssessmentFragment carSharingAssessmentFragment);
    void injectCarSharingAroundMeFragment(CarSharingAroundMeFragment carSharingAroundMeFragment);
    void injectCarSharingBookingDetailFragment(CarSharingBookingDetailFragment carSharingBookingDetailFragment);
    void injectCarSharingEditBookingFragment(CarSharingEditBookingFragment carSharingEditBookingFragment);
    void injectCarSharingOfferInfoWindowFragment(CarSharingOfferInfoWindowFragment carSharingOfferInfoWindowFragment);
    void injectCarSharingSearchFragment(CarSharingSearchFragment carSharingSearchFragment);
    void injectCarSharingValidBookingFragment(CarSharingValidBookingFragment carSharingValidBookingFragment);

    void injectRentBikeFragment(RentBikeFragment rentBikeFragment);
    void injectUnlockBikeFragment(UnlockBikeFragment unlockBikeFragment);
    /**
     * The parameter type is written fully qualified instead of imported. For Dagger it is an
     * ordinary members-injection method tied to that exact class.
     */
    void injectCarpoolingTripDetailFragment(fr.ixsator.product.presentation.view.fragment.carpooling.CarpoolingTripDetailFragment carpoolingTripDetailFragment);

    /**
     * Builder Dagger uses to create this subcomponent. The parent graph hands out an
     * implementation of it, the caller supplies the FragmentModule, and then calls build(). Each
     * build() returns a new subcomponent instance that holds the module passed in.
     */
    @Subcomponent.Builder interface Builder {
        /**
         * Supplies the module instance whose bindings this subcomponent uses, and returns the same
         * builder so calls can be chained. Suppose Dagger cannot create FragmentModule by itself,
         * for example because its constructor takes arguments. Then build() throws
         * IllegalStateException if this was not called first. Calling it again replaces the module
         * set earlier.
         */
        Builder setModule(FragmentModule module);
        /**
         * Creates the subcomponent from the module set so far.
         */
        FlavorFragmentComponent build();
    }
}
