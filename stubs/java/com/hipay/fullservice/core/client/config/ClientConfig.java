// Stand-in for the HiPay Fullservice Android SDK (not served by the registry): only the members the app calls.
package com.hipay.fullservice.core.client.config;

public class ClientConfig {

    private static ClientConfig instance;

    private Environment environment;
    private String username;
    private String password;
    private boolean paymentCardStorageEnabled;
    private boolean paymentCardScanEnabled;

    private ClientConfig() {
    }

    public static synchronized ClientConfig getInstance() {
        if (instance == null) {
            instance = new ClientConfig();
            instance.setPaymentCardStorageEnabled(true);
            instance.setPaymentCardScanEnabled(true);
        }
        return instance;
    }

    public enum Environment {
        Stage,
        Production
    }

    public void setConfig(Environment environment, String username, String password) {
        this.environment = environment;
        this.username = username;
        this.password = password;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public boolean isPaymentCardStorageEnabled() {
        return paymentCardStorageEnabled;
    }

    public void setPaymentCardStorageEnabled(boolean paymentCardStorageEnabled) {
        this.paymentCardStorageEnabled = paymentCardStorageEnabled;
    }

    public boolean isPaymentCardScanEnabled() {
        return paymentCardScanEnabled;
    }

    public void setPaymentCardScanEnabled(boolean paymentCardScanEnabled) {
        this.paymentCardScanEnabled = paymentCardScanEnabled;
    }
}
