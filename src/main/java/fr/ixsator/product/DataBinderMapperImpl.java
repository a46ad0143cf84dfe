/*
 * Maps Android layout resources to their data-binding classes. Each R.layout id first becomes a
 * dense internal id from 1 to 198 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one
 * of four switch methods by blocks of 50, and that method checks the root view's tag string before
 * it constructs the matching binding. getLayoutId goes the other way, from a tag string to an
 * R.layout id, through InnerLayoutIdLookup, and convertBrIdToString names variable ids through
 * InnerBrLookup. Unknown ids give null or 0, and a known layout whose view carries the wrong tag
 * throws.
 */
package fr.ixsator.product;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.ixsator.product.databinding.AccountCredentialsFormContentBindingImpl;
import fr.ixsator.product.databinding.AccountMobilityInfoFormContentBindingImpl;
import fr.ixsator.product.databinding.AccountPinCodeBikeItemBindingImpl;
import fr.ixsator.product.databinding.AccountPinCodeCarSharingItemBindingImpl;
import fr.ixsator.product.databinding.AccountTicketingAllFaresItemBindingImpl;
import fr.ixsator.product.databinding.AccountTicketingOrdersHistoryItemBindingImpl;
import fr.ixsator.product.databinding.ActivityGdprTermsProposalBindingImpl;
import fr.ixsator.product.databinding.ActivityGeolocationProposalBindingImpl;
import fr.ixsator.product.databinding.AddNewCardEShopFormContentBindingImpl;
import fr.ixsator.product.databinding.AirportPlaceInfoWindowBindingImpl;
import fr.ixsator.product.databinding.AmountInCurrencyLargeBindingImpl;
import fr.ixsator.product.databinding.AroundMeEShopInfoBindingImpl;
import fr.ixsator.product.databinding.AroundMeItemTypeHeaderBindingImpl;
import fr.ixsator.product.databinding.CarSharingBookingSummaryEditableLayoutBindingImpl;
import fr.ixsator.product.databinding.CarSharingBookingSummaryLayoutBindingImpl;
import fr.ixsator.product.databinding.CarSharingCityPreSelectedLayoutBindingImpl;
import fr.ixsator.product.databinding.CarSharingCitySelectLayoutBindingImpl;
import fr.ixsator.product.databinding.CarSharingEndDateLayoutBindingImpl;
import fr.ixsator.product.databinding.CarSharingPictureAssessmentLayoutBindingImpl;
import fr.ixsator.product.databinding.CarSharingSearchFormCollapsedLayoutBindingImpl;
import fr.ixsator.product.databinding.CarSharingSearchFormExpandedLayoutBindingImpl;
import fr.ixsator.product.databinding.CarSharingStartDateLayoutBindingImpl;
import fr.ixsator.product.databinding.CarSharingStationPreSelectedLayoutBindingImpl;
import fr.ixsator.product.databinding.CarSharingStationSelectLayoutBindingImpl;
import fr.ixsator.product.databinding.CarSharingVehicleCategoryLayoutBindingImpl;
import fr.ixsator.product.databinding.CarSharingVehicleInfoLayoutBindingImpl;
import fr.ixsator.product.databinding.CardEShopFormContentBindingImpl;
import fr.ixsator.product.databinding.CarpoolingDetailDriverLayoutBindingImpl;
import fr.ixsator.product.databinding.CarpoolingDetailTripLayoutBindingImpl;
import fr.ixsator.product.databinding.CarpoolingTripStepsBindingImpl;
import fr.ixsator.product.databinding.ChangeDateContainerBindingImpl;
import fr.ixsator.product.databinding.ConsumptionPerServiceItemBindingImpl;
import fr.ixsator.product.databinding.CreditCardFormContentBindingImpl;
import fr.ixsator.product.databinding.CustomPriceViewBindingImpl;
import fr.ixsator.product.databinding.DialogFragmentTerSelectServicesBindingImpl;
import fr.ixsator.product.databinding.DisruptionViewBindingImpl;
import fr.ixsator.product.databinding.DriverLicenseFormContentBindingImpl;
import fr.ixsator.product.databinding.ErrorContainerBindingImpl;
import fr.ixsator.product.databinding.FragmenCarSharingAssessmentBindingImpl;
import fr.ixsator.product.databinding.FragmentAccountEShopBindingImpl;
import fr.ixsator.product.databinding.FragmentAccountEShopBindingXhdpiImpl;
import fr.ixsator.product.databinding.FragmentAccountEShopServiceDetailsBindingImpl;
import fr.ixsator.product.databinding.FragmentAccountMenuBindingImpl;
import fr.ixsator.product.databinding.FragmentAccountMobilityCguBindingImpl;
import fr.ixsator.product.databinding.FragmentActiveTicketInformationBindingImpl;
import fr.ixsator.product.databinding.FragmentAddAddressBindingImpl;
import fr.ixsator.product.databinding.FragmentAddNewCardEShopBindingImpl;
import fr.ixsator.product.databinding.FragmentAllDisruptionsBindingImpl;
import fr.ixsator.product.databinding.FragmentAllEventBindingImpl;
import fr.ixsator.product.databinding.FragmentAppOpenerBindingImpl;
import fr.ixsator.product.databinding.FragmentAroundMeBindingImpl;
import fr.ixsator.product.databinding.FragmentAroundMeBottomSheetBindingImpl;
import fr.ixsator.product.databinding.FragmentAroundMeEShopBindingImpl;
import fr.ixsator.product.databinding.FragmentBasketBindingImpl;
import fr.ixsator.product.databinding.FragmentBasketEShopBindingImpl;
import fr.ixsator.product.databinding.FragmentBookingListBindingImpl;
import fr.ixsator.product.databinding.FragmentBuyTicketsBindingImpl;
import fr.ixsator.product.databinding.FragmentBuyTicketsConfirmationBindingImpl;
import fr.ixsator.product.databinding.FragmentBuyTicketsDetailBindingImpl;
import fr.ixsator.product.databinding.FragmentByTripResultBindingImpl;
import fr.ixsator.product.databinding.FragmentCarSharingAroundMeBindingImpl;
import fr.ixsator.product.databinding.FragmentCarSharingBookingDetailBindingImpl;
import fr.ixsator.product.databinding.FragmentCarSharingBookingsBindingImpl;
import fr.ixsator.product.databinding.FragmentCarSharingCategoryVehicleBindingImpl;
import fr.ixsator.product.databinding.FragmentCarSharingEditBookingBindingImpl;
import fr.ixsator.product.databinding.FragmentCarSharingSearchBindingImpl;
import fr.ixsator.product.databinding.FragmentCarSharingValidBookingBindingImpl;
import fr.ixsator.product.databinding.FragmentCarpoolingPlanTripOptionBindingImpl;
import fr.ixsator.product.databinding.FragmentCarpoolingSendMessageBindingImpl;
import fr.ixsator.product.databinding.FragmentCarpoolingTripDetailBindingImpl;
import fr.ixsator.product.databinding.FragmentCommentEventBindingImpl;
import fr.ixsator.product.databinding.FragmentConfirmEventBindingImpl;
import fr.ixsator.product.databinding.FragmentConsumptionDetailsBindingImpl;
import fr.ixsator.product.databinding.FragmentCredentielFormBindingImpl;
import fr.ixsator.product.databinding.FragmentCreditsBindingImpl;
import fr.ixsator.product.databinding.FragmentDefaultPlanTripOptionBindingImpl;
import fr.ixsator.product.databinding.FragmentDetailOfferBindingImpl;
import fr.ixsator.product.databinding.FragmentDiscountCardBindingImpl;
import fr.ixsator.product.databinding.FragmentDiscountCardSearchBindingImpl;
import fr.ixsator.product.databinding.FragmentDisruptionDetailsBindingImpl;
import fr.ixsator.product.databinding.FragmentDisruptionsByTypeBindingImpl;
import fr.ixsator.product.databinding.FragmentFavoritesLayoutBindingImpl;
import fr.ixsator.product.databinding.FragmentFileViewBindingImpl;
import fr.ixsator.product.databinding.FragmentHomeEShopBindingImpl;
import fr.ixsator.product.databinding.FragmentHomeMapBottomSheetBindingImpl;
import fr.ixsator.product.databinding.FragmentHomeMenuBindingImpl;
import fr.ixsator.product.databinding.FragmentMapBindingImpl;
import fr.ixsator.product.databinding.FragmentMapFilterBindingImpl;
import fr.ixsator.product.databinding.FragmentMapSearchBindingImpl;
import fr.ixsator.product.databinding.FragmentMisplacedStopBindingImpl;
import fr.ixsator.product.databinding.FragmentMyAccountBindingImpl;
import fr.ixsator.product.databinding.FragmentMyAccountMobilityInfoBindingImpl;
import fr.ixsator.product.databinding.FragmentMyAccountPinCodeListBindingImpl;
import fr.ixsator.product.databinding.FragmentMyConsumptionSummaryBindingImpl;
import fr.ixsator.product.databinding.FragmentMyCreditCardBindingImpl;
import fr.ixsator.product.databinding.FragmentMyInvoicesBindingImpl;
import fr.ixsator.product.databinding.FragmentMyPreferencesBindingImpl;
import fr.ixsator.product.databinding.FragmentNotificationsBindingImpl;
import fr.ixsator.product.databinding.FragmentOfferListTicketingBindingImpl;
import fr.ixsator.product.databinding.FragmentOpenServiceBindingImpl;
import fr.ixsator.product.databinding.FragmentOrderHistoryEShopBindingImpl;
import fr.ixsator.product.databinding.FragmentPhoneBindingImpl;
import fr.ixsator.product.databinding.FragmentPinCodeBindingImpl;
import fr.ixsator.product.databinding.FragmentPrivacySettingsBindingImpl;
import fr.ixsator.product.databinding.FragmentPrivateVehicleFormBindingImpl;
import fr.ixsator.product.databinding.FragmentQrCodeReaderBindingImpl;
import fr.ixsator.product.databinding.FragmentRentBikeBindingImpl;
import fr.ixsator.product.databinding.FragmentResetPasswordBindingImpl;
import fr.ixsator.product.databinding.FragmentRoadEventInfoWindowBindingImpl;
import fr.ixsator.product.databinding.FragmentScheduleElementListBindingImpl;
import fr.ixsator.product.databinding.FragmentSearchLineBindingImpl;
import fr.ixsator.product.databinding.FragmentSearchSchedulesBindingImpl;
import fr.ixsator.product.databinding.FragmentSearchTripPointBindingImpl;
import fr.ixsator.product.databinding.FragmentSelectAffluenceBindingImpl;
import fr.ixsator.product.databinding.FragmentSelectEquipmentTypeBindingImpl;
import fr.ixsator.product.databinding.FragmentSelectEventTypeBindingImpl;
import fr.ixsator.product.databinding.FragmentSelectLineOrStopBindingImpl;
import fr.ixsator.product.databinding.FragmentSelectRoadEventTypeBindingImpl;
import fr.ixsator.product.databinding.FragmentServiceCguAndCgvBindingImpl;
import fr.ixsator.product.databinding.FragmentServiceDescriptionBindingImpl;
import fr.ixsator.product.databinding.FragmentServiceListBindingImpl;
import fr.ixsator.product.databinding.FragmentSignInBindingImpl;
import fr.ixsator.product.databinding.FragmentStationDetailBindingImpl;
import fr.ixsator.product.databinding.FragmentStopDetailsBindingImpl;
import fr.ixsator.product.databinding.FragmentSubscriptionServiceBindingImpl;
import fr.ixsator.product.databinding.FragmentTaxiAroundMeBindingImpl;
import fr.ixsator.product.databinding.FragmentTaxiPlanTripOptionBindingImpl;
import fr.ixsator.product.databinding.FragmentTerLocationSearchBindingImpl;
import fr.ixsator.product.databinding.FragmentTerPersonalInfoBindingImpl;
import fr.ixsator.product.databinding.FragmentTerProductListBindingImpl;
import fr.ixsator.product.databinding.FragmentTerSearchOfferBindingImpl;
import fr.ixsator.product.databinding.FragmentTerTicketBySearchBindingImpl;
import fr.ixsator.product.databinding.FragmentTerTicketsBindingImpl;
import fr.ixsator.product.databinding.FragmentTerTicketsDetailBindingImpl;
import fr.ixsator.product.databinding.FragmentTerTosBindingImpl;
import fr.ixsator.product.databinding.FragmentTerTypeBindingImpl;
import fr.ixsator.product.databinding.FragmentTicketDetailBindingImpl;
import fr.ixsator.product.databinding.FragmentTimePickerBindingImpl;
import fr.ixsator.product.databinding.FragmentTimeTableLineBindingImpl;
import fr.ixsator.product.databinding.FragmentTimeTableStationBindingImpl;
import fr.ixsator.product.databinding.FragmentTimeTableStopBindingImpl;
import fr.ixsator.product.databinding.FragmentTrafficEventDetailsBindingImpl;
import fr.ixsator.product.databinding.FragmentTripDetailsBindingImpl;
import fr.ixsator.product.databinding.FragmentTripDetailsRecalculationMenuBindingImpl;
import fr.ixsator.product.databinding.FragmentTripFaresDetailsBindingImpl;
import fr.ixsator.product.databinding.FragmentTripPlannerBindingImpl;
import fr.ixsator.product.databinding.FragmentTripPointListBindingImpl;
import fr.ixsator.product.databinding.FragmentUnlockBikeBindingImpl;
import fr.ixsator.product.databinding.FragmentValidationBindingImpl;
import fr.ixsator.product.databinding.FragmentValidationDetailsBindingImpl;
import fr.ixsator.product.databinding.GoToShopsAndTerminalButtonBindingImpl;
import fr.ixsator.product.databinding.HomeMenuItemBindingImpl;
import fr.ixsator.product.databinding.InformativeLayoutBindingImpl;
import fr.ixsator.product.databinding.LineDirectionInfosContainerBindingImpl;
import fr.ixsator.product.databinding.LoadingOverlayBindingImpl;
import fr.ixsator.product.databinding.MapBikeStationInfoWindowBindingImpl;
import fr.ixsator.product.databinding.MapCarSharingInfoOfferWindowBindingImpl;
import fr.ixsator.product.databinding.MapCarSharingStationInfoWindowBindingImpl;
import fr.ixsator.product.databinding.MapInfoFragmentContainerBindingImpl;
import fr.ixsator.product.databinding.MapInfoWindowVehicleBindingImpl;
import fr.ixsator.product.databinding.MapParkingInfoWindowBindingImpl;
import fr.ixsator.product.databinding.MapPlaceInfoWindowBindingImpl;
import fr.ixsator.product.databinding.MapStopInfoWindowBindingImpl;
import fr.ixsator.product.databinding.MapTrafficAssetInfoWindowBindingImpl;
import fr.ixsator.product.databinding.MapTrafficEventInfoWindowBindingImpl;
import fr.ixsator.product.databinding.MyConsumptionBudgetMonthlySelectItemBindingImpl;
import fr.ixsator.product.databinding.OnboardingTutorialLayoutBindingImpl;
import fr.ixsator.product.databinding.OngoingPaymentBindingImpl;
import fr.ixsator.product.databinding.PersonalInfoContainerLayoutBindingImpl;
import fr.ixsator.product.databinding.PlanTripOptionBikeBindingImpl;
import fr.ixsator.product.databinding.PlanTripOptionCarBindingImpl;
import fr.ixsator.product.databinding.PlanTripOptionCarpoolingBindingImpl;
import fr.ixsator.product.databinding.PlanTripOptionNetworkBindingImpl;
import fr.ixsator.product.databinding.PlanTripOptionPublicTransitBindingImpl;
import fr.ixsator.product.databinding.PlanTripOptionWalkBindingImpl;
import fr.ixsator.product.databinding.PredictedTrafficLayoutBindingImpl;
import fr.ixsator.product.databinding.PrivateVehicleFormContentBindingImpl;
import fr.ixsator.product.databinding.ShoppingCartWithCounterBindingImpl;
import fr.ixsator.product.databinding.SignInStepCounterBindingImpl;
import fr.ixsator.product.databinding.TaxiBookingHeaderBindingImpl;
import fr.ixsator.product.databinding.TaxiDetailDriverLayoutBindingImpl;
import fr.ixsator.product.databinding.TaxiNoBookingContentBindingImpl;
import fr.ixsator.product.databinding.TaxiTripDetailBindingImpl;
import fr.ixsator.product.databinding.TaxiWaitBookingContentBindingImpl;
import fr.ixsator.product.databinding.TerAbonnementViewBindingImpl;
import fr.ixsator.product.databinding.TerTicketViewBindingImpl;
import fr.ixsator.product.databinding.TicketValidityDateLayoutBindingImpl;
import fr.ixsator.product.databinding.TicketingBottomSheetBindingImpl;
import fr.ixsator.product.databinding.TicketingErrorContainerBindingImpl;
import fr.ixsator.product.databinding.ToolbarContentLayoutBindingImpl;
import fr.ixsator.product.databinding.ToolbarContentLayoutLargeBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the DataBinderMapper lookups and collectDependencies. All state lives in three static
 * tables that are filled once and only read afterwards, so instances hold no fields of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 198 with no gaps, and none is 0. SparseIntArray.get returns 0 for
   * an absent key, and getDataBinder reads that 0 as "not a layout of this mapper", so any
   * renumbering must keep 0 unused.
   */
  private static final int LAYOUT_ACCOUNTCREDENTIALSFORMCONTENT = 1;

  /**
   * Internal ids are private constants, so they never leave this class. They only pick a dispatch
   * method and a switch case inside it.
   */
  private static final int LAYOUT_ACCOUNTMOBILITYINFOFORMCONTENT = 2;

  private static final int LAYOUT_ACCOUNTPINCODEBIKEITEM = 3;

  private static final int LAYOUT_ACCOUNTPINCODECARSHARINGITEM = 4;

  private static final int LAYOUT_ACCOUNTTICKETINGALLFARESITEM = 5;

  private static final int LAYOUT_ACCOUNTTICKETINGORDERSHISTORYITEM = 6;

  /**
   * Dispatch index for id 7 is (7 − 1) / 50 = 0, so activity_gdpr_terms_proposal is built in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYGDPRTERMSPROPOSAL = 7;

  private static final int LAYOUT_ACTIVITYGEOLOCATIONPROPOSAL = 8;

  private static final int LAYOUT_ADDNEWCARDESHOPFORMCONTENT = 9;

  /**
   * For id 10, integer division gives (10 − 1) / 50 = 0, so this layout is also handled by the
   * first switch method.
   */
  private static final int LAYOUT_AIRPORTPLACEINFOWINDOW = 10;

  private static final int LAYOUT_AMOUNTINCURRENCYLARGE = 11;

  private static final int LAYOUT_AROUNDMEESHOPINFO = 12;

  private static final int LAYOUT_AROUNDMEITEMTYPEHEADER = 13;

  /**
   * Ids 14 to 26 are the car_sharing layouts. Each keeps its own case in the first method, because
   * every id from 1 to 50 yields dispatch index 0.
   */
  private static final int LAYOUT_CARSHARINGBOOKINGSUMMARYEDITABLELAYOUT = 14;

  private static final int LAYOUT_CARSHARINGBOOKINGSUMMARYLAYOUT = 15;

  private static final int LAYOUT_CARSHARINGCITYPRESELECTEDLAYOUT = 16;

  private static final int LAYOUT_CARSHARINGCITYSELECTLAYOUT = 17;

  private static final int LAYOUT_CARSHARINGENDDATELAYOUT = 18;

  /**
   * Id 19 gives index (19 − 1) / 50 = 0. Its case builds
   * CarSharingPictureAssessmentLayoutBindingImpl only for the tag
   * 'layout/car_sharing_picture_assessment_layout_0'.
   */
  private static final int LAYOUT_CARSHARINGPICTUREASSESSMENTLAYOUT = 19;

  private static final int LAYOUT_CARSHARINGSEARCHFORMCOLLAPSEDLAYOUT = 20;

  private static final int LAYOUT_CARSHARINGSEARCHFORMEXPANDEDLAYOUT = 21;

  private static final int LAYOUT_CARSHARINGSTARTDATELAYOUT = 22;

  private static final int LAYOUT_CARSHARINGSTATIONPRESELECTEDLAYOUT = 23;

  /**
   * Id 24 gives (24 − 1) / 50 = 0, the same method as its neighbours 23 and 25.
   */
  private static final int LAYOUT_CARSHARINGSTATIONSELECTLAYOUT = 24;

  private static final int LAYOUT_CARSHARINGVEHICLECATEGORYLAYOUT = 25;

  private static final int LAYOUT_CARSHARINGVEHICLEINFOLAYOUT = 26;

  /**
   * Id 27 is only the next number, and ids carry no meaning beyond picking a method and a case.
   * They can be renumbered only if the constants, the lookup table and the switch methods change
   * together, and each id stays inside the block of 50 of the method that holds its case.
   */
  private static final int LAYOUT_CARDESHOPFORMCONTENT = 27;

  private static final int LAYOUT_CARPOOLINGDETAILDRIVERLAYOUT = 28;

  private static final int LAYOUT_CARPOOLINGDETAILTRIPLAYOUT = 29;

  private static final int LAYOUT_CARPOOLINGTRIPSTEPS = 30;

  /**
   * Id 31 lies in block 1–50. A constant moved into another block must also move its case to the
   * matching method; otherwise getDataBinder calls a method whose switch lacks it, and the result
   * is null.
   */
  private static final int LAYOUT_CHANGEDATECONTAINER = 31;

  private static final int LAYOUT_CONSUMPTIONPERSERVICEITEM = 32;

  private static final int LAYOUT_CREDITCARDFORMCONTENT = 33;

  private static final int LAYOUT_CUSTOMPRICEVIEW = 34;

  /**
   * Id 35 gives index (35 − 1) / 50 = 0. The binding class for this id is
   * DialogFragmentTerSelectServicesBindingImpl, built only when the tag is
   * 'layout/dialog_fragment_ter_select_services_0'.
   */
  private static final int LAYOUT_DIALOGFRAGMENTTERSELECTSERVICES = 35;

  private static final int LAYOUT_DISRUPTIONVIEW = 36;

  private static final int LAYOUT_DRIVERLICENSEFORMCONTENT = 37;

  /**
   * Id 38 gives (38 − 1) / 50 = 0, so error_container is resolved by the first method.
   */
  private static final int LAYOUT_ERRORCONTAINER = 38;

  private static final int LAYOUT_FRAGMENCARSHARINGASSESSMENT = 39;

  /**
   * Id 40 is the one layout here with two tag variants, a plain one and an xhdpi one. Both resolve
   * to this same id, and its case tells them apart by the tag string.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTESHOP = 40;

  private static final int LAYOUT_FRAGMENTACCOUNTESHOPSERVICEDETAILS = 41;

  private static final int LAYOUT_FRAGMENTACCOUNTMENU = 42;

  private static final int LAYOUT_FRAGMENTACCOUNTMOBILITYCGU = 43;

  private static final int LAYOUT_FRAGMENTACTIVETICKETINFORMATION = 44;

  /**
   * Id 45 gives (45 − 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTADDADDRESS = 45;

  private static final int LAYOUT_FRAGMENTADDNEWCARDESHOP = 46;

  private static final int LAYOUT_FRAGMENTALLDISRUPTIONS = 47;

  private static final int LAYOUT_FRAGMENTALLEVENT = 48;

  /**
   * Id 49 gives (49 − 1) / 50 = 0, the second-to-last id of the first block.
   */
  private static final int LAYOUT_FRAGMENTAPPOPENER = 49;

  /**
   * Id 50 is the last id of the first block, since (50 − 1) / 50 = 0. Without the − 1, id 50 would
   * give 50 / 50 = 1 and be sent to a method that has no case for it.
   */
  private static final int LAYOUT_FRAGMENTAROUNDME = 50;

  /**
   * Id 51 starts the second block: (51 − 1) / 50 = 1, which sends it to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTAROUNDMEBOTTOMSHEET = 51;

  private static final int LAYOUT_FRAGMENTAROUNDMEESHOP = 52;

  private static final int LAYOUT_FRAGMENTBASKET = 53;

  private static final int LAYOUT_FRAGMENTBASKETESHOP = 54;

  private static final int LAYOUT_FRAGMENTBOOKINGLIST = 55;

  /**
   * Id 56 gives (56 − 1) / 50 = 1, so fragment_buy_tickets is resolved in the second method
   * together with ids 51 to 100.
   */
  private static final int LAYOUT_FRAGMENTBUYTICKETS = 56;

  private static final int LAYOUT_FRAGMENTBUYTICKETSCONFIRMATION = 57;

  private static final int LAYOUT_FRAGMENTBUYTICKETSDETAIL = 58;

  private static final int LAYOUT_FRAGMENTBYTRIPRESULT = 59;

  private static final int LAYOUT_FRAGMENTCARSHARINGAROUNDME = 60;

  /**
   * Ids 60 to 66 are the fragment_car_sharing layouts. All of them have index 1, unlike the
   * car_sharing layouts 14 to 26, which have index 0.
   */
  private static final int LAYOUT_FRAGMENTCARSHARINGBOOKINGDETAIL = 61;

  private static final int LAYOUT_FRAGMENTCARSHARINGBOOKINGS = 62;

  private static final int LAYOUT_FRAGMENTCARSHARINGCATEGORYVEHICLE = 63;

  private static final int LAYOUT_FRAGMENTCARSHARINGEDITBOOKING = 64;

  private static final int LAYOUT_FRAGMENTCARSHARINGSEARCH = 65;

  private static final int LAYOUT_FRAGMENTCARSHARINGVALIDBOOKING = 66;

  private static final int LAYOUT_FRAGMENTCARPOOLINGPLANTRIPOPTION = 67;

  private static final int LAYOUT_FRAGMENTCARPOOLINGSENDMESSAGE = 68;

  /**
   * Id 69 gives (69 − 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTCARPOOLINGTRIPDETAIL = 69;

  private static final int LAYOUT_FRAGMENTCOMMENTEVENT = 70;

  private static final int LAYOUT_FRAGMENTCONFIRMEVENT = 71;

  private static final int LAYOUT_FRAGMENTCONSUMPTIONDETAILS = 72;

  private static final int LAYOUT_FRAGMENTCREDENTIELFORM = 73;

  private static final int LAYOUT_FRAGMENTCREDITS = 74;

  private static final int LAYOUT_FRAGMENTDEFAULTPLANTRIPOPTION = 75;

  private static final int LAYOUT_FRAGMENTDETAILOFFER = 76;

  private static final int LAYOUT_FRAGMENTDISCOUNTCARD = 77;

  private static final int LAYOUT_FRAGMENTDISCOUNTCARDSEARCH = 78;

  /**
   * Id 79 gives (79 − 1) / 50 = 1, so it is handled in the second switch method.
   */
  private static final int LAYOUT_FRAGMENTDISRUPTIONDETAILS = 79;

  private static final int LAYOUT_FRAGMENTDISRUPTIONSBYTYPE = 80;

  private static final int LAYOUT_FRAGMENTFAVORITESLAYOUT = 81;

  private static final int LAYOUT_FRAGMENTFILEVIEW = 82;

  private static final int LAYOUT_FRAGMENTHOMEESHOP = 83;

  private static final int LAYOUT_FRAGMENTHOMEMAPBOTTOMSHEET = 84;

  private static final int LAYOUT_FRAGMENTHOMEMENU = 85;

  /**
   * fragment_map gets id 86. A call with R.layout.fragment_map therefore goes 86 → (86 − 1) / 50 =
   * 1 → internalGetViewDataBinding1 → FragmentMapBindingImpl, if the tag matches.
   */
  private static final int LAYOUT_FRAGMENTMAP = 86;

  private static final int LAYOUT_FRAGMENTMAPFILTER = 87;

  private static final int LAYOUT_FRAGMENTMAPSEARCH = 88;

  private static final int LAYOUT_FRAGMENTMISPLACEDSTOP = 89;

  /**
   * Id 90 gives (90 − 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTMYACCOUNT = 90;

  private static final int LAYOUT_FRAGMENTMYACCOUNTMOBILITYINFO = 91;

  private static final int LAYOUT_FRAGMENTMYACCOUNTPINCODELIST = 92;

  private static final int LAYOUT_FRAGMENTMYCONSUMPTIONSUMMARY = 93;

  private static final int LAYOUT_FRAGMENTMYCREDITCARD = 94;

  /**
   * Id 95 gives (95 − 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTMYINVOICES = 95;

  private static final int LAYOUT_FRAGMENTMYPREFERENCES = 96;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 97;

  private static final int LAYOUT_FRAGMENTOFFERLISTTICKETING = 98;

  private static final int LAYOUT_FRAGMENTOPENSERVICE = 99;

  /**
   * Id 100 closes the second block: (100 − 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTORDERHISTORYESHOP = 100;

  /**
   * Id 101 opens the third block: (101 − 1) / 50 = 2, so fragment_phone and every id up to 150
   * live in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTPHONE = 101;

  private static final int LAYOUT_FRAGMENTPINCODE = 102;

  private static final int LAYOUT_FRAGMENTPRIVACYSETTINGS = 103;

  private static final int LAYOUT_FRAGMENTPRIVATEVEHICLEFORM = 104;

  /**
   * Id 105 gives (105 − 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTQRCODEREADER = 105;

  private static final int LAYOUT_FRAGMENTRENTBIKE = 106;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 107;

  private static final int LAYOUT_FRAGMENTROADEVENTINFOWINDOW = 108;

  private static final int LAYOUT_FRAGMENTSCHEDULEELEMENTLIST = 109;

  /**
   * Id 110 gives (110 − 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTSEARCHLINE = 110;

  private static final int LAYOUT_FRAGMENTSEARCHSCHEDULES = 111;

  private static final int LAYOUT_FRAGMENTSEARCHTRIPPOINT = 112;

  private static final int LAYOUT_FRAGMENTSELECTAFFLUENCE = 113;

  private static final int LAYOUT_FRAGMENTSELECTEQUIPMENTTYPE = 114;

  private static final int LAYOUT_FRAGMENTSELECTEVENTTYPE = 115;

  private static final int LAYOUT_FRAGMENTSELECTLINEORSTOP = 116;

  /**
   * Id 117 gives (117 − 1) / 50 = 2, the same method as the other fragment_select layouts, 113 to
   * 117.
   */
  private static final int LAYOUT_FRAGMENTSELECTROADEVENTTYPE = 117;

  private static final int LAYOUT_FRAGMENTSERVICECGUANDCGV = 118;

  private static final int LAYOUT_FRAGMENTSERVICEDESCRIPTION = 119;

  private static final int LAYOUT_FRAGMENTSERVICELIST = 120;

  private static final int LAYOUT_FRAGMENTSIGNIN = 121;

  private static final int LAYOUT_FRAGMENTSTATIONDETAIL = 122;

  private static final int LAYOUT_FRAGMENTSTOPDETAILS = 123;

  /**
   * Id 124 gives (124 − 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONSERVICE = 124;

  private static final int LAYOUT_FRAGMENTTAXIAROUNDME = 125;

  private static final int LAYOUT_FRAGMENTTAXIPLANTRIPOPTION = 126;

  private static final int LAYOUT_FRAGMENTTERLOCATIONSEARCH = 127;

  private static final int LAYOUT_FRAGMENTTERPERSONALINFO = 128;

  private static final int LAYOUT_FRAGMENTTERPRODUCTLIST = 129;

  private static final int LAYOUT_FRAGMENTTERSEARCHOFFER = 130;

  private static final int LAYOUT_FRAGMENTTERTICKETBYSEARCH = 131;

  /**
   * Ids 127 to 135 are the fragment_ter layouts, and all of them have index 2.
   */
  private static final int LAYOUT_FRAGMENTTERTICKETS = 132;

  private static final int LAYOUT_FRAGMENTTERTICKETSDETAIL = 133;

  private static final int LAYOUT_FRAGMENTTERTOS = 134;

  private static final int LAYOUT_FRAGMENTTERTYPE = 135;

  private static final int LAYOUT_FRAGMENTTICKETDETAIL = 136;

  private static final int LAYOUT_FRAGMENTTIMEPICKER = 137;

  /**
   * Ids 138 to 140 are the three fragment_time_table layouts, each with index 2.
   */
  private static final int LAYOUT_FRAGMENTTIMETABLELINE = 138;

  private static final int LAYOUT_FRAGMENTTIMETABLESTATION = 139;

  private static final int LAYOUT_FRAGMENTTIMETABLESTOP = 140;

  private static final int LAYOUT_FRAGMENTTRAFFICEVENTDETAILS = 141;

  private static final int LAYOUT_FRAGMENTTRIPDETAILS = 142;

  private static final int LAYOUT_FRAGMENTTRIPDETAILSRECALCULATIONMENU = 143;

  /**
   * Id 144 gives (144 − 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTTRIPFARESDETAILS = 144;

  private static final int LAYOUT_FRAGMENTTRIPPLANNER = 145;

  private static final int LAYOUT_FRAGMENTTRIPPOINTLIST = 146;

  private static final int LAYOUT_FRAGMENTUNLOCKBIKE = 147;

  private static final int LAYOUT_FRAGMENTVALIDATION = 148;

  /**
   * Id 149 gives (149 − 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTVALIDATIONDETAILS = 149;

  /**
   * Id 150 is the last of the third block, since (150 − 1) / 50 = 2, so
   * go_to_shops_and_terminal_button is the final case of internalGetViewDataBinding2.
   */
  private static final int LAYOUT_GOTOSHOPSANDTERMINALBUTTON = 150;

  /**
   * Id 151 starts the fourth block: (151 − 1) / 50 = 3.
   */
  private static final int LAYOUT_HOMEMENUITEM = 151;

  private static final int LAYOUT_INFORMATIVELAYOUT = 152;

  private static final int LAYOUT_LINEDIRECTIONINFOSCONTAINER = 153;

  private static final int LAYOUT_LOADINGOVERLAY = 154;

  private static final int LAYOUT_MAPBIKESTATIONINFOWINDOW = 155;

  private static final int LAYOUT_MAPCARSHARINGINFOOFFERWINDOW = 156;

  private static final int LAYOUT_MAPCARSHARINGSTATIONINFOWINDOW = 157;

  /**
   * Id 158 has index 3. The map_ info window layouts run from 155 to 164 and all fall in this
   * block.
   */
  private static final int LAYOUT_MAPINFOFRAGMENTCONTAINER = 158;

  private static final int LAYOUT_MAPINFOWINDOWVEHICLE = 159;

  private static final int LAYOUT_MAPPARKINGINFOWINDOW = 160;

  private static final int LAYOUT_MAPPLACEINFOWINDOW = 161;

  private static final int LAYOUT_MAPSTOPINFOWINDOW = 162;

  private static final int LAYOUT_MAPTRAFFICASSETINFOWINDOW = 163;

  private static final int LAYOUT_MAPTRAFFICEVENTINFOWINDOW = 164;

  /**
   * Id 165 gives (165 − 1) / 50 = 3.
   */
  private static final int LAYOUT_MYCONSUMPTIONBUDGETMONTHLYSELECTITEM = 165;

  private static final int LAYOUT_ONBOARDINGTUTORIALLAYOUT = 166;

  private static final int LAYOUT_ONGOINGPAYMENT = 167;

  private static final int LAYOUT_PERSONALINFOCONTAINERLAYOUT = 168;

  /**
   * Ids 169 to 174 are the six plan_trip_option layouts, each with index 3.
   */
  private static final int LAYOUT_PLANTRIPOPTIONBIKE = 169;

  private static final int LAYOUT_PLANTRIPOPTIONCAR = 170;

  private static final int LAYOUT_PLANTRIPOPTIONCARPOOLING = 171;

  private static final int LAYOUT_PLANTRIPOPTIONNETWORK = 172;

  private static final int LAYOUT_PLANTRIPOPTIONPUBLICTRANSIT = 173;

  private static final int LAYOUT_PLANTRIPOPTIONWALK = 174;

  /**
   * Id 175 gives (175 − 1) / 50 = 3.
   */
  private static final int LAYOUT_PREDICTEDTRAFFICLAYOUT = 175;

  private static final int LAYOUT_PRIVATEVEHICLEFORMCONTENT = 176;

  private static final int LAYOUT_SHOPPINGCARTWITHCOUNTER = 177;

  private static final int LAYOUT_SIGNINSTEPCOUNTER = 178;

  /**
   * Ids 179 to 183 are the taxi_ layouts, all in the fourth method.
   */
  private static final int LAYOUT_TAXIBOOKINGHEADER = 179;

  private static final int LAYOUT_TAXIDETAILDRIVERLAYOUT = 180;

  private static final int LAYOUT_TAXINOBOOKINGCONTENT = 181;

  private static final int LAYOUT_TAXITRIPDETAIL = 182;

  private static final int LAYOUT_TAXIWAITBOOKINGCONTENT = 183;

  /**
   * Id 184 gives (184 − 1) / 50 = 3.
   */
  private static final int LAYOUT_TERABONNEMENTVIEW = 184;

  private static final int LAYOUT_TERTICKETVIEW = 185;

  private static final int LAYOUT_TICKETVALIDITYDATELAYOUT = 186;

  private static final int LAYOUT_TICKETINGBOTTOMSHEET = 187;

  private static final int LAYOUT_TICKETINGERRORCONTAINER = 188;

  private static final int LAYOUT_TOOLBARCONTENTLAYOUT = 189;

  /**
   * Ids 1 to 190 follow the alphabetical order of their layout names. Ids 191 to 198 do not, yet
   * all ids from 151 to 198 still have index 3.
   */
  private static final int LAYOUT_TOOLBARCONTENTLAYOUTLARGE = 190;

  /**
   * Id 191 gives (191 − 1) / 50 = 3, so fragment_wallet is built in internalGetViewDataBinding3,
   * even though by name it sorts among the fragment_ layouts of the second and third blocks.
   */
  private static final int LAYOUT_FRAGMENTWALLET = 191;

  private static final int LAYOUT_FRAGMENTESHOPCARD = 192;

  private static final int LAYOUT_FRAGMENTVALIDITYOFFER = 193;

  /**
   * Id 194 gives (194 − 1) / 50 = 3.
   */
  private static final int LAYOUT_TRIPRESULTVIEW = 194;

  private static final int LAYOUT_FRAGMENTFAVORITELIST = 195;

  private static final int LAYOUT_FRAGMENTDOWNLOADPLAN = 196;

  /**
   * Id 197 gives (197 − 1) / 50 = 3. Its case is listed first in internalGetViewDataBinding3,
   * which does not matter, because a switch matches by value, not by position.
   */
  private static final int LAYOUT_FRAGMENTEDITACCOUNT = 197;

  /**
   * 198 is the largest id, and (198 − 1) / 50 = 3, so no id reaches index 4 and four methods cover
   * every layout. An id of 201 or more would give index 4 and need a fifth method plus a case 4 in
   * getDataBinder.
   */
  private static final int LAYOUT_TRAINSTATIONPLACEINFOWINDOW = 198;

  /**
   * Maps each R.layout id to its internal id, and both getDataBinder overloads read it. The
   * constructor argument is only an initial capacity, since SparseIntArray grows as entries are
   * added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(197);

  static {
    // Each put keys on the resource id and stores the internal id, so one lookup takes
    // R.layout.account_credentials_form_content to 1. An R.layout id with no put here reads back
    // as 0, and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.account_credentials_form_content, LAYOUT_ACCOUNTCREDENTIALSFORMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.account_mobility_info_form_content, LAYOUT_ACCOUNTMOBILITYINFOFORMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.account_pin_code_bike_item, LAYOUT_ACCOUNTPINCODEBIKEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.account_pin_code_car_sharing_item, LAYOUT_ACCOUNTPINCODECARSHARINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.account_ticketing_all_fares_item, LAYOUT_ACCOUNTTICKETINGALLFARESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.account_ticketing_orders_history_item, LAYOUT_ACCOUNTTICKETINGORDERSHISTORYITEM);
    // SparseIntArray keeps its keys sorted and finds them by binary search. The order of these
    // puts therefore does not affect lookups, and a search over 198 keys needs about 8
    // comparisons.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.activity_gdpr_terms_proposal, LAYOUT_ACTIVITYGDPRTERMSPROPOSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.activity_geolocation_proposal, LAYOUT_ACTIVITYGEOLOCATIONPROPOSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.add_new_card_e_shop_form_content, LAYOUT_ADDNEWCARDESHOPFORMCONTENT);
    // If the same R.layout key were put twice, the later value would replace the earlier one
    // without error. Every key here is a different layout, so each keeps its own id; this one gets
    // 10.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.airport_place_info_window, LAYOUT_AIRPORTPLACEINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.amount_in_currency_large, LAYOUT_AMOUNTINCURRENCYLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.around_me_e_shop_info, LAYOUT_AROUNDMEESHOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.around_me_item_type_header, LAYOUT_AROUNDMEITEMTYPEHEADER);
    // R.layout.car_sharing_booking_summary_editable_layout maps to 14. getDataBinder then computes
    // (14 − 1) / 50 = 0 and calls the first method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.car_sharing_booking_summary_editable_layout, LAYOUT_CARSHARINGBOOKINGSUMMARYEDITABLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.car_sharing_booking_summary_layout, LAYOUT_CARSHARINGBOOKINGSUMMARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.car_sharing_city_pre_selected_layout, LAYOUT_CARSHARINGCITYPRESELECTEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.car_sharing_city_select_layout, LAYOUT_CARSHARINGCITYSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.car_sharing_end_date_layout, LAYOUT_CARSHARINGENDDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.car_sharing_picture_assessment_layout, LAYOUT_CARSHARINGPICTUREASSESSMENTLAYOUT);
    // The collapsed and expanded search form layouts are different resources, so they get
    // different ids, 20 and 21, and different binding classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.car_sharing_search_form_collapsed_layout, LAYOUT_CARSHARINGSEARCHFORMCOLLAPSEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.car_sharing_search_form_expanded_layout, LAYOUT_CARSHARINGSEARCHFORMEXPANDEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.car_sharing_start_date_layout, LAYOUT_CARSHARINGSTARTDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.car_sharing_station_pre_selected_layout, LAYOUT_CARSHARINGSTATIONPRESELECTEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.car_sharing_station_select_layout, LAYOUT_CARSHARINGSTATIONSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.car_sharing_vehicle_category_layout, LAYOUT_CARSHARINGVEHICLECATEGORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.car_sharing_vehicle_info_layout, LAYOUT_CARSHARINGVEHICLEINFOLAYOUT);
    // R.layout.card_e_shop_form_content maps to 27.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.card_e_shop_form_content, LAYOUT_CARDESHOPFORMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.carpooling_detail_driver_layout, LAYOUT_CARPOOLINGDETAILDRIVERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.carpooling_detail_trip_layout, LAYOUT_CARPOOLINGDETAILTRIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.carpooling_trip_steps, LAYOUT_CARPOOLINGTRIPSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.change_date_container, LAYOUT_CHANGEDATECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.consumption_per_service_item, LAYOUT_CONSUMPTIONPERSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.credit_card_form_content, LAYOUT_CREDITCARDFORMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.custom_price_view, LAYOUT_CUSTOMPRICEVIEW);
    // R.layout.dialog_fragment_ter_select_services maps to 35, and its case sits in the first
    // method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.dialog_fragment_ter_select_services, LAYOUT_DIALOGFRAGMENTTERSELECTSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.disruption_view, LAYOUT_DISRUPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.driver_license_form_content, LAYOUT_DRIVERLICENSEFORMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.error_container, LAYOUT_ERRORCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragmen_car_sharing_assessment, LAYOUT_FRAGMENCARSHARINGASSESSMENT);
    // fragment_account_e_shop has a single put even though its views can carry two tags. Both
    // variants share this R.layout id, so both reach internal id 40.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_account_e_shop, LAYOUT_FRAGMENTACCOUNTESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_account_e_shop_service_details, LAYOUT_FRAGMENTACCOUNTESHOPSERVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_account_menu, LAYOUT_FRAGMENTACCOUNTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_account_mobility_cgu, LAYOUT_FRAGMENTACCOUNTMOBILITYCGU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_active_ticket_information, LAYOUT_FRAGMENTACTIVETICKETINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_add_address, LAYOUT_FRAGMENTADDADDRESS);
    // R.layout.fragment_add_new_card_e_shop maps to 46, a different id from
    // add_new_card_e_shop_form_content at 9.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_add_new_card_e_shop, LAYOUT_FRAGMENTADDNEWCARDESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_all_disruptions, LAYOUT_FRAGMENTALLDISRUPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_all_event, LAYOUT_FRAGMENTALLEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_app_opener, LAYOUT_FRAGMENTAPPOPENER);
    // Id 50 is the last put for the first switch method. The next put starts the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_around_me, LAYOUT_FRAGMENTAROUNDME);
    // Id 51 gives (51 − 1) / 50 = 1, so from here on the puts feed internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_around_me_bottom_sheet, LAYOUT_FRAGMENTAROUNDMEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_around_me_e_shop, LAYOUT_FRAGMENTAROUNDMEESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_basket, LAYOUT_FRAGMENTBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_basket_e_shop, LAYOUT_FRAGMENTBASKETESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_booking_list, LAYOUT_FRAGMENTBOOKINGLIST);
    // R.layout.fragment_buy_tickets maps to 56. The confirmation and detail screens get 57 and 58.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_buy_tickets, LAYOUT_FRAGMENTBUYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_buy_tickets_confirmation, LAYOUT_FRAGMENTBUYTICKETSCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_buy_tickets_detail, LAYOUT_FRAGMENTBUYTICKETSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_by_trip_result, LAYOUT_FRAGMENTBYTRIPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_car_sharing_around_me, LAYOUT_FRAGMENTCARSHARINGAROUNDME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_car_sharing_booking_detail, LAYOUT_FRAGMENTCARSHARINGBOOKINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_car_sharing_bookings, LAYOUT_FRAGMENTCARSHARINGBOOKINGS);
    // R.layout.fragment_car_sharing_category_vehicle maps to 63.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_car_sharing_category_vehicle, LAYOUT_FRAGMENTCARSHARINGCATEGORYVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_car_sharing_edit_booking, LAYOUT_FRAGMENTCARSHARINGEDITBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_car_sharing_search, LAYOUT_FRAGMENTCARSHARINGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_car_sharing_valid_booking, LAYOUT_FRAGMENTCARSHARINGVALIDBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_carpooling_plan_trip_option, LAYOUT_FRAGMENTCARPOOLINGPLANTRIPOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_carpooling_send_message, LAYOUT_FRAGMENTCARPOOLINGSENDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_carpooling_trip_detail, LAYOUT_FRAGMENTCARPOOLINGTRIPDETAIL);
    // R.layout.fragment_comment_event maps to 70, which has index 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_comment_event, LAYOUT_FRAGMENTCOMMENTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_confirm_event, LAYOUT_FRAGMENTCONFIRMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_consumption_details, LAYOUT_FRAGMENTCONSUMPTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_credentiel_form, LAYOUT_FRAGMENTCREDENTIELFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_credits, LAYOUT_FRAGMENTCREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_default_plan_trip_option, LAYOUT_FRAGMENTDEFAULTPLANTRIPOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_detail_offer, LAYOUT_FRAGMENTDETAILOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_discount_card, LAYOUT_FRAGMENTDISCOUNTCARD);
    // R.layout.fragment_discount_card_search maps to 78.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_discount_card_search, LAYOUT_FRAGMENTDISCOUNTCARDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_disruption_details, LAYOUT_FRAGMENTDISRUPTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_disruptions_by_type, LAYOUT_FRAGMENTDISRUPTIONSBYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_favorites_layout, LAYOUT_FRAGMENTFAVORITESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_file_view, LAYOUT_FRAGMENTFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_home_e_shop, LAYOUT_FRAGMENTHOMEESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_home_map_bottom_sheet, LAYOUT_FRAGMENTHOMEMAPBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_home_menu, LAYOUT_FRAGMENTHOMEMENU);
    // This put is the first step of the fragment_map trace: R.layout.fragment_map becomes 86.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_map_filter, LAYOUT_FRAGMENTMAPFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_map_search, LAYOUT_FRAGMENTMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_misplaced_stop, LAYOUT_FRAGMENTMISPLACEDSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_my_account_mobility_info, LAYOUT_FRAGMENTMYACCOUNTMOBILITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_my_account_pin_code_list, LAYOUT_FRAGMENTMYACCOUNTPINCODELIST);
    // R.layout.fragment_my_consumption_summary maps to 93.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_my_consumption_summary, LAYOUT_FRAGMENTMYCONSUMPTIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_my_credit_card, LAYOUT_FRAGMENTMYCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_my_invoices, LAYOUT_FRAGMENTMYINVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_my_preferences, LAYOUT_FRAGMENTMYPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_offer_list_ticketing, LAYOUT_FRAGMENTOFFERLISTTICKETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_open_service, LAYOUT_FRAGMENTOPENSERVICE);
    // Id 100 is the last put for the second method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_order_history_e_shop, LAYOUT_FRAGMENTORDERHISTORYESHOP);
    // Id 101 starts the third block, so fragment_phone is resolved by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_phone, LAYOUT_FRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_pin_code, LAYOUT_FRAGMENTPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_privacy_settings, LAYOUT_FRAGMENTPRIVACYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_private_vehicle_form, LAYOUT_FRAGMENTPRIVATEVEHICLEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_qr_code_reader, LAYOUT_FRAGMENTQRCODEREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_rent_bike, LAYOUT_FRAGMENTRENTBIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    // R.layout.fragment_road_event_info_window maps to 108.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_road_event_info_window, LAYOUT_FRAGMENTROADEVENTINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_schedule_element_list, LAYOUT_FRAGMENTSCHEDULEELEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_search_line, LAYOUT_FRAGMENTSEARCHLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_search_schedules, LAYOUT_FRAGMENTSEARCHSCHEDULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_search_trip_point, LAYOUT_FRAGMENTSEARCHTRIPPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_select_affluence, LAYOUT_FRAGMENTSELECTAFFLUENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_select_equipment_type, LAYOUT_FRAGMENTSELECTEQUIPMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_select_event_type, LAYOUT_FRAGMENTSELECTEVENTTYPE);
    // R.layout.fragment_select_line_or_stop maps to 116, which has index 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_select_line_or_stop, LAYOUT_FRAGMENTSELECTLINEORSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_select_road_event_type, LAYOUT_FRAGMENTSELECTROADEVENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_service_cgu_and_cgv, LAYOUT_FRAGMENTSERVICECGUANDCGV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_service_description, LAYOUT_FRAGMENTSERVICEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_service_list, LAYOUT_FRAGMENTSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_station_detail, LAYOUT_FRAGMENTSTATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_stop_details, LAYOUT_FRAGMENTSTOPDETAILS);
    // R.layout.fragment_subscription_service maps to 124.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_subscription_service, LAYOUT_FRAGMENTSUBSCRIPTIONSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_taxi_around_me, LAYOUT_FRAGMENTTAXIAROUNDME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_taxi_plan_trip_option, LAYOUT_FRAGMENTTAXIPLANTRIPOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_ter_location_search, LAYOUT_FRAGMENTTERLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_ter_personal_info, LAYOUT_FRAGMENTTERPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_ter_product_list, LAYOUT_FRAGMENTTERPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_ter_search_offer, LAYOUT_FRAGMENTTERSEARCHOFFER);
    // R.layout.fragment_ter_ticket_by_search maps to 131.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_ter_ticket_by_search, LAYOUT_FRAGMENTTERTICKETBYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_ter_tickets, LAYOUT_FRAGMENTTERTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_ter_tickets_detail, LAYOUT_FRAGMENTTERTICKETSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_ter_tos, LAYOUT_FRAGMENTTERTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_ter_type, LAYOUT_FRAGMENTTERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_ticket_detail, LAYOUT_FRAGMENTTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_time_picker, LAYOUT_FRAGMENTTIMEPICKER);
    // R.layout.fragment_time_table_line maps to 138.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_time_table_line, LAYOUT_FRAGMENTTIMETABLELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_time_table_station, LAYOUT_FRAGMENTTIMETABLESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_time_table_stop, LAYOUT_FRAGMENTTIMETABLESTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_traffic_event_details, LAYOUT_FRAGMENTTRAFFICEVENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_trip_details, LAYOUT_FRAGMENTTRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_trip_details_recalculation_menu, LAYOUT_FRAGMENTTRIPDETAILSRECALCULATIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_trip_fares_details, LAYOUT_FRAGMENTTRIPFARESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_trip_planner, LAYOUT_FRAGMENTTRIPPLANNER);
    // R.layout.fragment_trip_point_list maps to 146.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_trip_point_list, LAYOUT_FRAGMENTTRIPPOINTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_unlock_bike, LAYOUT_FRAGMENTUNLOCKBIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_validation, LAYOUT_FRAGMENTVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_validation_details, LAYOUT_FRAGMENTVALIDATIONDETAILS);
    // Id 150 is the last put for the third method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.go_to_shops_and_terminal_button, LAYOUT_GOTOSHOPSANDTERMINALBUTTON);
    // Id 151 starts the fourth block, so home_menu_item is resolved by
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.home_menu_item, LAYOUT_HOMEMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.informative_layout, LAYOUT_INFORMATIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.line_direction_infos_container, LAYOUT_LINEDIRECTIONINFOSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.loading_overlay, LAYOUT_LOADINGOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.map_bike_station_info_window, LAYOUT_MAPBIKESTATIONINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.map_car_sharing_info_offer_window, LAYOUT_MAPCARSHARINGINFOOFFERWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.map_car_sharing_station_info_window, LAYOUT_MAPCARSHARINGSTATIONINFOWINDOW);
    // R.layout.map_info_fragment_container maps to 158.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.map_info_fragment_container, LAYOUT_MAPINFOFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.map_info_window_vehicle, LAYOUT_MAPINFOWINDOWVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.map_parking_info_window, LAYOUT_MAPPARKINGINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.map_place_info_window, LAYOUT_MAPPLACEINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.map_stop_info_window, LAYOUT_MAPSTOPINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.map_traffic_asset_info_window, LAYOUT_MAPTRAFFICASSETINFOWINDOW);
    // R.layout.map_traffic_event_info_window maps to 164, the last of the map_ ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.map_traffic_event_info_window, LAYOUT_MAPTRAFFICEVENTINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.my_consumption_budget_monthly_select_item, LAYOUT_MYCONSUMPTIONBUDGETMONTHLYSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.onboarding_tutorial_layout, LAYOUT_ONBOARDINGTUTORIALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.ongoing_payment, LAYOUT_ONGOINGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.personal_info_container_layout, LAYOUT_PERSONALINFOCONTAINERLAYOUT);
    // The six plan_trip_option puts map to 169 through 174, all with index 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.plan_trip_option_bike, LAYOUT_PLANTRIPOPTIONBIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.plan_trip_option_car, LAYOUT_PLANTRIPOPTIONCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.plan_trip_option_carpooling, LAYOUT_PLANTRIPOPTIONCARPOOLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.plan_trip_option_network, LAYOUT_PLANTRIPOPTIONNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.plan_trip_option_public_transit, LAYOUT_PLANTRIPOPTIONPUBLICTRANSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.plan_trip_option_walk, LAYOUT_PLANTRIPOPTIONWALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.predicted_traffic_layout, LAYOUT_PREDICTEDTRAFFICLAYOUT);
    // R.layout.private_vehicle_form_content maps to 176, while fragment_private_vehicle_form has
    // its own id, 104.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.private_vehicle_form_content, LAYOUT_PRIVATEVEHICLEFORMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.shopping_cart_with_counter, LAYOUT_SHOPPINGCARTWITHCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.sign_in_step_counter, LAYOUT_SIGNINSTEPCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.taxi_booking_header, LAYOUT_TAXIBOOKINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.taxi_detail_driver_layout, LAYOUT_TAXIDETAILDRIVERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.taxi_no_booking_content, LAYOUT_TAXINOBOOKINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.taxi_trip_detail, LAYOUT_TAXITRIPDETAIL);
    // R.layout.taxi_wait_booking_content maps to 183.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.taxi_wait_booking_content, LAYOUT_TAXIWAITBOOKINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.ter_abonnement_view, LAYOUT_TERABONNEMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.ter_ticket_view, LAYOUT_TERTICKETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.ticket_validity_date_layout, LAYOUT_TICKETVALIDITYDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.ticketing_bottom_sheet, LAYOUT_TICKETINGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.ticketing_error_container, LAYOUT_TICKETINGERRORCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.toolbar_content_layout, LAYOUT_TOOLBARCONTENTLAYOUT);
    // R.layout.toolbar_content_layout_large maps to 190, next to the plain toolbar at 189.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.toolbar_content_layout_large, LAYOUT_TOOLBARCONTENTLAYOUTLARGE);
    // The puts from here to the end use ids 191 to 198. They all still fall in the fourth block,
    // since (198 − 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_e_shop_card, LAYOUT_FRAGMENTESHOPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_validity_offer, LAYOUT_FRAGMENTVALIDITYOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.trip_result_view, LAYOUT_TRIPRESULTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_favorite_list, LAYOUT_FRAGMENTFAVORITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_download_plan, LAYOUT_FRAGMENTDOWNLOADPLAN);
    // R.layout.fragment_edit_account maps to 197. A layout needs this put, a constant, a case in
    // the right method and a tag in InnerLayoutIdLookup, or binding fails.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.fragment_edit_account, LAYOUT_FRAGMENTEDITACCOUNT);
    // R.layout.train_station_place_info_window maps to 198, the last and highest id. The static
    // block ends with every key from 1 to 198 in place.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.ixsator.product.R.layout.train_station_place_info_window, LAYOUT_TRAINSTATIONPLACEINFOWINDOW);
  }

  /**
   * Handles internal ids 1 to 50. For each id it compares the root view's tag with the one string
   * that layout's views carry, builds that layout's binding on a match and throws
   * IllegalArgumentException otherwise. getDataBinder has already rejected a null tag, and tag is
   * an Object, so a non-String tag simply fails the comparison.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 1 is the smallest internal id. The tag must be exactly
      // 'layout/account_credentials_form_content_0' for AccountCredentialsFormContentBindingImpl
      // to be built.
      case  LAYOUT_ACCOUNTCREDENTIALSFORMCONTENT: {
        // The literal sits on the left of equals, so a tag of any type is compared without risk of
        // NullPointerException, and a non-String tag just compares false and falls to the throw.
        if ("layout/account_credentials_form_content_0".equals(tag)) {
          return new AccountCredentialsFormContentBindingImpl(component, view);
        }
        // A view that reaches this case with any other tag is rejected. The message names the
        // expected layout and appends the received tag through string concatenation, which prints
        // its toString value.
        throw new IllegalArgumentException("The tag for account_credentials_form_content is invalid. Received: " + tag);
      }
      // Id 2 needs the tag 'layout/account_mobility_info_form_content_0' and builds
      // AccountMobilityInfoFormContentBindingImpl.
      case  LAYOUT_ACCOUNTMOBILITYINFOFORMCONTENT: {
        if ("layout/account_mobility_info_form_content_0".equals(tag)) {
          return new AccountMobilityInfoFormContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_mobility_info_form_content is invalid. Received: " + tag);
      }
      // Every case body either returns a new binding or throws, so control never falls through
      // into the next case even though no case ends with break.
      case  LAYOUT_ACCOUNTPINCODEBIKEITEM: {
        if ("layout/account_pin_code_bike_item_0".equals(tag)) {
          return new AccountPinCodeBikeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_pin_code_bike_item is invalid. Received: " + tag);
      }
      // Id 4 needs the tag 'layout/account_pin_code_car_sharing_item_0'. The bike item at id 3 has
      // a different tag, so the two item views cannot be bound as each other.
      case  LAYOUT_ACCOUNTPINCODECARSHARINGITEM: {
        if ("layout/account_pin_code_car_sharing_item_0".equals(tag)) {
          return new AccountPinCodeCarSharingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_pin_code_car_sharing_item is invalid. Received: " + tag);
      }
      // Id 5 builds AccountTicketingAllFaresItemBindingImpl. A new binding object is created on
      // every call, and nothing is cached in this mapper.
      case  LAYOUT_ACCOUNTTICKETINGALLFARESITEM: {
        if ("layout/account_ticketing_all_fares_item_0".equals(tag)) {
          return new AccountTicketingAllFaresItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_ticketing_all_fares_item is invalid. Received: " + tag);
      }
      // Id 6 needs the tag 'layout/account_ticketing_orders_history_item_0'.
      case  LAYOUT_ACCOUNTTICKETINGORDERSHISTORYITEM: {
        if ("layout/account_ticketing_orders_history_item_0".equals(tag)) {
          return new AccountTicketingOrdersHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_ticketing_orders_history_item is invalid. Received: " + tag);
      }
      // Id 7 is an activity_ layout rather than a fragment_ one. The case works the same way,
      // since only the tag and the id matter here.
      case  LAYOUT_ACTIVITYGDPRTERMSPROPOSAL: {
        if ("layout/activity_gdpr_terms_proposal_0".equals(tag)) {
          return new ActivityGdprTermsProposalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gdpr_terms_proposal is invalid. Received: " + tag);
      }
      // Id 8 needs the tag 'layout/activity_geolocation_proposal_0'.
      case  LAYOUT_ACTIVITYGEOLOCATIONPROPOSAL: {
        if ("layout/activity_geolocation_proposal_0".equals(tag)) {
          return new ActivityGeolocationProposalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_geolocation_proposal is invalid. Received: " + tag);
      }
      // Id 9 builds AddNewCardEShopFormContentBindingImpl.
      case  LAYOUT_ADDNEWCARDESHOPFORMCONTENT: {
        if ("layout/add_new_card_e_shop_form_content_0".equals(tag)) {
          return new AddNewCardEShopFormContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_new_card_e_shop_form_content is invalid. Received: " + tag);
      }
      // Id 10 builds AirportPlaceInfoWindowBindingImpl when the tag is
      // 'layout/airport_place_info_window_0'.
      case  LAYOUT_AIRPORTPLACEINFOWINDOW: {
        if ("layout/airport_place_info_window_0".equals(tag)) {
          return new AirportPlaceInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for airport_place_info_window is invalid. Received: " + tag);
      }
      // Id 11 needs the tag 'layout/amount_in_currency_large_0'.
      case  LAYOUT_AMOUNTINCURRENCYLARGE: {
        if ("layout/amount_in_currency_large_0".equals(tag)) {
          return new AmountInCurrencyLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for amount_in_currency_large is invalid. Received: " + tag);
      }
      // Id 12 builds AroundMeEShopInfoBindingImpl.
      case  LAYOUT_AROUNDMEESHOPINFO: {
        if ("layout/around_me_e_shop_info_0".equals(tag)) {
          return new AroundMeEShopInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for around_me_e_shop_info is invalid. Received: " + tag);
      }
      // Id 13 needs the tag 'layout/around_me_item_type_header_0'.
      case  LAYOUT_AROUNDMEITEMTYPEHEADER: {
        if ("layout/around_me_item_type_header_0".equals(tag)) {
          return new AroundMeItemTypeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for around_me_item_type_header is invalid. Received: " + tag);
      }
      // The editable and plain booking summary layouts, ids 14 and 15, have separate tags and
      // separate binding classes, so a view from one cannot be bound as the other.
      case  LAYOUT_CARSHARINGBOOKINGSUMMARYEDITABLELAYOUT: {
        if ("layout/car_sharing_booking_summary_editable_layout_0".equals(tag)) {
          return new CarSharingBookingSummaryEditableLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_sharing_booking_summary_editable_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARSHARINGBOOKINGSUMMARYLAYOUT: {
        if ("layout/car_sharing_booking_summary_layout_0".equals(tag)) {
          return new CarSharingBookingSummaryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_sharing_booking_summary_layout is invalid. Received: " + tag);
      }
      // Id 16 needs the tag 'layout/car_sharing_city_pre_selected_layout_0', and the select
      // variant at 17 has its own tag.
      case  LAYOUT_CARSHARINGCITYPRESELECTEDLAYOUT: {
        if ("layout/car_sharing_city_pre_selected_layout_0".equals(tag)) {
          return new CarSharingCityPreSelectedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_sharing_city_pre_selected_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARSHARINGCITYSELECTLAYOUT: {
        if ("layout/car_sharing_city_select_layout_0".equals(tag)) {
          return new CarSharingCitySelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_sharing_city_select_layout is invalid. Received: " + tag);
      }
      // Id 18 builds CarSharingEndDateLayoutBindingImpl, while the start date layout is id 22.
      case  LAYOUT_CARSHARINGENDDATELAYOUT: {
        if ("layout/car_sharing_end_date_layout_0".equals(tag)) {
          return new CarSharingEndDateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_sharing_end_date_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARSHARINGPICTUREASSESSMENTLAYOUT: {
        if ("layout/car_sharing_picture_assessment_layout_0".equals(tag)) {
          return new CarSharingPictureAssessmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_sharing_picture_assessment_layout is invalid. Received: " + tag);
      }
      // Id 20 needs the tag 'layout/car_sharing_search_form_collapsed_layout_0'.
      case  LAYOUT_CARSHARINGSEARCHFORMCOLLAPSEDLAYOUT: {
        if ("layout/car_sharing_search_form_collapsed_layout_0".equals(tag)) {
          return new CarSharingSearchFormCollapsedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_sharing_search_form_collapsed_layout is invalid. Received: " + tag);
      }
      // Id 21 needs the tag 'layout/car_sharing_search_form_expanded_layout_0'.
      case  LAYOUT_CARSHARINGSEARCHFORMEXPANDEDLAYOUT: {
        if ("layout/car_sharing_search_form_expanded_layout_0".equals(tag)) {
          return new CarSharingSearchFormExpandedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_sharing_search_form_expanded_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARSHARINGSTARTDATELAYOUT: {
        if ("layout/car_sharing_start_date_layout_0".equals(tag)) {
          return new CarSharingStartDateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_sharing_start_date_layout is invalid. Received: " + tag);
      }
      // Id 23 builds CarSharingStationPreSelectedLayoutBindingImpl.
      case  LAYOUT_CARSHARINGSTATIONPRESELECTEDLAYOUT: {
        if ("layout/car_sharing_station_pre_selected_layout_0".equals(tag)) {
          return new CarSharingStationPreSelectedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_sharing_station_pre_selected_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARSHARINGSTATIONSELECTLAYOUT: {
        if ("layout/car_sharing_station_select_layout_0".equals(tag)) {
          return new CarSharingStationSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_sharing_station_select_layout is invalid. Received: " + tag);
      }
      // Id 25 needs the tag 'layout/car_sharing_vehicle_category_layout_0'.
      case  LAYOUT_CARSHARINGVEHICLECATEGORYLAYOUT: {
        if ("layout/car_sharing_vehicle_category_layout_0".equals(tag)) {
          return new CarSharingVehicleCategoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_sharing_vehicle_category_layout is invalid. Received: " + tag);
      }
      // Id 26 is the last car_sharing case and builds CarSharingVehicleInfoLayoutBindingImpl.
      case  LAYOUT_CARSHARINGVEHICLEINFOLAYOUT: {
        if ("layout/car_sharing_vehicle_info_layout_0".equals(tag)) {
          return new CarSharingVehicleInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_sharing_vehicle_info_layout is invalid. Received: " + tag);
      }
      // Id 27 needs the tag 'layout/card_e_shop_form_content_0'.
      case  LAYOUT_CARDESHOPFORMCONTENT: {
        if ("layout/card_e_shop_form_content_0".equals(tag)) {
          return new CardEShopFormContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_e_shop_form_content is invalid. Received: " + tag);
      }
      // Id 28 builds CarpoolingDetailDriverLayoutBindingImpl.
      case  LAYOUT_CARPOOLINGDETAILDRIVERLAYOUT: {
        if ("layout/carpooling_detail_driver_layout_0".equals(tag)) {
          return new CarpoolingDetailDriverLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carpooling_detail_driver_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARPOOLINGDETAILTRIPLAYOUT: {
        if ("layout/carpooling_detail_trip_layout_0".equals(tag)) {
          return new CarpoolingDetailTripLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carpooling_detail_trip_layout is invalid. Received: " + tag);
      }
      // Id 30 needs the tag 'layout/carpooling_trip_steps_0'.
      case  LAYOUT_CARPOOLINGTRIPSTEPS: {
        if ("layout/carpooling_trip_steps_0".equals(tag)) {
          return new CarpoolingTripStepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carpooling_trip_steps is invalid. Received: " + tag);
      }
      // Id 31 builds ChangeDateContainerBindingImpl.
      case  LAYOUT_CHANGEDATECONTAINER: {
        if ("layout/change_date_container_0".equals(tag)) {
          return new ChangeDateContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_date_container is invalid. Received: " + tag);
      }
      case  LAYOUT_CONSUMPTIONPERSERVICEITEM: {
        if ("layout/consumption_per_service_item_0".equals(tag)) {
          return new ConsumptionPerServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consumption_per_service_item is invalid. Received: " + tag);
      }
      // Id 33 needs the tag 'layout/credit_card_form_content_0'.
      case  LAYOUT_CREDITCARDFORMCONTENT: {
        if ("layout/credit_card_form_content_0".equals(tag)) {
          return new CreditCardFormContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_card_form_content is invalid. Received: " + tag);
      }
      // Id 34 builds CustomPriceViewBindingImpl.
      case  LAYOUT_CUSTOMPRICEVIEW: {
        if ("layout/custom_price_view_0".equals(tag)) {
          return new CustomPriceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_price_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTERSELECTSERVICES: {
        if ("layout/dialog_fragment_ter_select_services_0".equals(tag)) {
          return new DialogFragmentTerSelectServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_ter_select_services is invalid. Received: " + tag);
      }
      // Id 36 needs the tag 'layout/disruption_view_0'.
      case  LAYOUT_DISRUPTIONVIEW: {
        if ("layout/disruption_view_0".equals(tag)) {
          return new DisruptionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for disruption_view is invalid. Received: " + tag);
      }
      // Id 37 builds DriverLicenseFormContentBindingImpl.
      case  LAYOUT_DRIVERLICENSEFORMCONTENT: {
        if ("layout/driver_license_form_content_0".equals(tag)) {
          return new DriverLicenseFormContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for driver_license_form_content is invalid. Received: " + tag);
      }
      // Id 38 needs the tag 'layout/error_container_0'.
      case  LAYOUT_ERRORCONTAINER: {
        if ("layout/error_container_0".equals(tag)) {
          return new ErrorContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_container is invalid. Received: " + tag);
      }
      // Id 39 builds FragmenCarSharingAssessmentBindingImpl. The expected tag uses the same
      // spelling as the resource name.
      case  LAYOUT_FRAGMENCARSHARINGASSESSMENT: {
        if ("layout/fragmen_car_sharing_assessment_0".equals(tag)) {
          return new FragmenCarSharingAssessmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragmen_car_sharing_assessment is invalid. Received: " + tag);
      }
      // Id 40 accepts two tags, and it is the only case in any of the four methods that does. Both
      // reach it because both resolve to R.layout.fragment_account_e_shop, which the lookup table
      // maps to 40.
      case  LAYOUT_FRAGMENTACCOUNTESHOP: {
        // The xhdpi tag is tested first and builds its own class,
        // FragmentAccountEShopBindingXhdpiImpl. A view inflated from that variant thus gets a
        // binding that matches its layout.
        if ("layout-xhdpi/fragment_account_e_shop_0".equals(tag)) {
          return new FragmentAccountEShopBindingXhdpiImpl(component, view);
        }
        // The plain tag builds FragmentAccountEShopBindingImpl. The order of the two tests does
        // not change the result, because a tag equals at most one of the two strings.
        if ("layout/fragment_account_e_shop_0".equals(tag)) {
          return new FragmentAccountEShopBindingImpl(component, view);
        }
        // Only a tag equal to neither variant reaches this throw.
        throw new IllegalArgumentException("The tag for fragment_account_e_shop is invalid. Received: " + tag);
      }
      // Id 41 needs the tag 'layout/fragment_account_e_shop_service_details_0', which differs from
      // both tags of id 40.
      case  LAYOUT_FRAGMENTACCOUNTESHOPSERVICEDETAILS: {
        if ("layout/fragment_account_e_shop_service_details_0".equals(tag)) {
          return new FragmentAccountEShopServiceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_e_shop_service_details is invalid. Received: " + tag);
      }
      // Id 42 builds FragmentAccountMenuBindingImpl.
      case  LAYOUT_FRAGMENTACCOUNTMENU: {
        if ("layout/fragment_account_menu_0".equals(tag)) {
          return new FragmentAccountMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTMOBILITYCGU: {
        if ("layout/fragment_account_mobility_cgu_0".equals(tag)) {
          return new FragmentAccountMobilityCguBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_mobility_cgu is invalid. Received: " + tag);
      }
      // Id 44 needs the tag 'layout/fragment_active_ticket_information_0'.
      case  LAYOUT_FRAGMENTACTIVETICKETINFORMATION: {
        if ("layout/fragment_active_ticket_information_0".equals(tag)) {
          return new FragmentActiveTicketInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_ticket_information is invalid. Received: " + tag);
      }
      // Id 45 builds FragmentAddAddressBindingImpl.
      case  LAYOUT_FRAGMENTADDADDRESS: {
        if ("layout/fragment_add_address_0".equals(tag)) {
          return new FragmentAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDNEWCARDESHOP: {
        if ("layout/fragment_add_new_card_e_shop_0".equals(tag)) {
          return new FragmentAddNewCardEShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_new_card_e_shop is invalid. Received: " + tag);
      }
      // Id 47 needs the tag 'layout/fragment_all_disruptions_0'.
      case  LAYOUT_FRAGMENTALLDISRUPTIONS: {
        if ("layout/fragment_all_disruptions_0".equals(tag)) {
          return new FragmentAllDisruptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_disruptions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLEVENT: {
        if ("layout/fragment_all_event_0".equals(tag)) {
          return new FragmentAllEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_event is invalid. Received: " + tag);
      }
      // Id 49 builds FragmentAppOpenerBindingImpl.
      case  LAYOUT_FRAGMENTAPPOPENER: {
        if ("layout/fragment_app_opener_0".equals(tag)) {
          return new FragmentAppOpenerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_opener is invalid. Received: " + tag);
      }
      // Id 50 is the last case here, since (50 − 1) / 50 = 0 places it in this method.
      case  LAYOUT_FRAGMENTAROUNDME: {
        if ("layout/fragment_around_me_0".equals(tag)) {
          return new FragmentAroundMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_around_me is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case. getDataBinder sends only ids 1 to 50 here, and
    // each of them has a case.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, which getDataBinder sends here when (id − 1) / 50 = 1. A
   * matching tag builds the binding, a wrong tag throws IllegalArgumentException, and an id
   * without a case yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 builds FragmentAroundMeBottomSheetBindingImpl when the tag is
      // 'layout/fragment_around_me_bottom_sheet_0'.
      case  LAYOUT_FRAGMENTAROUNDMEBOTTOMSHEET: {
        if ("layout/fragment_around_me_bottom_sheet_0".equals(tag)) {
          return new FragmentAroundMeBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_around_me_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 52 needs the tag 'layout/fragment_around_me_e_shop_0'.
      case  LAYOUT_FRAGMENTAROUNDMEESHOP: {
        if ("layout/fragment_around_me_e_shop_0".equals(tag)) {
          return new FragmentAroundMeEShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_around_me_e_shop is invalid. Received: " + tag);
      }
      // Id 53 builds FragmentBasketBindingImpl, and the e_shop basket at id 54 has its own tag and
      // class.
      case  LAYOUT_FRAGMENTBASKET: {
        if ("layout/fragment_basket_0".equals(tag)) {
          return new FragmentBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basket is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASKETESHOP: {
        if ("layout/fragment_basket_e_shop_0".equals(tag)) {
          return new FragmentBasketEShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basket_e_shop is invalid. Received: " + tag);
      }
      // Id 55 needs the tag 'layout/fragment_booking_list_0'.
      case  LAYOUT_FRAGMENTBOOKINGLIST: {
        if ("layout/fragment_booking_list_0".equals(tag)) {
          return new FragmentBookingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_list is invalid. Received: " + tag);
      }
      // Id 56 builds FragmentBuyTicketsBindingImpl.
      case  LAYOUT_FRAGMENTBUYTICKETS: {
        if ("layout/fragment_buy_tickets_0".equals(tag)) {
          return new FragmentBuyTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_tickets is invalid. Received: " + tag);
      }
      // Id 57 needs the tag 'layout/fragment_buy_tickets_confirmation_0'.
      case  LAYOUT_FRAGMENTBUYTICKETSCONFIRMATION: {
        if ("layout/fragment_buy_tickets_confirmation_0".equals(tag)) {
          return new FragmentBuyTicketsConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_tickets_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYTICKETSDETAIL: {
        if ("layout/fragment_buy_tickets_detail_0".equals(tag)) {
          return new FragmentBuyTicketsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_tickets_detail is invalid. Received: " + tag);
      }
      // Id 59 builds FragmentByTripResultBindingImpl.
      case  LAYOUT_FRAGMENTBYTRIPRESULT: {
        if ("layout/fragment_by_trip_result_0".equals(tag)) {
          return new FragmentByTripResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_by_trip_result is invalid. Received: " + tag);
      }
      // Id 60 is the first fragment_car_sharing case and needs the tag
      // 'layout/fragment_car_sharing_around_me_0'.
      case  LAYOUT_FRAGMENTCARSHARINGAROUNDME: {
        if ("layout/fragment_car_sharing_around_me_0".equals(tag)) {
          return new FragmentCarSharingAroundMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_sharing_around_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARSHARINGBOOKINGDETAIL: {
        if ("layout/fragment_car_sharing_booking_detail_0".equals(tag)) {
          return new FragmentCarSharingBookingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_sharing_booking_detail is invalid. Received: " + tag);
      }
      // Id 62 builds FragmentCarSharingBookingsBindingImpl, which is separate from the booking
      // detail at 61.
      case  LAYOUT_FRAGMENTCARSHARINGBOOKINGS: {
        if ("layout/fragment_car_sharing_bookings_0".equals(tag)) {
          return new FragmentCarSharingBookingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_sharing_bookings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARSHARINGCATEGORYVEHICLE: {
        if ("layout/fragment_car_sharing_category_vehicle_0".equals(tag)) {
          return new FragmentCarSharingCategoryVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_sharing_category_vehicle is invalid. Received: " + tag);
      }
      // Id 64 needs the tag 'layout/fragment_car_sharing_edit_booking_0'.
      case  LAYOUT_FRAGMENTCARSHARINGEDITBOOKING: {
        if ("layout/fragment_car_sharing_edit_booking_0".equals(tag)) {
          return new FragmentCarSharingEditBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_sharing_edit_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARSHARINGSEARCH: {
        if ("layout/fragment_car_sharing_search_0".equals(tag)) {
          return new FragmentCarSharingSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_sharing_search is invalid. Received: " + tag);
      }
      // Id 66 builds FragmentCarSharingValidBookingBindingImpl.
      case  LAYOUT_FRAGMENTCARSHARINGVALIDBOOKING: {
        if ("layout/fragment_car_sharing_valid_booking_0".equals(tag)) {
          return new FragmentCarSharingValidBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_sharing_valid_booking is invalid. Received: " + tag);
      }
      // Id 67 needs the tag 'layout/fragment_carpooling_plan_trip_option_0'.
      case  LAYOUT_FRAGMENTCARPOOLINGPLANTRIPOPTION: {
        if ("layout/fragment_carpooling_plan_trip_option_0".equals(tag)) {
          return new FragmentCarpoolingPlanTripOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carpooling_plan_trip_option is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARPOOLINGSENDMESSAGE: {
        if ("layout/fragment_carpooling_send_message_0".equals(tag)) {
          return new FragmentCarpoolingSendMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carpooling_send_message is invalid. Received: " + tag);
      }
      // Id 69 builds FragmentCarpoolingTripDetailBindingImpl.
      case  LAYOUT_FRAGMENTCARPOOLINGTRIPDETAIL: {
        if ("layout/fragment_carpooling_trip_detail_0".equals(tag)) {
          return new FragmentCarpoolingTripDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carpooling_trip_detail is invalid. Received: " + tag);
      }
      // Id 70 needs the tag 'layout/fragment_comment_event_0'.
      case  LAYOUT_FRAGMENTCOMMENTEVENT: {
        if ("layout/fragment_comment_event_0".equals(tag)) {
          return new FragmentCommentEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_event is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMEVENT: {
        if ("layout/fragment_confirm_event_0".equals(tag)) {
          return new FragmentConfirmEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_event is invalid. Received: " + tag);
      }
      // Id 72 builds FragmentConsumptionDetailsBindingImpl.
      case  LAYOUT_FRAGMENTCONSUMPTIONDETAILS: {
        if ("layout/fragment_consumption_details_0".equals(tag)) {
          return new FragmentConsumptionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consumption_details is invalid. Received: " + tag);
      }
      // Id 73 needs the tag 'layout/fragment_credentiel_form_0', spelt as the resource is.
      case  LAYOUT_FRAGMENTCREDENTIELFORM: {
        if ("layout/fragment_credentiel_form_0".equals(tag)) {
          return new FragmentCredentielFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credentiel_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITS: {
        if ("layout/fragment_credits_0".equals(tag)) {
          return new FragmentCreditsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credits is invalid. Received: " + tag);
      }
      // Id 75 builds FragmentDefaultPlanTripOptionBindingImpl.
      case  LAYOUT_FRAGMENTDEFAULTPLANTRIPOPTION: {
        if ("layout/fragment_default_plan_trip_option_0".equals(tag)) {
          return new FragmentDefaultPlanTripOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_default_plan_trip_option is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILOFFER: {
        if ("layout/fragment_detail_offer_0".equals(tag)) {
          return new FragmentDetailOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_offer is invalid. Received: " + tag);
      }
      // Id 77 needs the tag 'layout/fragment_discount_card_0', and the search screen at 78 has its
      // own.
      case  LAYOUT_FRAGMENTDISCOUNTCARD: {
        if ("layout/fragment_discount_card_0".equals(tag)) {
          return new FragmentDiscountCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discount_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOUNTCARDSEARCH: {
        if ("layout/fragment_discount_card_search_0".equals(tag)) {
          return new FragmentDiscountCardSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discount_card_search is invalid. Received: " + tag);
      }
      // Id 79 builds FragmentDisruptionDetailsBindingImpl.
      case  LAYOUT_FRAGMENTDISRUPTIONDETAILS: {
        if ("layout/fragment_disruption_details_0".equals(tag)) {
          return new FragmentDisruptionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_disruption_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISRUPTIONSBYTYPE: {
        if ("layout/fragment_disruptions_by_type_0".equals(tag)) {
          return new FragmentDisruptionsByTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_disruptions_by_type is invalid. Received: " + tag);
      }
      // Id 81 needs the tag 'layout/fragment_favorites_layout_0'.
      case  LAYOUT_FRAGMENTFAVORITESLAYOUT: {
        if ("layout/fragment_favorites_layout_0".equals(tag)) {
          return new FragmentFavoritesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorites_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILEVIEW: {
        if ("layout/fragment_file_view_0".equals(tag)) {
          return new FragmentFileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_view is invalid. Received: " + tag);
      }
      // Id 83 builds FragmentHomeEShopBindingImpl.
      case  LAYOUT_FRAGMENTHOMEESHOP: {
        if ("layout/fragment_home_e_shop_0".equals(tag)) {
          return new FragmentHomeEShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_e_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMAPBOTTOMSHEET: {
        if ("layout/fragment_home_map_bottom_sheet_0".equals(tag)) {
          return new FragmentHomeMapBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_map_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMENU: {
        if ("layout/fragment_home_menu_0".equals(tag)) {
          return new FragmentHomeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_menu is invalid. Received: " + tag);
      }
      // This is the last step of the fragment_map trace: id 86 with the tag
      // 'layout/fragment_map_0' returns a new FragmentMapBindingImpl.
      case  LAYOUT_FRAGMENTMAP: {
        if ("layout/fragment_map_0".equals(tag)) {
          return new FragmentMapBindingImpl(component, view);
        }
        // A view tagged for another layout, for instance 'layout/fragment_map_filter_0', would
        // land here only if the caller passed R.layout.fragment_map for it, and the call throws.
        throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPFILTER: {
        if ("layout/fragment_map_filter_0".equals(tag)) {
          return new FragmentMapFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_filter is invalid. Received: " + tag);
      }
      // Id 88 needs the tag 'layout/fragment_map_search_0'.
      case  LAYOUT_FRAGMENTMAPSEARCH: {
        if ("layout/fragment_map_search_0".equals(tag)) {
          return new FragmentMapSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMISPLACEDSTOP: {
        if ("layout/fragment_misplaced_stop_0".equals(tag)) {
          return new FragmentMisplacedStopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_misplaced_stop is invalid. Received: " + tag);
      }
      // Id 90 builds FragmentMyAccountBindingImpl.
      case  LAYOUT_FRAGMENTMYACCOUNT: {
        if ("layout/fragment_my_account_0".equals(tag)) {
          return new FragmentMyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYACCOUNTMOBILITYINFO: {
        if ("layout/fragment_my_account_mobility_info_0".equals(tag)) {
          return new FragmentMyAccountMobilityInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_account_mobility_info is invalid. Received: " + tag);
      }
      // Id 92 needs the tag 'layout/fragment_my_account_pin_code_list_0'.
      case  LAYOUT_FRAGMENTMYACCOUNTPINCODELIST: {
        if ("layout/fragment_my_account_pin_code_list_0".equals(tag)) {
          return new FragmentMyAccountPinCodeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_account_pin_code_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCONSUMPTIONSUMMARY: {
        if ("layout/fragment_my_consumption_summary_0".equals(tag)) {
          return new FragmentMyConsumptionSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_consumption_summary is invalid. Received: " + tag);
      }
      // Id 94 builds FragmentMyCreditCardBindingImpl.
      case  LAYOUT_FRAGMENTMYCREDITCARD: {
        if ("layout/fragment_my_credit_card_0".equals(tag)) {
          return new FragmentMyCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYINVOICES: {
        if ("layout/fragment_my_invoices_0".equals(tag)) {
          return new FragmentMyInvoicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_invoices is invalid. Received: " + tag);
      }
      // Id 96 needs the tag 'layout/fragment_my_preferences_0'.
      case  LAYOUT_FRAGMENTMYPREFERENCES: {
        if ("layout/fragment_my_preferences_0".equals(tag)) {
          return new FragmentMyPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      // Id 98 builds FragmentOfferListTicketingBindingImpl.
      case  LAYOUT_FRAGMENTOFFERLISTTICKETING: {
        if ("layout/fragment_offer_list_ticketing_0".equals(tag)) {
          return new FragmentOfferListTicketingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_list_ticketing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPENSERVICE: {
        if ("layout/fragment_open_service_0".equals(tag)) {
          return new FragmentOpenServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_service is invalid. Received: " + tag);
      }
      // Id 100 is the last case of this method and builds FragmentOrderHistoryEShopBindingImpl.
      case  LAYOUT_FRAGMENTORDERHISTORYESHOP: {
        if ("layout/fragment_order_history_e_shop_0".equals(tag)) {
          return new FragmentOrderHistoryEShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_history_e_shop is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case. getDataBinder sends only ids 51 to 100 here.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, which getDataBinder sends here when (id − 1) / 50 = 2. The
   * case contract is the same as in the first two methods.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101 builds FragmentPhoneBindingImpl when the tag is 'layout/fragment_phone_0'.
      case  LAYOUT_FRAGMENTPHONE: {
        if ("layout/fragment_phone_0".equals(tag)) {
          return new FragmentPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone is invalid. Received: " + tag);
      }
      // Id 102 needs the tag 'layout/fragment_pin_code_0'.
      case  LAYOUT_FRAGMENTPINCODE: {
        if ("layout/fragment_pin_code_0".equals(tag)) {
          return new FragmentPinCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pin_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACYSETTINGS: {
        if ("layout/fragment_privacy_settings_0".equals(tag)) {
          return new FragmentPrivacySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_settings is invalid. Received: " + tag);
      }
      // Id 104 builds FragmentPrivateVehicleFormBindingImpl, which is not the form content layout
      // at 176.
      case  LAYOUT_FRAGMENTPRIVATEVEHICLEFORM: {
        if ("layout/fragment_private_vehicle_form_0".equals(tag)) {
          return new FragmentPrivateVehicleFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_private_vehicle_form is invalid. Received: " + tag);
      }
      // Id 105 needs the tag 'layout/fragment_qr_code_reader_0'.
      case  LAYOUT_FRAGMENTQRCODEREADER: {
        if ("layout/fragment_qr_code_reader_0".equals(tag)) {
          return new FragmentQrCodeReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_code_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENTBIKE: {
        if ("layout/fragment_rent_bike_0".equals(tag)) {
          return new FragmentRentBikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rent_bike is invalid. Received: " + tag);
      }
      // Id 107 builds FragmentResetPasswordBindingImpl.
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      // Id 108 needs the tag 'layout/fragment_road_event_info_window_0'.
      case  LAYOUT_FRAGMENTROADEVENTINFOWINDOW: {
        if ("layout/fragment_road_event_info_window_0".equals(tag)) {
          return new FragmentRoadEventInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_road_event_info_window is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULEELEMENTLIST: {
        if ("layout/fragment_schedule_element_list_0".equals(tag)) {
          return new FragmentScheduleElementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_element_list is invalid. Received: " + tag);
      }
      // Id 110 builds FragmentSearchLineBindingImpl.
      case  LAYOUT_FRAGMENTSEARCHLINE: {
        if ("layout/fragment_search_line_0".equals(tag)) {
          return new FragmentSearchLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_line is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHSCHEDULES: {
        if ("layout/fragment_search_schedules_0".equals(tag)) {
          return new FragmentSearchSchedulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_schedules is invalid. Received: " + tag);
      }
      // Id 112 needs the tag 'layout/fragment_search_trip_point_0'.
      case  LAYOUT_FRAGMENTSEARCHTRIPPOINT: {
        if ("layout/fragment_search_trip_point_0".equals(tag)) {
          return new FragmentSearchTripPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_trip_point is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTAFFLUENCE: {
        if ("layout/fragment_select_affluence_0".equals(tag)) {
          return new FragmentSelectAffluenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_affluence is invalid. Received: " + tag);
      }
      // Id 114 builds FragmentSelectEquipmentTypeBindingImpl.
      case  LAYOUT_FRAGMENTSELECTEQUIPMENTTYPE: {
        if ("layout/fragment_select_equipment_type_0".equals(tag)) {
          return new FragmentSelectEquipmentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_equipment_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTEVENTTYPE: {
        if ("layout/fragment_select_event_type_0".equals(tag)) {
          return new FragmentSelectEventTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_event_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTLINEORSTOP: {
        if ("layout/fragment_select_line_or_stop_0".equals(tag)) {
          return new FragmentSelectLineOrStopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_line_or_stop is invalid. Received: " + tag);
      }
      // Id 117 needs the tag 'layout/fragment_select_road_event_type_0', which differs from the
      // event type tag at 115.
      case  LAYOUT_FRAGMENTSELECTROADEVENTTYPE: {
        if ("layout/fragment_select_road_event_type_0".equals(tag)) {
          return new FragmentSelectRoadEventTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_road_event_type is invalid. Received: " + tag);
      }
      // Id 118 builds FragmentServiceCguAndCgvBindingImpl.
      case  LAYOUT_FRAGMENTSERVICECGUANDCGV: {
        if ("layout/fragment_service_cgu_and_cgv_0".equals(tag)) {
          return new FragmentServiceCguAndCgvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_cgu_and_cgv is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEDESCRIPTION: {
        if ("layout/fragment_service_description_0".equals(tag)) {
          return new FragmentServiceDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICELIST: {
        if ("layout/fragment_service_list_0".equals(tag)) {
          return new FragmentServiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_list is invalid. Received: " + tag);
      }
      // Id 121 needs the tag 'layout/fragment_sign_in_0'.
      case  LAYOUT_FRAGMENTSIGNIN: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATIONDETAIL: {
        if ("layout/fragment_station_detail_0".equals(tag)) {
          return new FragmentStationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_station_detail is invalid. Received: " + tag);
      }
      // Id 123 builds FragmentStopDetailsBindingImpl.
      case  LAYOUT_FRAGMENTSTOPDETAILS: {
        if ("layout/fragment_stop_details_0".equals(tag)) {
          return new FragmentStopDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stop_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONSERVICE: {
        if ("layout/fragment_subscription_service_0".equals(tag)) {
          return new FragmentSubscriptionServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_service is invalid. Received: " + tag);
      }
      // Id 125 needs the tag 'layout/fragment_taxi_around_me_0'.
      case  LAYOUT_FRAGMENTTAXIAROUNDME: {
        if ("layout/fragment_taxi_around_me_0".equals(tag)) {
          return new FragmentTaxiAroundMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_taxi_around_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAXIPLANTRIPOPTION: {
        if ("layout/fragment_taxi_plan_trip_option_0".equals(tag)) {
          return new FragmentTaxiPlanTripOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_taxi_plan_trip_option is invalid. Received: " + tag);
      }
      // Id 127 is the first fragment_ter case and builds FragmentTerLocationSearchBindingImpl.
      case  LAYOUT_FRAGMENTTERLOCATIONSEARCH: {
        if ("layout/fragment_ter_location_search_0".equals(tag)) {
          return new FragmentTerLocationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ter_location_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERPERSONALINFO: {
        if ("layout/fragment_ter_personal_info_0".equals(tag)) {
          return new FragmentTerPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ter_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERPRODUCTLIST: {
        if ("layout/fragment_ter_product_list_0".equals(tag)) {
          return new FragmentTerProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ter_product_list is invalid. Received: " + tag);
      }
      // Id 130 needs the tag 'layout/fragment_ter_search_offer_0'.
      case  LAYOUT_FRAGMENTTERSEARCHOFFER: {
        if ("layout/fragment_ter_search_offer_0".equals(tag)) {
          return new FragmentTerSearchOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ter_search_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERTICKETBYSEARCH: {
        if ("layout/fragment_ter_ticket_by_search_0".equals(tag)) {
          return new FragmentTerTicketBySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ter_ticket_by_search is invalid. Received: " + tag);
      }
      // Id 132 builds FragmentTerTicketsBindingImpl, and the detail screen at 133 has its own tag.
      case  LAYOUT_FRAGMENTTERTICKETS: {
        if ("layout/fragment_ter_tickets_0".equals(tag)) {
          return new FragmentTerTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ter_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERTICKETSDETAIL: {
        if ("layout/fragment_ter_tickets_detail_0".equals(tag)) {
          return new FragmentTerTicketsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ter_tickets_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERTOS: {
        if ("layout/fragment_ter_tos_0".equals(tag)) {
          return new FragmentTerTosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ter_tos is invalid. Received: " + tag);
      }
      // Id 135 needs the tag 'layout/fragment_ter_type_0'.
      case  LAYOUT_FRAGMENTTERTYPE: {
        if ("layout/fragment_ter_type_0".equals(tag)) {
          return new FragmentTerTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ter_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETDETAIL: {
        if ("layout/fragment_ticket_detail_0".equals(tag)) {
          return new FragmentTicketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_detail is invalid. Received: " + tag);
      }
      // Id 137 builds FragmentTimePickerBindingImpl.
      case  LAYOUT_FRAGMENTTIMEPICKER: {
        if ("layout/fragment_time_picker_0".equals(tag)) {
          return new FragmentTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMETABLELINE: {
        if ("layout/fragment_time_table_line_0".equals(tag)) {
          return new FragmentTimeTableLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_table_line is invalid. Received: " + tag);
      }
      // Id 139 needs the tag 'layout/fragment_time_table_station_0'.
      case  LAYOUT_FRAGMENTTIMETABLESTATION: {
        if ("layout/fragment_time_table_station_0".equals(tag)) {
          return new FragmentTimeTableStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_table_station is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMETABLESTOP: {
        if ("layout/fragment_time_table_stop_0".equals(tag)) {
          return new FragmentTimeTableStopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_table_stop is invalid. Received: " + tag);
      }
      // Id 141 builds FragmentTrafficEventDetailsBindingImpl.
      case  LAYOUT_FRAGMENTTRAFFICEVENTDETAILS: {
        if ("layout/fragment_traffic_event_details_0".equals(tag)) {
          return new FragmentTrafficEventDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_event_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPDETAILS: {
        if ("layout/fragment_trip_details_0".equals(tag)) {
          return new FragmentTripDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_details is invalid. Received: " + tag);
      }
      // Id 143 needs the tag 'layout/fragment_trip_details_recalculation_menu_0'.
      case  LAYOUT_FRAGMENTTRIPDETAILSRECALCULATIONMENU: {
        if ("layout/fragment_trip_details_recalculation_menu_0".equals(tag)) {
          return new FragmentTripDetailsRecalculationMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_details_recalculation_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPFARESDETAILS: {
        if ("layout/fragment_trip_fares_details_0".equals(tag)) {
          return new FragmentTripFaresDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_fares_details is invalid. Received: " + tag);
      }
      // Id 145 builds FragmentTripPlannerBindingImpl.
      case  LAYOUT_FRAGMENTTRIPPLANNER: {
        if ("layout/fragment_trip_planner_0".equals(tag)) {
          return new FragmentTripPlannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_planner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPPOINTLIST: {
        if ("layout/fragment_trip_point_list_0".equals(tag)) {
          return new FragmentTripPointListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_point_list is invalid. Received: " + tag);
      }
      // Id 147 needs the tag 'layout/fragment_unlock_bike_0'.
      case  LAYOUT_FRAGMENTUNLOCKBIKE: {
        if ("layout/fragment_unlock_bike_0".equals(tag)) {
          return new FragmentUnlockBikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unlock_bike is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVALIDATION: {
        if ("layout/fragment_validation_0".equals(tag)) {
          return new FragmentValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_validation is invalid. Received: " + tag);
      }
      // Id 149 builds FragmentValidationDetailsBindingImpl.
      case  LAYOUT_FRAGMENTVALIDATIONDETAILS: {
        if ("layout/fragment_validation_details_0".equals(tag)) {
          return new FragmentValidationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_validation_details is invalid. Received: " + tag);
      }
      // Id 150 is the last case of this method and needs the tag
      // 'layout/go_to_shops_and_terminal_button_0'.
      case  LAYOUT_GOTOSHOPSANDTERMINALBUTTON: {
        if ("layout/go_to_shops_and_terminal_button_0".equals(tag)) {
          return new GoToShopsAndTerminalButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for go_to_shops_and_terminal_button is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case. getDataBinder sends only ids 101 to 150 here.
    return null;
  }

  /**
   * Handles internal ids 151 to 198, which getDataBinder sends here when (id − 1) / 50 = 3. Cases
   * for ids 191 to 198 name their binding classes by full package, because the import list above
   * has no entry for those classes.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 197 builds FragmentEditAccountBindingImpl when the tag is
      // 'layout/fragment_edit_account_0'.
      case  LAYOUT_FRAGMENTEDITACCOUNT: {
        if ("layout/fragment_edit_account_0".equals(tag)) {
          return new fr.ixsator.product.databinding.FragmentEditAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_account is invalid. Received: " + tag);
      }
      // Id 151 needs the tag 'layout/home_menu_item_0'.
      case  LAYOUT_HOMEMENUITEM: {
        if ("layout/home_menu_item_0".equals(tag)) {
          return new HomeMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_menu_item is invalid. Received: " + tag);
      }
      // Id 152 builds InformativeLayoutBindingImpl.
      case  LAYOUT_INFORMATIVELAYOUT: {
        if ("layout/informative_layout_0".equals(tag)) {
          return new InformativeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for informative_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LINEDIRECTIONINFOSCONTAINER: {
        if ("layout/line_direction_infos_container_0".equals(tag)) {
          return new LineDirectionInfosContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for line_direction_infos_container is invalid. Received: " + tag);
      }
      // Id 154 needs the tag 'layout/loading_overlay_0'.
      case  LAYOUT_LOADINGOVERLAY: {
        if ("layout/loading_overlay_0".equals(tag)) {
          return new LoadingOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_overlay is invalid. Received: " + tag);
      }
      // Id 155 is the first map_ info window case and builds MapBikeStationInfoWindowBindingImpl.
      case  LAYOUT_MAPBIKESTATIONINFOWINDOW: {
        if ("layout/map_bike_station_info_window_0".equals(tag)) {
          return new MapBikeStationInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_bike_station_info_window is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPCARSHARINGINFOOFFERWINDOW: {
        if ("layout/map_car_sharing_info_offer_window_0".equals(tag)) {
          return new MapCarSharingInfoOfferWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_car_sharing_info_offer_window is invalid. Received: " + tag);
      }
      // Id 157 needs the tag 'layout/map_car_sharing_station_info_window_0', which is separate
      // from the offer window at 156.
      case  LAYOUT_MAPCARSHARINGSTATIONINFOWINDOW: {
        if ("layout/map_car_sharing_station_info_window_0".equals(tag)) {
          return new MapCarSharingStationInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_car_sharing_station_info_window is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPINFOFRAGMENTCONTAINER: {
        if ("layout/map_info_fragment_container_0".equals(tag)) {
          return new MapInfoFragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_info_fragment_container is invalid. Received: " + tag);
      }
      // Id 159 builds MapInfoWindowVehicleBindingImpl.
      case  LAYOUT_MAPINFOWINDOWVEHICLE: {
        if ("layout/map_info_window_vehicle_0".equals(tag)) {
          return new MapInfoWindowVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_info_window_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPPARKINGINFOWINDOW: {
        if ("layout/map_parking_info_window_0".equals(tag)) {
          return new MapParkingInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_parking_info_window is invalid. Received: " + tag);
      }
      // Id 161 needs the tag 'layout/map_place_info_window_0'. The airport place window at 10 and
      // the train station window at 198 have their own tags.
      case  LAYOUT_MAPPLACEINFOWINDOW: {
        if ("layout/map_place_info_window_0".equals(tag)) {
          return new MapPlaceInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_place_info_window is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPSTOPINFOWINDOW: {
        if ("layout/map_stop_info_window_0".equals(tag)) {
          return new MapStopInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_stop_info_window is invalid. Received: " + tag);
      }
      // Id 163 builds MapTrafficAssetInfoWindowBindingImpl.
      case  LAYOUT_MAPTRAFFICASSETINFOWINDOW: {
        if ("layout/map_traffic_asset_info_window_0".equals(tag)) {
          return new MapTrafficAssetInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_traffic_asset_info_window is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPTRAFFICEVENTINFOWINDOW: {
        if ("layout/map_traffic_event_info_window_0".equals(tag)) {
          return new MapTrafficEventInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_traffic_event_info_window is invalid. Received: " + tag);
      }
      // Id 165 needs the tag 'layout/my_consumption_budget_monthly_select_item_0'.
      case  LAYOUT_MYCONSUMPTIONBUDGETMONTHLYSELECTITEM: {
        if ("layout/my_consumption_budget_monthly_select_item_0".equals(tag)) {
          return new MyConsumptionBudgetMonthlySelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_consumption_budget_monthly_select_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGTUTORIALLAYOUT: {
        if ("layout/onboarding_tutorial_layout_0".equals(tag)) {
          return new OnboardingTutorialLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_tutorial_layout is invalid. Received: " + tag);
      }
      // Id 167 builds OngoingPaymentBindingImpl.
      case  LAYOUT_ONGOINGPAYMENT: {
        if ("layout/ongoing_payment_0".equals(tag)) {
          return new OngoingPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ongoing_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALINFOCONTAINERLAYOUT: {
        if ("layout/personal_info_container_layout_0".equals(tag)) {
          return new PersonalInfoContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_info_container_layout is invalid. Received: " + tag);
      }
      // Id 169 is the first plan_trip_option case and needs the tag
      // 'layout/plan_trip_option_bike_0'.
      case  LAYOUT_PLANTRIPOPTIONBIKE: {
        if ("layout/plan_trip_option_bike_0".equals(tag)) {
          return new PlanTripOptionBikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_trip_option_bike is invalid. Received: " + tag);
      }
      case  LAYOUT_PLANTRIPOPTIONCAR: {
        if ("layout/plan_trip_option_car_0".equals(tag)) {
          return new PlanTripOptionCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_trip_option_car is invalid. Received: " + tag);
      }
      case  LAYOUT_PLANTRIPOPTIONCARPOOLING: {
        if ("layout/plan_trip_option_carpooling_0".equals(tag)) {
          return new PlanTripOptionCarpoolingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_trip_option_carpooling is invalid. Received: " + tag);
      }
      // Id 172 builds PlanTripOptionNetworkBindingImpl.
      case  LAYOUT_PLANTRIPOPTIONNETWORK: {
        if ("layout/plan_trip_option_network_0".equals(tag)) {
          return new PlanTripOptionNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_trip_option_network is invalid. Received: " + tag);
      }
      case  LAYOUT_PLANTRIPOPTIONPUBLICTRANSIT: {
        if ("layout/plan_trip_option_public_transit_0".equals(tag)) {
          return new PlanTripOptionPublicTransitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_trip_option_public_transit is invalid. Received: " + tag);
      }
      // Id 174 is the last plan_trip_option case and needs the tag
      // 'layout/plan_trip_option_walk_0'.
      case  LAYOUT_PLANTRIPOPTIONWALK: {
        if ("layout/plan_trip_option_walk_0".equals(tag)) {
          return new PlanTripOptionWalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_trip_option_walk is invalid. Received: " + tag);
      }
      case  LAYOUT_PREDICTEDTRAFFICLAYOUT: {
        if ("layout/predicted_traffic_layout_0".equals(tag)) {
          return new PredictedTrafficLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for predicted_traffic_layout is invalid. Received: " + tag);
      }
      // Id 176 builds PrivateVehicleFormContentBindingImpl.
      case  LAYOUT_PRIVATEVEHICLEFORMCONTENT: {
        if ("layout/private_vehicle_form_content_0".equals(tag)) {
          return new PrivateVehicleFormContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for private_vehicle_form_content is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGCARTWITHCOUNTER: {
        if ("layout/shopping_cart_with_counter_0".equals(tag)) {
          return new ShoppingCartWithCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_cart_with_counter is invalid. Received: " + tag);
      }
      // Id 178 needs the tag 'layout/sign_in_step_counter_0'.
      case  LAYOUT_SIGNINSTEPCOUNTER: {
        if ("layout/sign_in_step_counter_0".equals(tag)) {
          return new SignInStepCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_step_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXIBOOKINGHEADER: {
        if ("layout/taxi_booking_header_0".equals(tag)) {
          return new TaxiBookingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_booking_header is invalid. Received: " + tag);
      }
      // Id 180 builds TaxiDetailDriverLayoutBindingImpl.
      case  LAYOUT_TAXIDETAILDRIVERLAYOUT: {
        if ("layout/taxi_detail_driver_layout_0".equals(tag)) {
          return new TaxiDetailDriverLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_detail_driver_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXINOBOOKINGCONTENT: {
        if ("layout/taxi_no_booking_content_0".equals(tag)) {
          return new TaxiNoBookingContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_no_booking_content is invalid. Received: " + tag);
      }
      // Id 182 needs the tag 'layout/taxi_trip_detail_0'.
      case  LAYOUT_TAXITRIPDETAIL: {
        if ("layout/taxi_trip_detail_0".equals(tag)) {
          return new TaxiTripDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_trip_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXIWAITBOOKINGCONTENT: {
        if ("layout/taxi_wait_booking_content_0".equals(tag)) {
          return new TaxiWaitBookingContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxi_wait_booking_content is invalid. Received: " + tag);
      }
      // Id 184 builds TerAbonnementViewBindingImpl.
      case  LAYOUT_TERABONNEMENTVIEW: {
        if ("layout/ter_abonnement_view_0".equals(tag)) {
          return new TerAbonnementViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ter_abonnement_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TERTICKETVIEW: {
        if ("layout/ter_ticket_view_0".equals(tag)) {
          return new TerTicketViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ter_ticket_view is invalid. Received: " + tag);
      }
      // Id 186 needs the tag 'layout/ticket_validity_date_layout_0'.
      case  LAYOUT_TICKETVALIDITYDATELAYOUT: {
        if ("layout/ticket_validity_date_layout_0".equals(tag)) {
          return new TicketValidityDateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_validity_date_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETINGBOTTOMSHEET: {
        if ("layout/ticketing_bottom_sheet_0".equals(tag)) {
          return new TicketingBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticketing_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 188 builds TicketingErrorContainerBindingImpl, which is not ErrorContainerBindingImpl
      // at id 38.
      case  LAYOUT_TICKETINGERRORCONTAINER: {
        if ("layout/ticketing_error_container_0".equals(tag)) {
          return new TicketingErrorContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticketing_error_container is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCONTENTLAYOUT: {
        if ("layout/toolbar_content_layout_0".equals(tag)) {
          return new ToolbarContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_content_layout is invalid. Received: " + tag);
      }
      // Id 190 needs the tag 'layout/toolbar_content_layout_large_0'.
      case  LAYOUT_TOOLBARCONTENTLAYOUTLARGE: {
        if ("layout/toolbar_content_layout_large_0".equals(tag)) {
          return new ToolbarContentLayoutLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_content_layout_large is invalid. Received: " + tag);
      }
      // Id 191 builds FragmentWalletBindingImpl, named by full package.
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new fr.ixsator.product.databinding.FragmentWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      // Id 192 needs the tag 'layout/fragment_e_shop_card_0'.
      case  LAYOUT_FRAGMENTESHOPCARD: {
        if ("layout/fragment_e_shop_card_0".equals(tag)) {
          return new fr.ixsator.product.databinding.FragmentEShopCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_shop_card is invalid. Received: " + tag);
      }
      // Id 193 builds FragmentValidityOfferBindingImpl.
      case  LAYOUT_FRAGMENTVALIDITYOFFER: {
        if ("layout/fragment_validity_offer_0".equals(tag)) {
          return new fr.ixsator.product.databinding.FragmentValidityOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_validity_offer is invalid. Received: " + tag);
      }
      // Id 194 needs the tag 'layout/trip_result_view_0'.
      case  LAYOUT_TRIPRESULTVIEW: {
        if ("layout/trip_result_view_0".equals(tag)) {
          return new fr.ixsator.product.databinding.TripResultViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_result_view is invalid. Received: " + tag);
      }
      // Id 195 builds FragmentFavoriteListBindingImpl, which is not the favorites layout at 81.
      case  LAYOUT_FRAGMENTFAVORITELIST: {
        if ("layout/fragment_favorite_list_0".equals(tag)) {
          return new fr.ixsator.product.databinding.FragmentFavoriteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_list is invalid. Received: " + tag);
      }
      // Id 196 needs the tag 'layout/fragment_download_plan_0'.
      case  LAYOUT_FRAGMENTDOWNLOADPLAN: {
        if ("layout/fragment_download_plan_0".equals(tag)) {
          return new fr.ixsator.product.databinding.FragmentDownloadPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_plan is invalid. Received: " + tag);
      }
      // Id 198, the highest id, builds TrainStationPlaceInfoWindowBindingImpl when the tag is
      // 'layout/train_station_place_info_window_0'.
      case  LAYOUT_TRAINSTATIONPLACEINFOWINDOW: {
        if ("layout/train_station_place_info_window_0".equals(tag)) {
          return new fr.ixsator.product.databinding.TrainStationPlaceInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for train_station_place_info_window is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case. getDataBinder sends only ids 151 to 198 here, and
    // each of them has a case.
    return null;
  }

  /**
   * Builds the binding for one inflated root view. The R.layout id becomes an internal id, the
   * internal id picks a switch method, and the view's tag picks the class. It returns null for a
   * layout this mapper does not know; for a known layout it throws RuntimeException on a missing
   * tag and IllegalArgumentException on a wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with no default returns 0 for a missing key, so an unknown layoutId
    // yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test is what separates known layouts, 1 to 198, from unknown ones, which skip
    // straight to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unknown layouts are never
      // required to carry one.
      final Object tag = view.getTag();
      // A known layout with an untagged root view cannot be matched to any case, so this throws
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 if it is not in the first 50.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // methodIndex comes from integer division of the internal id minus 1 by 50. For example, 1 →
      // 0, 50 → 0, 51 → 1, 150 → 2 and 198 → 3, so ids 1 to 198 give only the indexes 0 to 3
      // handled below.
      switch(methodIndex) {
        case 0: {
          // Index 0 covers ids 1 to 50.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Index 1 covers ids 51 to 100.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Index 2 covers ids 101 to 150.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Index 3 covers ids 151 to 198.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for an unknown layout, and for any index outside 0 to 3, which no id from 1 to 198
    // produces.
    return null;
  }

  /**
   * Overload for several root views bound together. It uses the same lookup and checks the tag
   * only on the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below never goes past the
    // end of the array.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, an unknown layout gives 0 and falls to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] carries the tag that is checked; the other views are not inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no layout, so after the tag check every call ends at the return null
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a tag string such as 'layout/fragment_map_0' back into its R.layout id through
   * InnerLayoutIdLookup. It returns 0 when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, but a null tag is answered with 0 here before the map is
    // touched.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that holder class, so its table is
    // built on the first call and not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which maps to 0. A found Integer is unboxed, so
    // 'layout-xhdpi/fragment_account_e_shop_0' and 'layout/fragment_account_e_shop_0' return the
    // same R.layout.fragment_account_e_shop.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id. Only 0 is known, matching BR._all, and any other id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and this value is returned as it is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports the other mappers this one relies on, and here there are none.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh empty list is built on each call, so a caller that adds to it changes no shared
    // state.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * A holder class whose static table is filled the first time convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 matches its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the same value as BR._all, so convertBrIdToString(0) returns "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * A holder class for the tag-to-layout table used by getLayoutId. Its keys are the same strings
   * that the switch cases compare with the view tag, so a tag changed in one place but not the
   * other makes getLayoutId and getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The constructor argument is an initial capacity; HashMap resizes as entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(196);

    static {
      // 'layout/fragment_edit_account_0' maps to R.layout.fragment_edit_account, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 197. The two puts for the highest ids come first, and
      // a HashMap ignores insertion order.
      sKeys.put("layout/fragment_edit_account_0", fr.ixsator.product.R.layout.fragment_edit_account);
      // The train station tag leads to R.layout.train_station_place_info_window, then to internal
      // id 198 and the fourth switch method.
      sKeys.put("layout/train_station_place_info_window_0", fr.ixsator.product.R.layout.train_station_place_info_window);
      // For example, getLayoutId('layout/account_credentials_form_content_0') returns
      // R.layout.account_credentials_form_content; getDataBinder maps that to 1 and the first
      // method builds the binding for the same tag.
      sKeys.put("layout/account_credentials_form_content_0", fr.ixsator.product.R.layout.account_credentials_form_content);
      sKeys.put("layout/account_mobility_info_form_content_0", fr.ixsator.product.R.layout.account_mobility_info_form_content);
      sKeys.put("layout/account_pin_code_bike_item_0", fr.ixsator.product.R.layout.account_pin_code_bike_item);
      sKeys.put("layout/account_pin_code_car_sharing_item_0", fr.ixsator.product.R.layout.account_pin_code_car_sharing_item);
      sKeys.put("layout/account_ticketing_all_fares_item_0", fr.ixsator.product.R.layout.account_ticketing_all_fares_item);
      sKeys.put("layout/account_ticketing_orders_history_item_0", fr.ixsator.product.R.layout.account_ticketing_orders_history_item);
      sKeys.put("layout/activity_gdpr_terms_proposal_0", fr.ixsator.product.R.layout.activity_gdpr_terms_proposal);
      sKeys.put("layout/activity_geolocation_proposal_0", fr.ixsator.product.R.layout.activity_geolocation_proposal);
      sKeys.put("layout/add_new_card_e_shop_form_content_0", fr.ixsator.product.R.layout.add_new_card_e_shop_form_content);
      // The airport tag leads to internal id 10.
      sKeys.put("layout/airport_place_info_window_0", fr.ixsator.product.R.layout.airport_place_info_window);
      sKeys.put("layout/amount_in_currency_large_0", fr.ixsator.product.R.layout.amount_in_currency_large);
      sKeys.put("layout/around_me_e_shop_info_0", fr.ixsator.product.R.layout.around_me_e_shop_info);
      sKeys.put("layout/around_me_item_type_header_0", fr.ixsator.product.R.layout.around_me_item_type_header);
      // The editable booking summary tag leads to internal id 14.
      sKeys.put("layout/car_sharing_booking_summary_editable_layout_0", fr.ixsator.product.R.layout.car_sharing_booking_summary_editable_layout);
      sKeys.put("layout/car_sharing_booking_summary_layout_0", fr.ixsator.product.R.layout.car_sharing_booking_summary_layout);
      sKeys.put("layout/car_sharing_city_pre_selected_layout_0", fr.ixsator.product.R.layout.car_sharing_city_pre_selected_layout);
      sKeys.put("layout/car_sharing_city_select_layout_0", fr.ixsator.product.R.layout.car_sharing_city_select_layout);
      sKeys.put("layout/car_sharing_end_date_layout_0", fr.ixsator.product.R.layout.car_sharing_end_date_layout);
      sKeys.put("layout/car_sharing_picture_assessment_layout_0", fr.ixsator.product.R.layout.car_sharing_picture_assessment_layout);
      sKeys.put("layout/car_sharing_search_form_collapsed_layout_0", fr.ixsator.product.R.layout.car_sharing_search_form_collapsed_layout);
      sKeys.put("layout/car_sharing_search_form_expanded_layout_0", fr.ixsator.product.R.layout.car_sharing_search_form_expanded_layout);
      sKeys.put("layout/car_sharing_start_date_layout_0", fr.ixsator.product.R.layout.car_sharing_start_date_layout);
      // The station pre-selected tag leads to internal id 23.
      sKeys.put("layout/car_sharing_station_pre_selected_layout_0", fr.ixsator.product.R.layout.car_sharing_station_pre_selected_layout);
      sKeys.put("layout/car_sharing_station_select_layout_0", fr.ixsator.product.R.layout.car_sharing_station_select_layout);
      sKeys.put("layout/car_sharing_vehicle_category_layout_0", fr.ixsator.product.R.layout.car_sharing_vehicle_category_layout);
      sKeys.put("layout/car_sharing_vehicle_info_layout_0", fr.ixsator.product.R.layout.car_sharing_vehicle_info_layout);
      sKeys.put("layout/card_e_shop_form_content_0", fr.ixsator.product.R.layout.card_e_shop_form_content);
      sKeys.put("layout/carpooling_detail_driver_layout_0", fr.ixsator.product.R.layout.carpooling_detail_driver_layout);
      sKeys.put("layout/carpooling_detail_trip_layout_0", fr.ixsator.product.R.layout.carpooling_detail_trip_layout);
      // The carpooling trip steps tag leads to internal id 30.
      sKeys.put("layout/carpooling_trip_steps_0", fr.ixsator.product.R.layout.carpooling_trip_steps);
      sKeys.put("layout/change_date_container_0", fr.ixsator.product.R.layout.change_date_container);
      sKeys.put("layout/consumption_per_service_item_0", fr.ixsator.product.R.layout.consumption_per_service_item);
      sKeys.put("layout/credit_card_form_content_0", fr.ixsator.product.R.layout.credit_card_form_content);
      sKeys.put("layout/custom_price_view_0", fr.ixsator.product.R.layout.custom_price_view);
      sKeys.put("layout/dialog_fragment_ter_select_services_0", fr.ixsator.product.R.layout.dialog_fragment_ter_select_services);
      sKeys.put("layout/disruption_view_0", fr.ixsator.product.R.layout.disruption_view);
      sKeys.put("layout/driver_license_form_content_0", fr.ixsator.product.R.layout.driver_license_form_content);
      sKeys.put("layout/error_container_0", fr.ixsator.product.R.layout.error_container);
      // The key keeps the resource's own spelling, so it equals the tag compared in the case for
      // id 39.
      sKeys.put("layout/fragmen_car_sharing_assessment_0", fr.ixsator.product.R.layout.fragmen_car_sharing_assessment);
      // The plain tag for fragment_account_e_shop.
      sKeys.put("layout/fragment_account_e_shop_0", fr.ixsator.product.R.layout.fragment_account_e_shop);
      // The xhdpi tag maps to the same R.layout id as the plain one on the line above, so two keys
      // share one value. This is the only tag here that does not start with 'layout/'.
      sKeys.put("layout-xhdpi/fragment_account_e_shop_0", fr.ixsator.product.R.layout.fragment_account_e_shop);
      sKeys.put("layout/fragment_account_e_shop_service_details_0", fr.ixsator.product.R.layout.fragment_account_e_shop_service_details);
      sKeys.put("layout/fragment_account_menu_0", fr.ixsator.product.R.layout.fragment_account_menu);
      sKeys.put("layout/fragment_account_mobility_cgu_0", fr.ixsator.product.R.layout.fragment_account_mobility_cgu);
      sKeys.put("layout/fragment_active_ticket_information_0", fr.ixsator.product.R.layout.fragment_active_ticket_information);
      sKeys.put("layout/fragment_add_address_0", fr.ixsator.product.R.layout.fragment_add_address);
      sKeys.put("layout/fragment_add_new_card_e_shop_0", fr.ixsator.product.R.layout.fragment_add_new_card_e_shop);
      sKeys.put("layout/fragment_all_disruptions_0", fr.ixsator.product.R.layout.fragment_all_disruptions);
      sKeys.put("layout/fragment_all_event_0", fr.ixsator.product.R.layout.fragment_all_event);
      sKeys.put("layout/fragment_app_opener_0", fr.ixsator.product.R.layout.fragment_app_opener);
      // The fragment_around_me tag leads to internal id 50, the last id of the first block.
      sKeys.put("layout/fragment_around_me_0", fr.ixsator.product.R.layout.fragment_around_me);
      // The bottom sheet tag leads to internal id 51, the first id of the second block.
      sKeys.put("layout/fragment_around_me_bottom_sheet_0", fr.ixsator.product.R.layout.fragment_around_me_bottom_sheet);
      sKeys.put("layout/fragment_around_me_e_shop_0", fr.ixsator.product.R.layout.fragment_around_me_e_shop);
      sKeys.put("layout/fragment_basket_0", fr.ixsator.product.R.layout.fragment_basket);
      sKeys.put("layout/fragment_basket_e_shop_0", fr.ixsator.product.R.layout.fragment_basket_e_shop);
      sKeys.put("layout/fragment_booking_list_0", fr.ixsator.product.R.layout.fragment_booking_list);
      sKeys.put("layout/fragment_buy_tickets_0", fr.ixsator.product.R.layout.fragment_buy_tickets);
      sKeys.put("layout/fragment_buy_tickets_confirmation_0", fr.ixsator.product.R.layout.fragment_buy_tickets_confirmation);
      sKeys.put("layout/fragment_buy_tickets_detail_0", fr.ixsator.product.R.layout.fragment_buy_tickets_detail);
      // The by trip result tag leads to internal id 59.
      sKeys.put("layout/fragment_by_trip_result_0", fr.ixsator.product.R.layout.fragment_by_trip_result);
      sKeys.put("layout/fragment_car_sharing_around_me_0", fr.ixsator.product.R.layout.fragment_car_sharing_around_me);
      sKeys.put("layout/fragment_car_sharing_booking_detail_0", fr.ixsator.product.R.layout.fragment_car_sharing_booking_detail);
      sKeys.put("layout/fragment_car_sharing_bookings_0", fr.ixsator.product.R.layout.fragment_car_sharing_bookings);
      sKeys.put("layout/fragment_car_sharing_category_vehicle_0", fr.ixsator.product.R.layout.fragment_car_sharing_category_vehicle);
      sKeys.put("layout/fragment_car_sharing_edit_booking_0", fr.ixsator.product.R.layout.fragment_car_sharing_edit_booking);
      sKeys.put("layout/fragment_car_sharing_search_0", fr.ixsator.product.R.layout.fragment_car_sharing_search);
      sKeys.put("layout/fragment_car_sharing_valid_booking_0", fr.ixsator.product.R.layout.fragment_car_sharing_valid_booking);
      // The carpooling plan trip option tag leads to internal id 67.
      sKeys.put("layout/fragment_carpooling_plan_trip_option_0", fr.ixsator.product.R.layout.fragment_carpooling_plan_trip_option);
      sKeys.put("layout/fragment_carpooling_send_message_0", fr.ixsator.product.R.layout.fragment_carpooling_send_message);
      sKeys.put("layout/fragment_carpooling_trip_detail_0", fr.ixsator.product.R.layout.fragment_carpooling_trip_detail);
      sKeys.put("layout/fragment_comment_event_0", fr.ixsator.product.R.layout.fragment_comment_event);
      sKeys.put("layout/fragment_confirm_event_0", fr.ixsator.product.R.layout.fragment_confirm_event);
      sKeys.put("layout/fragment_consumption_details_0", fr.ixsator.product.R.layout.fragment_consumption_details);
      sKeys.put("layout/fragment_credentiel_form_0", fr.ixsator.product.R.layout.fragment_credentiel_form);
      sKeys.put("layout/fragment_credits_0", fr.ixsator.product.R.layout.fragment_credits);
      sKeys.put("layout/fragment_default_plan_trip_option_0", fr.ixsator.product.R.layout.fragment_default_plan_trip_option);
      sKeys.put("layout/fragment_detail_offer_0", fr.ixsator.product.R.layout.fragment_detail_offer);
      // The discount card tag leads to internal id 77.
      sKeys.put("layout/fragment_discount_card_0", fr.ixsator.product.R.layout.fragment_discount_card);
      sKeys.put("layout/fragment_discount_card_search_0", fr.ixsator.product.R.layout.fragment_discount_card_search);
      sKeys.put("layout/fragment_disruption_details_0", fr.ixsator.product.R.layout.fragment_disruption_details);
      sKeys.put("layout/fragment_disruptions_by_type_0", fr.ixsator.product.R.layout.fragment_disruptions_by_type);
      sKeys.put("layout/fragment_favorites_layout_0", fr.ixsator.product.R.layout.fragment_favorites_layout);
      sKeys.put("layout/fragment_file_view_0", fr.ixsator.product.R.layout.fragment_file_view);
      sKeys.put("layout/fragment_home_e_shop_0", fr.ixsator.product.R.layout.fragment_home_e_shop);
      sKeys.put("layout/fragment_home_map_bottom_sheet_0", fr.ixsator.product.R.layout.fragment_home_map_bottom_sheet);
      sKeys.put("layout/fragment_home_menu_0", fr.ixsator.product.R.layout.fragment_home_menu);
      // getLayoutId('layout/fragment_map_0') returns R.layout.fragment_map. Passing that to
      // getDataBinder gives id 86 and index 1, and a view tagged the same way gets
      // FragmentMapBindingImpl.
      sKeys.put("layout/fragment_map_0", fr.ixsator.product.R.layout.fragment_map);
      sKeys.put("layout/fragment_map_filter_0", fr.ixsator.product.R.layout.fragment_map_filter);
      sKeys.put("layout/fragment_map_search_0", fr.ixsator.product.R.layout.fragment_map_search);
      sKeys.put("layout/fragment_misplaced_stop_0", fr.ixsator.product.R.layout.fragment_misplaced_stop);
      sKeys.put("layout/fragment_my_account_0", fr.ixsator.product.R.layout.fragment_my_account);
      sKeys.put("layout/fragment_my_account_mobility_info_0", fr.ixsator.product.R.layout.fragment_my_account_mobility_info);
      sKeys.put("layout/fragment_my_account_pin_code_list_0", fr.ixsator.product.R.layout.fragment_my_account_pin_code_list);
      sKeys.put("layout/fragment_my_consumption_summary_0", fr.ixsator.product.R.layout.fragment_my_consumption_summary);
      // The my credit card tag leads to internal id 94.
      sKeys.put("layout/fragment_my_credit_card_0", fr.ixsator.product.R.layout.fragment_my_credit_card);
      sKeys.put("layout/fragment_my_invoices_0", fr.ixsator.product.R.layout.fragment_my_invoices);
      sKeys.put("layout/fragment_my_preferences_0", fr.ixsator.product.R.layout.fragment_my_preferences);
      sKeys.put("layout/fragment_notifications_0", fr.ixsator.product.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_offer_list_ticketing_0", fr.ixsator.product.R.layout.fragment_offer_list_ticketing);
      sKeys.put("layout/fragment_open_service_0", fr.ixsator.product.R.layout.fragment_open_service);
      // The order history tag leads to internal id 100, the end of the second block.
      sKeys.put("layout/fragment_order_history_e_shop_0", fr.ixsator.product.R.layout.fragment_order_history_e_shop);
      // The fragment_phone tag leads to internal id 101, the start of the third block.
      sKeys.put("layout/fragment_phone_0", fr.ixsator.product.R.layout.fragment_phone);
      sKeys.put("layout/fragment_pin_code_0", fr.ixsator.product.R.layout.fragment_pin_code);
      sKeys.put("layout/fragment_privacy_settings_0", fr.ixsator.product.R.layout.fragment_privacy_settings);
      sKeys.put("layout/fragment_private_vehicle_form_0", fr.ixsator.product.R.layout.fragment_private_vehicle_form);
      sKeys.put("layout/fragment_qr_code_reader_0", fr.ixsator.product.R.layout.fragment_qr_code_reader);
      sKeys.put("layout/fragment_rent_bike_0", fr.ixsator.product.R.layout.fragment_rent_bike);
      sKeys.put("layout/fragment_reset_password_0", fr.ixsator.product.R.layout.fragment_reset_password);
      // The road event info window tag leads to internal id 108.
      sKeys.put("layout/fragment_road_event_info_window_0", fr.ixsator.product.R.layout.fragment_road_event_info_window);
      sKeys.put("layout/fragment_schedule_element_list_0", fr.ixsator.product.R.layout.fragment_schedule_element_list);
      sKeys.put("layout/fragment_search_line_0", fr.ixsator.product.R.layout.fragment_search_line);
      sKeys.put("layout/fragment_search_schedules_0", fr.ixsator.product.R.layout.fragment_search_schedules);
      sKeys.put("layout/fragment_search_trip_point_0", fr.ixsator.product.R.layout.fragment_search_trip_point);
      sKeys.put("layout/fragment_select_affluence_0", fr.ixsator.product.R.layout.fragment_select_affluence);
      sKeys.put("layout/fragment_select_equipment_type_0", fr.ixsator.product.R.layout.fragment_select_equipment_type);
      sKeys.put("layout/fragment_select_event_type_0", fr.ixsator.product.R.layout.fragment_select_event_type);
      sKeys.put("layout/fragment_select_line_or_stop_0", fr.ixsator.product.R.layout.fragment_select_line_or_stop);
      sKeys.put("layout/fragment_select_road_event_type_0", fr.ixsator.product.R.layout.fragment_select_road_event_type);
      // The cgu and cgv tag leads to internal id 118.
      sKeys.put("layout/fragment_service_cgu_and_cgv_0", fr.ixsator.product.R.layout.fragment_service_cgu_and_cgv);
      sKeys.put("layout/fragment_service_description_0", fr.ixsator.product.R.layout.fragment_service_description);
      sKeys.put("layout/fragment_service_list_0", fr.ixsator.product.R.layout.fragment_service_list);
      sKeys.put("layout/fragment_sign_in_0", fr.ixsator.product.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_station_detail_0", fr.ixsator.product.R.layout.fragment_station_detail);
      sKeys.put("layout/fragment_stop_details_0", fr.ixsator.product.R.layout.fragment_stop_details);
      sKeys.put("layout/fragment_subscription_service_0", fr.ixsator.product.R.layout.fragment_subscription_service);
      sKeys.put("layout/fragment_taxi_around_me_0", fr.ixsator.product.R.layout.fragment_taxi_around_me);
      sKeys.put("layout/fragment_taxi_plan_trip_option_0", fr.ixsator.product.R.layout.fragment_taxi_plan_trip_option);
      // The ter location search tag leads to internal id 127.
      sKeys.put("layout/fragment_ter_location_search_0", fr.ixsator.product.R.layout.fragment_ter_location_search);
      sKeys.put("layout/fragment_ter_personal_info_0", fr.ixsator.product.R.layout.fragment_ter_personal_info);
      sKeys.put("layout/fragment_ter_product_list_0", fr.ixsator.product.R.layout.fragment_ter_product_list);
      sKeys.put("layout/fragment_ter_search_offer_0", fr.ixsator.product.R.layout.fragment_ter_search_offer);
      sKeys.put("layout/fragment_ter_ticket_by_search_0", fr.ixsator.product.R.layout.fragment_ter_ticket_by_search);
      sKeys.put("layout/fragment_ter_tickets_0", fr.ixsator.product.R.layout.fragment_ter_tickets);
      sKeys.put("layout/fragment_ter_tickets_detail_0", fr.ixsator.product.R.layout.fragment_ter_tickets_detail);
      sKeys.put("layout/fragment_ter_tos_0", fr.ixsator.product.R.layout.fragment_ter_tos);
      sKeys.put("layout/fragment_ter_type_0", fr.ixsator.product.R.layout.fragment_ter_type);
      sKeys.put("layout/fragment_ticket_detail_0", fr.ixsator.product.R.layout.fragment_ticket_detail);
      sKeys.put("layout/fragment_time_picker_0", fr.ixsator.product.R.layout.fragment_time_picker);
      // The time table line tag leads to internal id 138.
      sKeys.put("layout/fragment_time_table_line_0", fr.ixsator.product.R.layout.fragment_time_table_line);
      sKeys.put("layout/fragment_time_table_station_0", fr.ixsator.product.R.layout.fragment_time_table_station);
      sKeys.put("layout/fragment_time_table_stop_0", fr.ixsator.product.R.layout.fragment_time_table_stop);
      sKeys.put("layout/fragment_traffic_event_details_0", fr.ixsator.product.R.layout.fragment_traffic_event_details);
      sKeys.put("layout/fragment_trip_details_0", fr.ixsator.product.R.layout.fragment_trip_details);
      sKeys.put("layout/fragment_trip_details_recalculation_menu_0", fr.ixsator.product.R.layout.fragment_trip_details_recalculation_menu);
      sKeys.put("layout/fragment_trip_fares_details_0", fr.ixsator.product.R.layout.fragment_trip_fares_details);
      sKeys.put("layout/fragment_trip_planner_0", fr.ixsator.product.R.layout.fragment_trip_planner);
      sKeys.put("layout/fragment_trip_point_list_0", fr.ixsator.product.R.layout.fragment_trip_point_list);
      // The unlock bike tag leads to internal id 147.
      sKeys.put("layout/fragment_unlock_bike_0", fr.ixsator.product.R.layout.fragment_unlock_bike);
      sKeys.put("layout/fragment_validation_0", fr.ixsator.product.R.layout.fragment_validation);
      sKeys.put("layout/fragment_validation_details_0", fr.ixsator.product.R.layout.fragment_validation_details);
      // The go to shops tag leads to internal id 150, the end of the third block.
      sKeys.put("layout/go_to_shops_and_terminal_button_0", fr.ixsator.product.R.layout.go_to_shops_and_terminal_button);
      // The home menu item tag leads to internal id 151, the start of the fourth block.
      sKeys.put("layout/home_menu_item_0", fr.ixsator.product.R.layout.home_menu_item);
      sKeys.put("layout/informative_layout_0", fr.ixsator.product.R.layout.informative_layout);
      sKeys.put("layout/line_direction_infos_container_0", fr.ixsator.product.R.layout.line_direction_infos_container);
      sKeys.put("layout/loading_overlay_0", fr.ixsator.product.R.layout.loading_overlay);
      sKeys.put("layout/map_bike_station_info_window_0", fr.ixsator.product.R.layout.map_bike_station_info_window);
      sKeys.put("layout/map_car_sharing_info_offer_window_0", fr.ixsator.product.R.layout.map_car_sharing_info_offer_window);
      sKeys.put("layout/map_car_sharing_station_info_window_0", fr.ixsator.product.R.layout.map_car_sharing_station_info_window);
      // The map info fragment container tag leads to internal id 158.
      sKeys.put("layout/map_info_fragment_container_0", fr.ixsator.product.R.layout.map_info_fragment_container);
      sKeys.put("layout/map_info_window_vehicle_0", fr.ixsator.product.R.layout.map_info_window_vehicle);
      sKeys.put("layout/map_parking_info_window_0", fr.ixsator.product.R.layout.map_parking_info_window);
      sKeys.put("layout/map_place_info_window_0", fr.ixsator.product.R.layout.map_place_info_window);
      sKeys.put("layout/map_stop_info_window_0", fr.ixsator.product.R.layout.map_stop_info_window);
      sKeys.put("layout/map_traffic_asset_info_window_0", fr.ixsator.product.R.layout.map_traffic_asset_info_window);
      sKeys.put("layout/map_traffic_event_info_window_0", fr.ixsator.product.R.layout.map_traffic_event_info_window);
      sKeys.put("layout/my_consumption_budget_monthly_select_item_0", fr.ixsator.product.R.layout.my_consumption_budget_monthly_select_item);
      sKeys.put("layout/onboarding_tutorial_layout_0", fr.ixsator.product.R.layout.onboarding_tutorial_layout);
      // The ongoing payment tag leads to internal id 167.
      sKeys.put("layout/ongoing_payment_0", fr.ixsator.product.R.layout.ongoing_payment);
      sKeys.put("layout/personal_info_container_layout_0", fr.ixsator.product.R.layout.personal_info_container_layout);
      sKeys.put("layout/plan_trip_option_bike_0", fr.ixsator.product.R.layout.plan_trip_option_bike);
      sKeys.put("layout/plan_trip_option_car_0", fr.ixsator.product.R.layout.plan_trip_option_car);
      sKeys.put("layout/plan_trip_option_carpooling_0", fr.ixsator.product.R.layout.plan_trip_option_carpooling);
      sKeys.put("layout/plan_trip_option_network_0", fr.ixsator.product.R.layout.plan_trip_option_network);
      sKeys.put("layout/plan_trip_option_public_transit_0", fr.ixsator.product.R.layout.plan_trip_option_public_transit);
      // The plan trip option walk tag leads to internal id 174.
      sKeys.put("layout/plan_trip_option_walk_0", fr.ixsator.product.R.layout.plan_trip_option_walk);
      sKeys.put("layout/predicted_traffic_layout_0", fr.ixsator.product.R.layout.predicted_traffic_layout);
      sKeys.put("layout/private_vehicle_form_content_0", fr.ixsator.product.R.layout.private_vehicle_form_content);
      sKeys.put("layout/shopping_cart_with_counter_0", fr.ixsator.product.R.layout.shopping_cart_with_counter);
      sKeys.put("layout/sign_in_step_counter_0", fr.ixsator.product.R.layout.sign_in_step_counter);
      sKeys.put("layout/taxi_booking_header_0", fr.ixsator.product.R.layout.taxi_booking_header);
      sKeys.put("layout/taxi_detail_driver_layout_0", fr.ixsator.product.R.layout.taxi_detail_driver_layout);
      // The taxi no booking tag leads to internal id 181.
      sKeys.put("layout/taxi_no_booking_content_0", fr.ixsator.product.R.layout.taxi_no_booking_content);
      sKeys.put("layout/taxi_trip_detail_0", fr.ixsator.product.R.layout.taxi_trip_detail);
      sKeys.put("layout/taxi_wait_booking_content_0", fr.ixsator.product.R.layout.taxi_wait_booking_content);
      sKeys.put("layout/ter_abonnement_view_0", fr.ixsator.product.R.layout.ter_abonnement_view);
      sKeys.put("layout/ter_ticket_view_0", fr.ixsator.product.R.layout.ter_ticket_view);
      sKeys.put("layout/ticket_validity_date_layout_0", fr.ixsator.product.R.layout.ticket_validity_date_layout);
      // The ticketing bottom sheet tag leads to internal id 187.
      sKeys.put("layout/ticketing_bottom_sheet_0", fr.ixsator.product.R.layout.ticketing_bottom_sheet);
      sKeys.put("layout/ticketing_error_container_0", fr.ixsator.product.R.layout.ticketing_error_container);
      sKeys.put("layout/toolbar_content_layout_0", fr.ixsator.product.R.layout.toolbar_content_layout);
      // The large toolbar tag leads to internal id 190.
      sKeys.put("layout/toolbar_content_layout_large_0", fr.ixsator.product.R.layout.toolbar_content_layout_large);
      // The wallet tag leads to internal id 191.
      sKeys.put("layout/fragment_wallet_0", fr.ixsator.product.R.layout.fragment_wallet);
      sKeys.put("layout/fragment_e_shop_card_0", fr.ixsator.product.R.layout.fragment_e_shop_card);
      sKeys.put("layout/fragment_validity_offer_0", fr.ixsator.product.R.layout.fragment_validity_offer);
      // The trip result view tag leads to internal id 194.
      sKeys.put("layout/trip_result_view_0", fr.ixsator.product.R.layout.trip_result_view);
      sKeys.put("layout/fragment_favorite_list_0", fr.ixsator.product.R.layout.fragment_favorite_list);
      // The download plan tag leads to internal id 196. With this put every layout has a tag key,
      // and fragment_account_e_shop has two.
      sKeys.put("layout/fragment_download_plan_0", fr.ixsator.product.R.layout.fragment_download_plan);
    }
  }
}
