/*
 * Holds static helpers of several kinds, while instances only log media events. The helpers cover
 * Gson member lookups that fall back when a member is missing or JSON null, string length checks
 * in which the empty string is treated on its own, hex color, IPv4 and IPv6 string checks,
 * file-size text, a char copy with flag-selected defaults and a depth-first tree walk. Instances
 * are attached to native-ad media views as their MediaViewListener, and each media callback writes
 * one info line to Logger2.
 */
package ads.seriedetails;

import android.content.Context;
import android.text.format.Formatter;
import android.widget.TextView;

import com.lorviria.android.R;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.regex.Pattern;

import androidx.core.util.Preconditions;
import events.MediaEventListener;
import logging.Logger2;
import nodes.TreeNode;
import traversal.TreeVisitor;
import values.ValueListener;

public class ValidationUtils
implements
        MediaViewListener,
        MediaEventListener,
        ValueListener {

    public static final int[] CIV_ATTRIBUTES =
        {
            R.attr.civ_border,
            R.attr.civ_border_color,
            R.attr.civ_border_color_direction,
            R.attr.civ_border_color_end,
            R.attr.civ_border_color_start,
            R.attr.civ_border_width,
            R.attr.civ_circle_color,
            R.attr.civ_circle_color_direction,
            R.attr.civ_circle_color_end,
            R.attr.civ_circle_color_start,
            R.attr.civ_shadow,
            R.attr.civ_shadow_color,
            R.attr.civ_shadow_gravity,
            R.attr.civ_shadow_radius
        };

    // Check that a condition is true
    public static void checkArgument(
            boolean z,
            String str) {
        // Returns with no effect when z is true; when it is false, throws with str as the message.
        if (!z) {
            throw new IllegalArgumentException(
                    str);
        }
    }

    public static void setFileSizeText(
            TextView textView,
            long j,
            String str) {
        // A negative size gives the not-available string rather than a formatted size.
        String formatFileSize = formatFileSize(textView.getContext(), j);
        // When str is not null it must be a format pattern with one slot for the size text, such
        // as "Size: %s"; null shows the size text alone.
        if (str != null) {
            formatFileSize =
                    String.format(
                            str,
                            formatFileSize);
        }
        textView.setText(formatFileSize);
    }

    public static boolean getBooleanOrDefault(
            JsonElement element,
            String str,
            boolean z)  {
        // z comes back unchanged when element is not a JsonObject or the member is missing or JSON
        // null.
        if (hasNonNullMember(element, str)) {
            z = element.getAsJsonObject()
                    .get(str)
                    .getAsBoolean();
        }
        return z;
    }

    public static JsonObject getJsonObject(
            JsonElement element,
            String str) {
        // Returns null when the member is missing or JSON null; a member that exists but is not an
        // object makes getAsJsonObject throw IllegalStateException.
        if (hasNonNullMember(element, str)) {
            return element.getAsJsonObject()
                    .get(str)
                    .getAsJsonObject();
        }
        return null;
    }

    public static String getStringOrNull(
            JsonElement element,
            String str,
            String str2) {
        String str3 = null;
        // The result is null unless the member exists and is not JSON null.
        if (hasNonNullMember(element, str)) {
            str3 = 
                    element.getAsJsonObject()
                            .get(str)
                            .getAsString();
        }
        return str3;
    }

    public static String formatFileSize(Context context, long j) {
        // Zero is formatted as a size; only negative values count as unknown.
        if (j >= 0) {
            return Formatter.formatFileSize(context, j);
        }
        return context.getString(
                R.string.not_available);
    }

    public static boolean hasNonNullMember(
            JsonElement element,
            String str) {
        boolean z = false;
        if (element == null || (element instanceof JsonNull)) {
            return false;
        }
        if (!(element instanceof JsonObject)) {
            return false;
        }

        var jsonObject = element.getAsJsonObject();

        // An explicit JSON null is held as a JsonNull member, so {"a": null} gives false for "a"
        // while {"a": 0} gives true.
        if (jsonObject.has(str)) {
            if (jsonObject.get(str) != null) {
                var member = jsonObject.get(str);
                if (!(member instanceof JsonNull))
                    z = true;
            }
        }

        return z;
    }

    public static void getChars(
            String str,
            char[] cArr,
            int i,
            int i2,
            int i3,
            int i4) {
        // Each flag bit restores a default: bit 2 sets the destination offset to 0, bit 4 the
        // start to 0 and bit 8 the end to str.length(). Example: getChars("abc", arr, 5, 0, 0, 8)
        // copies a, b and c into arr[5] to arr[7].
        if ((i4 & 2) != 0) {
            i = 0;
        }
        if ((i4 & 4) != 0) {
            i2 = 0;
        }
        if ((i4 & 8) != 0) {
            i3 = str.length();
        }
        for (int i5 = i2; i5 < i3; i5++) {
            // Characters start..end-1 land at destination offset onward; an end past str.length()
            // or a short array throws an index exception.
            cArr[(i + i5) - i2] = str.charAt(i5);
        }
    }

    // Depth-first walk that reports entering and leaving each node together with its depth
    public static void traverseTree(
            final TreeVisitor visitor,
            final TreeNode root) {
        // The walk starts at depth 0 on root and stops after exit is called on root, so nodes
        // outside root's subtree are never visited.
        Preconditions.checkNotNull(root);
        TreeNode current = root;
        int depth = 0;

        while (current != null) {

            final TreeNode parent = current.parent;

            visitor.enter(
                    current,
                    depth);

            // The node was detached while visiting it; continue with the node now at its index
            if (parent != null && current.parent == null) {
                current = parent.childAt(
                        current.index);
            }

            // Children are visited before siblings: the walk goes to the first child and one level
            // deeper.
            if (current.childCount() > 0) {
                current = current.childAt(0);
                depth++;
                continue;
            }

            // Climbing up calls exit on each node that has no next sibling and on its parent in
            // turn; depth > 0 keeps the climb from leaving root.
            while (current.nextSibling() == null && depth > 0) {
                visitor.exit(
                        current,
                        depth);
                current = current.parent;
                depth--;
            }

            // A leaf or root gets its exit call here; for root with no children, enter and exit
            // are the only calls made.
            visitor.exit(
                    current,
                    depth);

            if (current == root) {
                break;
            }
            current = current.nextSibling();
        }

    }

    /**
     * The media callbacks only write an info line to Logger2; none changes the view or playback.
     */
    @Override
    public void onComplete(
            MediaView mediaView) {
        Logger2 logger = Logger2.logger;
        logger.info(
                "MediaViewEvent: Completed",
                new Object[0]);
    }

    @Override
    public void onEnterFullscreen(
            MediaView mediaView) {
        Logger2 logger = Logger2.logger;
        logger.info(
                "MediaViewEvent: EnterFullscreen",
                new Object[0]);
    }

    @Override
    public void onExitFullscreen(
            MediaView mediaView) {
        Logger2 logger = Logger2.logger;
        logger.info(
                "MediaViewEvent: ExitFullscreen",
                new Object[0]);
    }

    @Override
    public void onFullscreenBackground(
            MediaView mediaView) {
        Logger2 logger = Logger2.logger;
        logger.info(
                "MediaViewEvent: FullscreenBackground",
                new Object[0]);
    }

    @Override
    public void onFullscreenForeground(
            MediaView mediaView) {
        Logger2 logger = Logger2.logger;
        logger.info(
                "MediaViewEvent: FullscreenForeground",
                new Object[0]);
    }

    @Override
    public void onPause(
            MediaView mediaView) {
        Logger2 logger = Logger2.logger;
        logger.info(
                "MediaViewEvent: Paused",
                new Object[0]);
    }

    @Override
    public void onPlay(
            MediaView mediaView) {
        Logger2 logger = Logger2.logger;
        logger.info(
                "MediaViewEvent: Play",
                new Object[0]);
    }

    /**
     * The volume value is the only event argument that is logged.
     */
    @Override
    public void onVolumeChange(
            MediaView mediaView,
            float f) {
        Logger2 logger = Logger2.logger;
        logger.info(
                "MediaViewEvent: Volume %s",
                new Object[]{f});
    }

    public static boolean isExactLength(
            String str,
            int i) {
        boolean z = true;
        // The empty string always fails, even for i equal to 0; "abc" with 3 passes.
        if (str.equals(""))
            z = false;
        if (z) {
            return str.length() == i;
        }
        return false;
    }

    public static boolean isLengthValid(
            String str, 
            int i,
            boolean z) {
        // With z true the length must equal i exactly; with z false the empty string also passes.
        if (z) {
            return str.length() == i;
        }
        return isLengthOrEmpty(str, i);
    }

    public static boolean isMaxLength(
            String str, 
            int i) {
        // The empty string always passes, even for a negative i; any other string passes when its
        // length is at most i.
        return str.equals("") || str.length() <= i;
    }

    public static boolean isAtMostLength(
            String str,
            int i) {
        // For every input this gives the same result as isMaxLength: empty passes, and otherwise
        // the length must not exceed i.
        if (str.equals("")) {
            return true;
        }
        if (str.equals("")) {
            return false;
        } else if (str.length() > i) {
            return false;
        } else {
            return true;
        }
    }


    public static boolean isHexColor(
            String str) {
        // Accepts "#" followed by exactly 3 or 6 hex digits in either case, so "#fff" and
        // "#A1B2C3" pass while "#FFFF", an 8-digit color with alpha and a string without "#" fail.
        // The pattern is compiled again on each call.
        return Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$")
                      .matcher(str)
                      .matches();
    }

    public static boolean isLengthOrEmpty(
            String str, 
            int i) {
        return str.equals("") || str.length() == i;
    }

    public static boolean isIpv4(
            String str) {
        boolean z = true;
        int i = 0;
        if (str.length() == 0)
            z = false;
        if (!z) {
            return false;
        }

        // A trailing "." lets the loop treat the last octet like the others; 46 is the code for
        // '.'.
        String c = (str + ".");
        int i2 = 0;

        while (i < c.length()) {

            boolean inRange;
            int indexOf = c.indexOf(
                    46, 
                    i);
            // An empty octet (two dots in a row, or a leading dot) stops the loop early, so
            // "1..2.3" ends with one octet counted and fails.
            if (indexOf <= i) {
                break;
            }
            // A fifth octet fails at once, so "1.2.3.4.5" is rejected.
            if (i2 == 4) {
                return false;
            }

            try {

                int parseInt = Integer.parseInt(
                        c.substring(
                                i, 
                                indexOf));
                // Each octet must parse as 0 to 255; "256" or "a" fails, while a leading zero is
                // accepted, so "010" reads as 10.
                if (parseInt >= 0) {
                    inRange = parseInt <= 255;
                } else {
                    inRange = false;
                }

            } catch (NumberFormatException e) {
                inRange = false;
            }

            if (!inRange) {
                return false;
            }

            i = indexOf + 1;
            i2++;

        }

        return i2 == 4;
    }

    public static boolean isIpv6(
            String str)  {
        boolean z = true;
        int i = 0;
        if (str.length() == 0) {
            z = false;
        }
        if (!z) {
            return false;
        }

        // A trailing ":" closes the last group the same way every other group is closed; 58 is the
        // code for ':'.
        String c = (str + ":");
        boolean compressed = false;
        int i2 = 0;

        while (i < c.length()) {

            int indexOf = c.indexOf(
                    58, 
                    i);
            if (indexOf < i) {
                break;
            }
            // Reaching a ninth group fails once eight have been counted.
            if (i2 == 8) {
                return false;
            } else if (i != indexOf) {

                String substring =
                        c.substring(
                                i,
                                indexOf);
                // Only the last group may contain a dot; there it must be a valid IPv4 address and
                // counts as two groups, through the extra increment plus the one below.
                if (indexOf != c.length() - 1
                        || substring.indexOf(46) <= 0) {
                    try {
                        int f =
                                Integer.parseInt(
                                        c.substring(
                                                i,
                                                indexOf),
                                        16);
                        // Other groups must parse as hex from 0 to 65535, so "fffff" or "g1"
                        // fails.
                        if (f < 0 || f > 65535) {
                            return false;
                        }
                    } catch (NumberFormatException e) {
                        return false;
                    }
                } else if (!isIpv4(substring)) {
                    return false;
                } else {
                    i2++;
                }

            } else if (indexOf == 1
                    || indexOf == c.length() - 1)  {
            compressed = true;
            } else if (compressed) {
                return false;
            } else {
                compressed = true;
            }
            i = indexOf + 1;
            i2++;

        }

        // Example: "::1" walks an empty group at 0, an empty group at 1 and then "1"; compressed
        // is set, so it passes with only three groups counted. A full address needs exactly eight
        // groups.
        return i2 == 8 || compressed;
    }

}
