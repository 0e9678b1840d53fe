package app.ads.data;

import java.util.ArrayList;
import java.util.List;

/**
 * One fortune entry as DataLoader.parseEntry fills it: name is the entry's number, alias its type,
 * summary its name, year its story; lucky holds the poem lines, unlucky their translation and notes
 * the detail sections.
 */
public class FortuneResult {
    public String name;
    public String alias;
    public String summary;
    public String year;
    public List<String> lucky = new ArrayList<>();
    public List<String> unlucky = new ArrayList<>();
    public List<String> notes = new ArrayList<>();
}
