// Stands in for anet.channel.util.StringUtils (Alibaba's networking library, brought by the push SDK): the blank check the app calls.
package anet.channel.util;

public class StringUtils {

    /**
     * Whether the text is null, empty or only whitespace.
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}
