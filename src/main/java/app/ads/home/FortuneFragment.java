/*
 * Draws a random fortune entry when the fragment's view is created and shows it, unless
 * DataSearch.findLines already returns three or more lines for the key from
 * XinxamInfoFragment.buildKey(); in that case it lists those earlier draws instead. A new draw is
 * recorded in the "QUEXAM" preference string, which starts with today's date and is followed by
 * pipe-separated ZodiacEntry texts, before showFortune fills the result group. showRecentDraws
 * makes each listed draw clickable, and a click reopens it through showFortune. Every method reads
 * rootView, so they all depend on onCreateView having run first.
 */
package app.ads.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ads.AdHelper;
import app.ads.data.DataLoader;
import app.ads.data.DataSearch;
import app.ads.data.FortuneResult;
import app.ads.data.ZodiacEntry;

import com.google.android.gms.ads.AdView;

import hnhm.xinxam.bacde.xinquechanvudaide.MainActivity;
import hnhm.xinxam.bacde.xinquechanvudaide.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class FortuneFragment extends Fragment {
    /**
     * Set only in onCreateView. showFortune and showRecentDraws dereference it, so calling either
     * before the view exists throws NullPointerException.
     */
    public View rootView;
    /**
     * Picks the entry index for a new draw, from 0 up to the entry count minus one.
     */
    public Random random = new Random();

    /**
     * Switches the visible group from today's list to a single result, fills every text view from
     * entry, and then refreshes the button label with the current draw count.
     */
    public final void showFortune(FortuneResult entry) {
        rootView.findViewById(R.id.groupKetQuaQue).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.groupKetQuaHomnay).setVisibility(View.GONE);

        ((TextView) rootView.findViewById(R.id.tvSoQue)).setText(entry.number);
        ((TextView) rootView.findViewById(R.id.tvLoaiQue)).setText(entry.type);

        ((TextView) rootView.findViewById(R.id.tvTenQue)).setText(entry.name);
        ((TextView) rootView.findViewById(R.id.tvTichQue)).setText(entry.description.trim());

        {
            TextView tv = (TextView) rootView.findViewById(R.id.tvThoQue);
            String str = "";
            // Poem lines are joined with newlines, and the first space of each line becomes a line
            // break. For example, "A B C" is shown as "A" on one line and "B C" on the next.
            for (String i : entry.poems) {
                if (str.length() > 0) {
                    str = str + "\n";
                }
                str = str + i.replaceFirst("\\ ", "\n");
            }
            tv.setText(str);
        }

        {
            // Translation lines are joined with newlines and left otherwise unchanged.
            TextView tv = (TextView) rootView.findViewById(R.id.tvDichThoQue);
            String str = "";
            for (String i : entry.translations) {
                if (str.length() > 0) {
                    str = str + "\n";
                }
                str = str + i;
            }
            tv.setText(str);
        }

        {
            // A detail line starts a new section only when it equals one of these strings exactly,
            // including case and the trailing colon.
            String[] headings = {
                    "Gia Đạo:",
                    "Tuổi Mạng:",
                    "Buôn Bán:",
                    "Mưu Vọng:",
                    "Lục Súc:",
                    "Người Đi:",
                    "Hôn Nhân:",
                    "Kiện Tụng:",
                    "Thất Vật:",
                    "Đoán Bệnh:",
            };
            TextView tv = (TextView) rootView.findViewById(R.id.tvQueChiTiet);
            String str = "";
            ArrayList<List<String>> sections = new ArrayList<>();
            ArrayList<String> lst = new ArrayList<>();
            // Each heading line opens a new list holding its upper-cased text, and any other line
            // is added to the current list. Lines that come before the first heading form a
            // leading list of their own.
            for (String i : entry.details) {
                boolean isSpecial = false;
                for (String j : headings) {
                    if (i.equals(j)) {
                        isSpecial = true;
                        break;
                    }
                }
                if (isSpecial) {
                    if (lst.size() > 0) {
                        sections.add(lst);
                    }
                    lst = new ArrayList<>();
                    lst.add(i.toUpperCase());
                } else {
                    lst.add(i);
                }
            }
            if (lst.size() > 0) {
                sections.add(lst);
            }
            for (List<String> lst2 : sections) {
                // Only sections of exactly 10 lines (heading, 4 verse lines, 4 meaning lines,
                // verdict) or exactly 6 lines (heading, 4 verse lines, verdict) are rendered.
                // Sections of any other size are skipped without notice.
                if (lst2.size() == 10 || lst2.size() == 6) {
                    // The separator goes between sections only, never before the first one.
                    if (str.length() > 0) {
                        str = str + "\n\n----------\n";
                    }
                    str = str + "Về " + lst2.get(0);
                    if (lst2.size() == 10) {
                        str = str + "\n" + lst2.get(1).replaceFirst("\\ ", "\n");
                        str = str + "\n" + lst2.get(2).replaceFirst("\\ ", "\n");
                        str = str + "\n" + lst2.get(3).replaceFirst("\\ ", "\n");
                        str = str + "\n" + lst2.get(4).replaceFirst("\\ ", "\n");
                        str = str + "\n\nNghĩa:";
                        str = str + "\n" + lst2.get(5);
                        str = str + "\n" + lst2.get(6);
                        str = str + "\n" + lst2.get(7);
                        str = str + "\n" + lst2.get(8);
                        // The verdict line needs at least four characters. Its first four are
                        // dropped by substring(4), and a shorter line would throw
                        // StringIndexOutOfBoundsException.
                        str = str + "\n\nThần phán quẻ bạn:\n" + lst2.get(9).substring(4).trim();
                    } else {
                        str = str + "\n" + lst2.get(1).replaceFirst("\\ ", "\n");
                        str = str + "\n" + lst2.get(2).replaceFirst("\\ ", "\n");
                        str = str + "\n" + lst2.get(3).replaceFirst("\\ ", "\n");
                        str = str + "\n" + lst2.get(4).replaceFirst("\\ ", "\n");
                        str = str + "\n\nThần phán quẻ bạn:\n" + lst2.get(5).substring(4).trim();
                    }

                }
            }
            tv.setText(str);
        }
        // Each listener receives this fragment, so its handler can act on it.
        rootView.findViewById(R.id.btRate).setOnClickListener(new ActionClickListener(this));
        rootView.findViewById(R.id.btXinlai).setOnClickListener(new OpenInfoClickListener(this));
        rootView.findViewById(R.id.btGieoquehomnay).setOnClickListener(new ShowListClickListener(this));

        // When onCreateView has just made a draw, this query runs after that draw was committed to
        // preferences.
        List<String> lst = DataSearch.findLines(
                XinxamInfoFragment.buildKey()
        );
        ((Button) rootView.findViewById(R.id.btGieoquehomnay)).setText("QUẺ ĐÃ GIEO HÔM NAY (" + lst.size() + ")");
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_xinxam3, container, false);

        List<String> lst = DataSearch.findLines(
                XinxamInfoFragment.buildKey()
        );
        // The limit of three matches the three slots in showRecentDraws. Below it a new draw is
        // made; at or above it the existing draws are listed.
        if (lst.size() < 3) {
            int maxVal = DataLoader.getInstance().entries.size();
            // nextInt throws IllegalArgumentException if the data has no entries, because maxVal
            // is then 0.
            int rn = random.nextInt(maxVal);
            FortuneResult entry = DataLoader.getInstance().getEntry(rn);

            String key = XinxamInfoFragment.buildKey();
            String detail = entry.number;
            SharedPreferences pref = MainActivity.instance.getPreferences(Context.MODE_PRIVATE);
            // The stored form is the date, then "|" and a ZodiacEntry text for each key. The else
            // branch below shows one such text: the key followed by "#index:number".
            String history = pref.getString("QUEXAM", "");
            // The date uses the default time zone, so a history from an earlier day fails the
            // startsWith test and is replaced as a whole.
            String dateKey = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

            if (history.length() > 0 && history.startsWith(dateKey)) {
                String[] ary = history.split("\\|");
                ArrayList<ZodiacEntry> lstNew = new ArrayList<>();
                boolean added = false;
                // Index 0 holds the date, so parsing starts at 1.
                for (int i = 1; i < ary.length; i++) {
                    ZodiacEntry entry2 = ZodiacEntry.parse(ary[i]);
                    // Titles are compared in lower case. Every entry that matches gets the new
                    // "index:number" line, not just the first.
                    if (entry2.title.toLowerCase().equals(key.toLowerCase())) {
                        entry2.lines.add(rn + ":" + detail);
                        added = true;
                    }
                    lstNew.add(entry2);
                }
                // If no entry matched, a new one is appended carrying the key, the index and the
                // number.
                if (!added) {
                    lstNew.add(new ZodiacEntry(key, rn + "", detail));
                }

                // The string is rebuilt from scratch so that it still begins with today's date.
                history = dateKey;
                for (ZodiacEntry i : lstNew) {
                    history = history + "|" + i.toText();
                }


            } else {
                // The loop covers a single item and yields, for example,
                // "<date>|<key>#12:<number>" when index 12 was drawn.
                ArrayList<String> lstStr = new ArrayList<>();
                lstStr.add(rn + ":" + detail);
                history = dateKey + "|" + key;
                for (String i : lstStr) {
                    history = history + "#" + i;
                }
            }
            SharedPreferences.Editor edit = MainActivity.instance.getPreferences(Context.MODE_PRIVATE).edit();
            edit.putString("QUEXAM", history);
            // commit writes synchronously, so the draw is stored before showFortune counts draws
            // again.
            edit.commit();

            showFortune(entry);
        } else {
            showRecentDraws(lst);
        }
        // These two banners are loaded on both paths. showRecentDraws additionally loads adView.
        AdHelper.instance.showBanner((AdView) rootView.findViewById(R.id.adView1));
        AdHelper.instance.showBanner((AdView) rootView.findViewById(R.id.adView2));
        return rootView;
    }

    /**
     * Each list item is expected to be "index:number" as written in onCreateView. At most the
     * first three items are shown, one in each slot.
     */
    public final void showRecentDraws(List<String> list) {
        AdHelper.instance.showBanner((AdView) rootView.findViewById(R.id.adView));
        rootView.findViewById(R.id.groupKetQuaQue).setVisibility(View.GONE);
        rootView.findViewById(R.id.groupKetQuaHomnay).setVisibility(View.VISIBLE);

        // All three slots are hidden first, and then one is revealed for each item present.
        rootView.findViewById(R.id.tvSoXamgroup1).setVisibility(View.GONE);
        rootView.findViewById(R.id.tvSoXamgroup2).setVisibility(View.GONE);
        rootView.findViewById(R.id.tvSoXamgroup3).setVisibility(View.GONE);
        if (list.size() >= 1) {
            rootView.findViewById(R.id.tvSoXamgroup1).setVisibility(View.VISIBLE);
            final TextView tv = (TextView) rootView.findViewById(R.id.tvSoXam_old1);
            // For "12:34" the slot shows "34", and a click loads entry 12. If the item has no
            // colon, the slot stays visible but is empty and does nothing when clicked. A
            // non-numeric index makes parseInt throw NumberFormatException on click.
            final String[] parts = list.get(0).split("\\:");
            if (parts.length > 1) {
                tv.setText(parts[1]);

                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FortuneResult entry2 = DataLoader.getInstance().getEntry(
                                Integer.parseInt(parts[0])
                        );
                        showFortune(entry2);
                    }
                });
            }
        }
        if (list.size() >= 2) {
            rootView.findViewById(R.id.tvSoXamgroup2).setVisibility(View.VISIBLE);
            final TextView tv = (TextView) rootView.findViewById(R.id.tvSoXam_old2);
            final String[] parts = list.get(1).split("\\:");
            if (parts.length > 1) {
                tv.setText(parts[1]);

                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FortuneResult entry2 = DataLoader.getInstance().getEntry(
                                Integer.parseInt(parts[0])
                        );
                        showFortune(entry2);
                    }
                });
            }
        }
        if (list.size() >= 3) {
            rootView.findViewById(R.id.tvSoXamgroup3).setVisibility(View.VISIBLE);
            final TextView tv = (TextView) rootView.findViewById(R.id.tvSoXam_old3);
            final String[] parts = list.get(2).split("\\:");
            if (parts.length > 1) {
                tv.setText(parts[1]);

                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FortuneResult entry2 = DataLoader.getInstance().getEntry(
                                Integer.parseInt(parts[0])
                        );
                        showFortune(entry2);
                    }
                });
            }
        }

        rootView.findViewById(R.id.btDanhGia_old).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the clicked view's context to StorePage.
                StorePage.open(v.getContext());
            }
        });
        rootView.findViewById(R.id.btXinlai_old).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment in R.id.frame is replaced without adding to the back stack, so Back
                // does not return here.
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.replace(R.id.frame, new XinxamInfoFragment(), "Xin Xăm");
                ft.commit();
            }
        });
    }
}
