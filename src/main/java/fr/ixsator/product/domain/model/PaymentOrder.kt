/*
 * Holds one payment order in a mutable data class: order and amount fields, buyer identity,
 * free-form custom data, and nested customer, shipping, account, previous-authorization and
 * risk-statement objects, with every field defaulted so an instance can be built with no
 * arguments.
 */
package fr.ixsator.product.domain.model

/**
 * Strings default to empty and numbers to zero. The nullable fields also start non-null, so a null
 * appears only if assigned later. As a data class, equality and copy cover every constructor
 * property.
 */
data class PaymentOrder(
    var signature: String = "",
    var orderId : String = "",
    var amount : Double = 0.0,
    var currency : String = "",
    var description : String = "",
    var email : String = "",
    var firstName: String = "",
    var lastName: String = "",
    var paymentProduct: String = "",
    var customData: Map<String, String> = emptyMap(),
    var cardToken: String? = "",
    var operation: String? = "",
    var creationDate: String? = "",
    var attempts: Int? = 0,
    var decimals: Int? = 0,
    var customerId: String? = "",
    var language: String? = "",
    var gender: String? = "",
    var customer: CustomerInfo? = CustomerInfo(),
    var shippingAdress: ShippingAdressInfo?= ShippingAdressInfo(),
    var accountInfo: AccountInfo? = AccountInfo(),
    var previousAuthInfo: PreviousAuthInfo? = PreviousAuthInfo(),
    var merchantRiskStatement: MerchantRiskStatement? = MerchantRiskStatement(),
) {
    override fun toString(): String {
        // Prints each property on its own line, quoting the non-nullable strings; nullable and
        // nested values print unquoted, so a null shows as null.
        return "PaymentOrder(signature='$signature',\norderId='$orderId',\namount=$amount" +
            ",\ncurrency='$currency',\ndescription='$description',\nemail='$email'" +
            ",\nfirstName='$firstName',\nlastName='$lastName',\npaymentProduct='$paymentProduct'" +
            ",\ncustomData=$customData,\ncardToken=$cardToken,\noperation=$operation" +
            ",\ncreationDate=$creationDate,\nattempts=$attempts,\ndecimals=$decimals" +
            ",\ncustomerId=$customerId,\nlanguage=$language,\ngender=$gender,\ncustomer=$customer" +
            ",\nshippingAdress=$shippingAdress,\naccountInfo=$accountInfo" +
            ",\npreviousAuthInfo=$previousAuthInfo,\nmerchantRiskStatement=$merchantRiskStatement)"
    }
}
