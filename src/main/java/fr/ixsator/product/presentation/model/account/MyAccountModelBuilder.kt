/*
 * Keeps a single MyAccountModel for the account screen and replaces it with an updated copy on
 * each build call, so every method starts from whatever state earlier calls left behind.
 * Initialisation puts the search state into Loading, incoming account or user data moves it to
 * Result with mapped entities, and errors move it to Error with an element from
 * ErrorElementProvider. Network selection lists are rebuilt from every web partner in
 * NetworksRepository, marking those whose id is in a chosen or allowed set. Primary entries come
 * from comma-separated id strings, filtered by an allowed id list and by required services.
 */
package fr.ixsator.product.presentation.model.account

import fr.ixsator.product.domain.eventbus.answer.GetAccountMobilityDetailsAnswer
import fr.ixsator.product.domain.model.AccountMobilityService
import fr.ixsator.product.domain.model.AccountMobilityServiceType
import fr.ixsator.product.domain.model.User
import fr.ixsator.product.domain.model.WebPartnerNetwork
import fr.ixsator.product.domain.model.fareprofile.FareProfile
import fr.ixsator.product.domain.repository.NetworksRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.entity.SelectionFareProfileEntity
import fr.ixsator.product.presentation.model.entity.SelectionNetworkEntity
import fr.ixsator.product.presentation.model.mapper.CustomersMapper
import fr.ixsator.product.presentation.model.mapper.HeaderMapper
import fr.ixsator.product.presentation.model.mapper.UserEntityMapper
import fr.ixsator.product.presentation.model.type.SearchVisualState
import javax.inject.Inject

