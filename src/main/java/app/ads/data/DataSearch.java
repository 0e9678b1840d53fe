/*
 * Looks up a cached set of lines by title in the activity's "QUEXAM" preference, but only when the
 * stored text begins with today's date. The stored text has the form date|entry|entry…, and each
 * entry is parsed by ZodiacEntry.
 */
package app.ads.data;

import android.annotation.SuppressLint;
import android.content.Context;

import hnhm.xinxam.bacde.xinquechanvudaide.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DataSearch {
    public static List<String> findLines(String title) {
        List<String> results = new ArrayList<>();
        String oldData = MainActivity.instance.getPreferences(Context.MODE_PRIVATE).getString("QUEXAM", "");
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String strFilterDate = formatter.format(new Date());

        // A missing value or one saved on another day gives an empty list, so stale data is never
        // used.
        if (oldData.length() > 0 && oldData.startsWith(strFilterDate)) {
            String[] lines = oldData.split("\\|");
            // Segment 0 holds the date prefix and is skipped. Titles are compared
            // case-insensitively, and the first match returns that entry's own lines list.
            for (int i = 1; i < lines.length; i++) {
                ZodiacEntry entry = ZodiacEntry.parse(lines[i]);
                if (entry.title.toLowerCase().equals(title.toLowerCase())) {
                    return entry.lines;
                }

            }
        }
        return results;
    }


}
