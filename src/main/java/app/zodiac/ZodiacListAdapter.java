/*
 * Renders the lines of one age as list rows. A line starting with "***", or exactly "*", gets the
 * header layout and any other line gets the text layout. The first "***" header can show a banner,
 * and only the last row shows the bottom spacer.
 */
package app.zodiac;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import hnhm.xinxam.bacde.xinquechanvudaide.R;

import app.ads.AdHelper;

import java.util.List;

public class ZodiacListAdapter extends ArrayAdapter<String> {
    public boolean adShown = false;
    public int itemCount;

    public ZodiacListAdapter(Context context, List<String> lines) {
        super(context, 0, lines);
        itemCount = lines.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position

        String text = getItem(position);

        View item = null;
        // The header layout carries an adView, so this branch must set that view's visibility.
        if (text.startsWith("***") || text.equals("*")) {
            item = LayoutInflater.from(getContext()).inflate(R.layout.tienich_listitem_tuvitrondoi_textheader, parent, false);
            // The flag alternates in the order rows are rendered. Of three "***" headers built in
            // a row, the first shows a banner, the second hides its ad and resets the flag, and
            // the third shows one again. A "*" header always hides its ad and resets the flag.
            if (text.startsWith("***") && !adShown) {
                AdHelper.instance.showBanner(item.findViewById(R.id.adView));
                adShown = true;
            } else {
                item.findViewById(R.id.adView).setVisibility(View.GONE);
                adShown = false;
            }
        } else {
            item = LayoutInflater.from(getContext()).inflate(R.layout.tienich_listitem_tuvitrondoi_text, parent, false);
        }
        // Only the "***" marker is stripped; a "*" row shows the asterisk itself.
        if (text.startsWith("***"))
            text = text.substring(3);
        ((TextView) item.findViewById(R.id.tv_content)).setText(text);
        // bottom spacing is shown only after the last item
        LinearLayout bottomSpace = (LinearLayout) item.findViewById(R.id.groupbottomspace);
        // itemCount is taken from the list size at construction.
        if (position == itemCount- 1) {
            bottomSpace.setVisibility(View.VISIBLE);

        } else {
            bottomSpace.setVisibility(View.GONE);

        }


        return item;
    }
}
