/*
 * Builds the age-picker screen. A spinner lists twelve age labels, and each label is paired with
 * the lines of the item at the same index in R.array.tuvitrondoi. The spinner listener stores the
 * chosen pair on selected, which the details button reads to open its dialog. The screen also
 * loads a banner through the shared AdHelper.
 */
package app.zodiac;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import hnhm.xinxam.bacde.xinquechanvudaide.R;

import app.ads.AdHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ZodiacFragment extends Fragment {
    /**
     * Kept so DetailClickListener can reach a Context for its dialog.
     */
    public View rootView;
    public ZodiacInfo selected = null;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tuvitrondoi, container, false);
        String[] entries = {"Tuổi Tý", "Tuổi Sửu", "Tuổi Dần", "Tuổi Mão",
                "Tuổi Thìn", "Tuổi Tỵ", "Tuổi Ngọ", "Tuổi Mùi",
                "Tuổi Thân", "Tuổi Dậu", "Tuổi Tuất", "Tuổi Hợi"};

        Spinner spinner = rootView.findViewById(R.id.spinnerChonTuoi);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(rootView.getContext(),
                android.R.layout.simple_spinner_dropdown_item, entries);
        spinner.setAdapter(arrayAdapter);
        // Each age's lines ship as one item of R.array.tuvitrondoi, in the same order as entries.
        String[] contents = getResources().getStringArray(R.array.tuvitrondoi);
        List<ZodiacInfo> infos = new ArrayList<>();
        // The resource array needs at least twelve items, or contents[i] throws; any items beyond
        // twelve are ignored.
        for (int i = 0; i < entries.length; i++) {
            ZodiacInfo info = new ZodiacInfo();
            info.title = entries[i];
            // Each newline-separated line becomes one list row; the list is fixed-size.
            info.items = Arrays.asList(contents[i].split("\n"));
            infos.add(info);
        }
        spinner.setOnItemSelectedListener(new ZodiacSpinnerListener(this, infos));
        rootView.findViewById(R.id.btXemChiTiet).setOnClickListener(new DetailClickListener(this));
        // AdHelper.instance must already be set, or this line throws a NullPointerException.
        AdHelper.instance.showBanner(rootView.findViewById(R.id.adView));
        return rootView;
    }


}
