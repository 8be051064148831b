/*
 * Both methods hand their arguments in order to ComposeStringUtils and return its result
 * unchanged.
 */
package unnamed;


/**
 * String joins used by the navigation routes.
 */
public abstract class Strings {
    public static String concat(String str, String str2) {
        return ComposeStringUtils.concatTwoStrings(str, str2);
    }

    public static String concatAll(String str, String str2, String str3, String str4) {
        return ComposeStringUtils.concatFourStrings(str, str2, str3, str4);
    }
}
