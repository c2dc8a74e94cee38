/*
 * Helpers for building query strings: a null value drops both key and value from the output.
 */
package app.security;

public class ParamUtils {
    public static String appendParam(String s, String value) {
        if (value != null) {
            // For example, appendParam("id", "7") returns "id=7&".
            return s.concat("=").concat(value).concat("&");
        }
        return "";
    }

    public static Object nullToEmpty(Object value) {
        if (value == null) return "";
        return value;
    }
}
