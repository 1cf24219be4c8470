// Stand-in for a Mobile Ads SDK class (the SDK is not served): string helpers.
package util;

public final class Strings {
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
