package app.zodiac;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

/**
 * Stores the chosen ZodiacInfo on the fragment for DetailClickListener. Every list item must be a
 * ZodiacInfo, or the cast throws.
 */
public class ZodiacSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ZodiacFragment fragment;
    public final List items;

    public ZodiacSpinnerListener(ZodiacFragment f, List items) {
        fragment = f;
        this.items = items;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Log.d("tag", position + "/" + id );
        fragment.selected = (ZodiacInfo) items.get(position);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
