/*
 * One age label with the lines shown in its detail dialog.
 */
package app.zodiac;

import java.util.List;

public class ZodiacInfo {
    public String title;
    public List<String> items;
}
