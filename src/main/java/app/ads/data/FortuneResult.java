/*
 * Mutable holder for one parsed fortune; the three lists start empty and are appended to in place,
 * so callers can take size() or iterate without null checks.
 */
package app.ads.data;

import java.util.ArrayList;
import java.util.List;

/**
 * One fortune entry as DataLoader.parseEntry fills it: number, type, name, story (description),
 * the poem lines, their translations and the detail sections.
 */
public class FortuneResult {
    public String number;
    public String type;
    public String name;
    public String description;
    public List<String> poems = new ArrayList<>();
    public List<String> translations = new ArrayList<>();
    public List<String> details = new ArrayList<>();
}
