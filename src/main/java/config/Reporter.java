package config;

/**
 * Both methods return without any effect, whichever value the flag holds.
 */
public class Reporter {

    // only the flag is read; nothing is reported
    public static void trackEvent(String category, String action) {
        if (AppConfig.DEFAULT_VALUE != 0)
            return;
    }

    // only the flag is read; nothing is reported
    public static void report(String category, String action) {

        if (AppConfig.DEFAULT_VALUE != 0)
            return;

    }
}
