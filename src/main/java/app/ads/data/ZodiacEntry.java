/*
 * A title with "key:value" lines, written as text joined by '#' and read back by parse.
 */
package app.ads.data;

import java.util.ArrayList;
import java.util.List;

public class ZodiacEntry {
    public String title = "";
    public List<String> lines = new ArrayList<>();

    public ZodiacEntry() {

    }

    public ZodiacEntry(String title, String key, String value) {
        this.title = title;
        lines.add(key + ":" + value);
    }

    /**
     * Example: title "Ti" with one line "a:b" gives "Ti#a:b".
     */
    public String toText() {
        String s = this.title;
        for (String line : lines) {
            s = s + "#" + line;
        }
        return s;

    }

    public static ZodiacEntry parse(String line) {
        String[] lines = line.split("\\#");
        ZodiacEntry zodiacEntry = new ZodiacEntry();
        zodiacEntry.title = lines[0];
        for (int i = 1; i < lines.length; i++) {
            // Only segments that split into exactly two parts are kept. "a:b" is kept, while "a",
            // "a:b:c" and "a:" are dropped, because split discards the trailing empty part.
            if (lines[i].split("\\:").length == 2) {
                zodiacEntry.lines.add(lines[i]);
            }
        }
        return zodiacEntry;

    }
}
