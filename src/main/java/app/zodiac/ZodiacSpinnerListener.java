/*
 * Spinner listener that maps the chosen position into the fragment's list of ZodiacInfo.
 */
package app.zodiac;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

/**
 * Stores the chosen ZodiacInfo on the fragment for DetailClickListener.
 */
public class ZodiacSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ZodiacFragment fragment;
    public final List<ZodiacInfo> items;

    public ZodiacSpinnerListener(ZodiacFragment fragment, List<ZodiacInfo> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Log.d("tag", position + "/" + id );
        // The position indexes infos, which is built in the same order as the spinner labels.
        fragment.selected = items.get(position);

    }

    /**
     * Leaves the previous selection on the fragment unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
