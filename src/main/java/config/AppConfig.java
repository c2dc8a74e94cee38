/*
 * Holds a zero DEFAULT_VALUE constant and returns a fixed assist URL.
 */
package config;

public class AppConfig {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public static String getAssistUrl() {
        return "http://easypay.paytm.in/easyPayWebNew/paytmAssist.json";
    }
}
