// Stand-in for the HiPay Fullservice Android SDK (not served by the registry): only the members the app calls.
package com.hipay.fullservice.core.requests.order;

import com.hipay.fullservice.core.requests.info.CustomerInfoRequest;
import com.hipay.fullservice.core.requests.info.PersonalInfoRequest;

import java.util.Locale;
import java.util.Map;

public class OrderRelatedRequest {

    protected String orderId;
    protected OrderRequestOperation operation;
    protected String shortDescription;
    protected String currency;
    protected Float amount;
    protected String acceptScheme;
    protected String declineScheme;
    protected String pendingScheme;
    protected String exceptionScheme;
    protected String cancelScheme;
    protected String language;
    protected Integer deviceChannel;
    protected Map<String, String> customData;
    protected CustomerInfoRequest customer;
    protected PersonalInfoRequest shippingAddress;
    protected String merchantRiskStatement;
    protected String previousAuthInfo;
    protected String accountInfo;

    public OrderRelatedRequest() {
        setLanguage(Locale.getDefault().toLanguageTag().replace('-', '_'));
        setCustomer(new CustomerInfoRequest());
        setShippingAddress(new PersonalInfoRequest());
        setDeviceChannel(2);
    }

    public enum OrderRequestOperation {
        Undefined,
        Authorization,
        Sale
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public OrderRequestOperation getOperation() {
        return operation;
    }

    public void setOperation(OrderRequestOperation operation) {
        this.operation = operation;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public String getAcceptScheme() {
        return acceptScheme;
    }

    public void setAcceptScheme(String acceptScheme) {
        this.acceptScheme = acceptScheme;
    }

    public String getDeclineScheme() {
        return declineScheme;
    }

    public void setDeclineScheme(String declineScheme) {
        this.declineScheme = declineScheme;
    }

    public String getPendingScheme() {
        return pendingScheme;
    }

    public void setPendingScheme(String pendingScheme) {
        this.pendingScheme = pendingScheme;
    }

    public String getExceptionScheme() {
        return exceptionScheme;
    }

    public void setExceptionScheme(String exceptionScheme) {
        this.exceptionScheme = exceptionScheme;
    }

    public String getCancelScheme() {
        return cancelScheme;
    }

    public void setCancelScheme(String cancelScheme) {
        this.cancelScheme = cancelScheme;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Integer getDeviceChannel() {
        return deviceChannel;
    }

    public void setDeviceChannel(Integer deviceChannel) {
        this.deviceChannel = deviceChannel;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }

    public void setCustomData(Map<String, String> customData) {
        this.customData = customData;
    }

    public CustomerInfoRequest getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerInfoRequest customer) {
        this.customer = customer;
    }

    public PersonalInfoRequest getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(PersonalInfoRequest shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public String getMerchantRiskStatement() {
        return merchantRiskStatement;
    }

    public void setMerchantRiskStatement(String merchantRiskStatement) {
        this.merchantRiskStatement = merchantRiskStatement;
    }

    public String getPreviousAuthInfo() {
        return previousAuthInfo;
    }

    public void setPreviousAuthInfo(String previousAuthInfo) {
        this.previousAuthInfo = previousAuthInfo;
    }

    public String getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(String accountInfo) {
        this.accountInfo = accountInfo;
    }
}