class MyAccountModelBuilder
  @Inject
  constructor(
    private val userEntityMapper: UserEntityMapper,
    private val customersMapper: CustomersMapper,
    private val headerMapper: HeaderMapper,
    private val networksRepository: NetworksRepository,
    private val errorElementProvider: ErrorElementProvider,
  ) {
    companion object Factory {
      /**
       * Starting state before any build call: a fare profile with id 1 and an empty name already
       * marked selected, and no networks.
       */
      private val DEFAULT_MODEL =
        MyAccountModel(
          fareProfile = SelectionFareProfileEntity(id = 1, name = "", selected = true),
          networkListSelection = mutableListOf(),
        )
    }

    // Only this builder can replace the model, and every method copies from it, so the effects of
    // successive calls add up.
    var currentModel: MyAccountModel =
      DEFAULT_MODEL
      private set

    // Collects the service code of each service whose type requires a PIN code, in input order and
    // keeping duplicates; an empty input gives an empty list.
    private fun extractPinCodeService(accountMobilityServices: List<AccountMobilityService>): List<String> {
      val requireList = mutableListOf<String>()
      accountMobilityServices.forEach {
        if (it.type.requirePinCode) {
          requireList.add(it.type.serviceCode)
        }
      }
      return requireList
    }

    // Example: idAll [1,2,3] with idAllowed [3,1] is cut in place to [1,3], then mapped to entry
    // types and filtered by service; a null idAllowed skips the allowed-id step entirely.
    private fun generatePrimaryEntries(
      idAll: MutableList<Int>?,
      idAllowed: List<Int>?,
      mandatoryServices: List<AccountMobilityServiceType>,
    ): List<AccountPrimaryEntryType> {
      // Keep only the ids that are also listed as allowed
      idAllowed?.let { guestModeIndices ->
        idAll?.removeAll { !guestModeIndices.contains(it) }
      }
      // A null id list returns an empty list at once; ids for which fromId gives null are dropped
      // by mapNotNull.
      val allEntries =
        idAll?.mapNotNull {
          AccountPrimaryEntryType.fromId(it)
        } ?: return emptyList()
      // An entry with no mandatory service always stays; one with a mandatory service stays only
      // if that service is in mandatoryServices, so the default empty list removes every such
      // entry.
      return allEntries.filter { type ->
        type.mandatoryService?.let { requirement ->
          requirement in mandatoryServices
        } ?: true
      }
    }

    fun addPrimaryEntriesToModel(
      idAllEntries: String?,
      idDefaultEntries: String?,
      idAllowedEntries: String?,
      allowedServices: List<AccountMobilityServiceType> = emptyList(),
    ) {
      // Empty pieces are skipped, so "3,1," gives [3,1]; a null string gives null and turns off
      // the allowed-id filter. A non-numeric piece makes toInt throw NumberFormatException.
      val idOrders = idAllowedEntries?.split(",")?.filter { it.isNotEmpty() }?.map { id -> id.toInt() }
      // A null or empty string yields null, which leads to an empty entry list; the list is
      // mutable because generatePrimaryEntries removes disallowed ids from it in place.
      val idAll = if (idAllEntries.isNullOrEmpty()) null else idAllEntries.split(",").map { id -> id.toInt() }.toMutableList()
      val idDefault = if (idDefaultEntries.isNullOrEmpty()) null else idDefaultEntries.split(",").map { id -> id.toInt() }.toMutableList()
      // The same allowed ids and services filter both the full list and the default list.
      val all = generatePrimaryEntries(idAll, idOrders, allowedServices)
      val default = generatePrimaryEntries(idDefault, idOrders, allowedServices)

      // The new setup replaces any earlier one while all other model fields carry over.
      currentModel =
        currentModel.copy(
          primaryEntriesSetup = PrimaryEntriesSetup(all, default),
        )
    }

    // Only the overall search state changes to Error; data already loaded into the model stays.
    fun buildErrorModel(statusCodeType: StatusCodeType): MyAccountModel {
      val errorMessage = errorElementProvider.getErrorElement(statusCodeType)
      currentModel =
        currentModel.copy(
          searchVisualState = SearchVisualState.Error(errorMessage),
        )
      return currentModel
    }

    // Sets both the overall and the account-info search state to Result, maps the account info
    // through CustomersMapper and stores the codes of services that need a PIN.
    internal fun buildModelWithAccountData(getMyAccountDataAnswer: GetAccountMobilityDetailsAnswer): MyAccountModel {
      val myAccountInfos = getMyAccountDataAnswer.accountMobilityDetails.accountMobilityInfo
      val pinCodeServiceCodes = extractPinCodeService(getMyAccountDataAnswer.accountMobilityDetails.accountMobilityServices)

      currentModel =
        currentModel.copy(
          searchVisualState = SearchVisualState.Result,
          accountMobilityInfoSearchVisualState = SearchVisualState.Result,
          accountMobilityInfoEntity = customersMapper.toAccountMobilityInfoEntity(myAccountInfos),
          pinCodeServiceList = pinCodeServiceCodes,
        )

      return currentModel
    }

    fun buildModelWithIsSeveralNetworks(canSelectSeveralNetworks: Boolean) {
      currentModel =
        currentModel.copy(
          isSeveralNetworks = canSelectSeveralNetworks,
        )
    }

    // Copies the elements into a new mutable list, so later changes to the caller's list do not
    // reach the model.
    fun buildModelWithSelectedNetworks(elements: List<SelectionNetworkEntity>) {
      currentModel =
        currentModel.copy(
          networkListSelection = elements.toMutableList(),
        )
    }

    // Sets selected on the passed entity itself, so the caller's object changes too and that same
    // instance is stored in the model.
    fun buildModelWithSelectedProfile(element: SelectionFareProfileEntity): MyAccountModel {
      element.selected = true
      currentModel =
        currentModel.copy(
          fareProfile = element,
        )
      return currentModel
    }

    fun buildModelWithUserProfileInfos(
      profileList: List<FareProfile>,
      keyName: String,
      displayName: String,
      chosenNetworks: List<WebPartnerNetwork>,
    ): MyAccountModel {
      // When no profile has a matching keyName, the id falls back to 0.
      val serverId =
        profileList
          .firstOrNull {
            it.keyName == keyName
          }?.serverId ?: 0
      val profile =
        SelectionFareProfileEntity(
          id = serverId,
          name = displayName,
        )

      // Example: partners 4, 7 and 9 with chosenNetworks holding only id 7 give three entries,
      // with only 7 selected.
      val fareProfileSelections =
        networksRepository.allWebPartners.map {
          SelectionNetworkEntity(
            id = it.id,
            name = it.fullName,
            selected = chosenNetworks.map { net -> net.id }.contains(it.id),
          )
        }

      currentModel =
        currentModel.copy(
          fareProfile = profile,
          networkListSelection = fareProfileSelections.toMutableList(),
        )
      return currentModel
    }

    // Only the search state becomes Loading; every other field keeps what earlier calls stored.
    fun initModel(): MyAccountModel {
      currentModel =
        currentModel.copy(
          searchVisualState = SearchVisualState.Loading,
        )
      return currentModel
    }

    fun initModelWithFareProfile(
      retrievedPossibleProfiles: List<SelectionFareProfileEntity>,
      defaultProfileKeyName: String?,
      defaultProfileIndex: Int?,
      allow: Set<String>?,
      isSeveralNetworksAllowed: Boolean?,
    ): MyAccountModel {
      // Null defaults fall back to id 1 and an empty name, matching the starting model.
      val selectedFareProfile =
        SelectionFareProfileEntity(
          id = defaultProfileIndex ?: 1,
          name = defaultProfileKeyName ?: "",
          selected = true,
        )

      val fareProfileSelectionsList = retrievedPossibleProfiles.toMutableList()

      val selectedFareProfileSelections =
        networksRepository.allWebPartners.map {
          SelectionNetworkEntity(
            id = it.id,
            name = it.fullName,
            selected = allow?.map { it.toInt() }?.contains(it.id) ?: listOf<Int>().contains(it.id),
          )
        }

      currentModel =
        currentModel.copy(
          searchVisualState = SearchVisualState.Loading,
          isSeveralNetworks = isSeveralNetworksAllowed ?: false,
          availableProfileForSelection = fareProfileSelectionsList,
          networkListSelection = selectedFareProfileSelections.toMutableList(),
          fareProfile = selectedFareProfile,
        )
      return currentModel
    }

    // Only the overall search state changes; the account-info state is left as it was.
    fun switchToResultModel() {
      currentModel =
        currentModel.copy(
          searchVisualState = SearchVisualState.Result,
        )
    }

    // Overload for a User: sets the overall state to Result and stores the mapped user entity,
    // leaving the account-info state untouched.
    fun buildModelWithAccountData(user: User): MyAccountModel {
      currentModel =
        currentModel.copy(
          searchVisualState = SearchVisualState.Result,
          userEntity = userEntityMapper.createUserEntity(user),
        )
      return currentModel
    }
  }
