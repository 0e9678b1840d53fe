/*
 * Builds the info form. While DataLoader loads on a worker thread, a loading group is shown, and
 * the form appears once loading ends. The form walks through the name, gender and zodiac sections.
 * Each listener hides and shows the three groups and writes its answer into static fields. Those
 * fields outlive the fragment, so reopening the form refills the name and rechecks the last
 * zodiac, and buildKey joins them into the lookup key.
 */
package app.ads.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import app.ads.AdHelper;
import app.ads.data.DataLoader;

import com.google.android.gms.ads.AdView;

import hnhm.xinxam.bacde.xinquechanvudaide.R;

import java.util.ArrayList;
import java.util.List;

public class XinxamInfoFragment extends Fragment {
	/**
	 * These are shared by every instance and read by buildKey; gender stays empty until a gender
	 * button is pressed.
	 */
	public static String gender = "";
	public static String fullName = "";
	public static String zodiac = "";
	public View rootView;
	public Handler handler = new Handler();
	public List<RadioButton> radioButtons = new ArrayList<>();
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_xinxam1, container, false);
		
		// The form stays hidden until the data load on the worker thread finishes.
		rootView.findViewById(R.id.grouploading).setVisibility(View.VISIBLE);
		rootView.findViewById(R.id.scrollViewUserInfo).setVisibility(View.GONE);
		new Thread(new Runnable() {
			@Override
			public void run() {
				// A load failure is only printed; the form is still revealed afterwards.
				try {
					DataLoader.getInstance().load(rootView.getContext());
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Posted back through the handler so the visibility changes run on the handler's
				// thread and not on the worker thread.
				handler.post(new Runnable() {
					
					@Override
					public void run() {
						try {
							rootView.findViewById(R.id.grouploading).setVisibility(View.GONE);
							rootView.findViewById(R.id.scrollViewUserInfo).setVisibility(View.VISIBLE);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
			}
		}).start();
		
		
		final LinearLayout groupHoten = (LinearLayout) rootView.findViewById(R.id.groupHoten);
		final LinearLayout groupGioitinh = (LinearLayout) rootView.findViewById(R.id.groupGioitinh);
		final LinearLayout groupTuoi = (LinearLayout) rootView.findViewById(R.id.groupTuoi);
		groupHoten.setVisibility(View.VISIBLE);
		groupGioitinh.setVisibility(View.GONE);
		groupTuoi.setVisibility(View.GONE);
		final EditText inputHoten = (EditText) rootView.findViewById(R.id.inputtextHoten);
		
		// Prefills the name kept from an earlier visit, or an empty string on the first one.
		inputHoten.setText(fullName);
		rootView.findViewById(R.id.btXinxamHotenNext).setOnClickListener(new NameNextClickListener(this, inputHoten, groupHoten, groupGioitinh, groupTuoi));
		rootView.findViewById(R.id.btxinxamNam).setOnClickListener(new MaleClickListener(this, groupHoten, groupGioitinh, groupTuoi));
		rootView.findViewById(R.id.btxinxamNu).setOnClickListener(new FemaleClickListener(this, groupHoten, groupGioitinh, groupTuoi));
		rootView.findViewById(R.id.btxinxamKhac).setOnClickListener(new OtherGenderClickListener(this, groupHoten, groupGioitinh, groupTuoi));
		
		
		// List order matters: index 0 supplies the default sign when none has been chosen yet.
		radioButtons.add((RadioButton)rootView.findViewById(R.id.raTy));
		radioButtons.add((RadioButton)rootView.findViewById(R.id.raSuu));
		radioButtons.add((RadioButton)rootView.findViewById(R.id.raDan));
		radioButtons.add((RadioButton)rootView.findViewById(R.id.raMao));
		radioButtons.add((RadioButton)rootView.findViewById(R.id.raThin));
		radioButtons.add((RadioButton)rootView.findViewById(R.id.raTyj));
		radioButtons.add((RadioButton)rootView.findViewById(R.id.raNgo));
		radioButtons.add((RadioButton)rootView.findViewById(R.id.raMui));
		radioButtons.add((RadioButton)rootView.findViewById(R.id.raThan));
		radioButtons.add((RadioButton)rootView.findViewById(R.id.raDau));
		radioButtons.add((RadioButton)rootView.findViewById(R.id.raTuat));
		radioButtons.add((RadioButton)rootView.findViewById(R.id.raHoi));
		
		// On the first visit, defaults to the first button's label, so the key has a sign part
		// even if no button is tapped.
		if (zodiac.length() == 0) {
			zodiac = radioButtons.get(0).getText().toString();
		}
		// The listener is attached before setChecked, so checking the stored sign also runs
		// ZodiacCheckedListener. That unchecks the other buttons and writes the same label back.
		for (final RadioButton button : radioButtons) {
			button.setOnCheckedChangeListener(new ZodiacCheckedListener(this, button));
			if (button.getText().toString().equals(zodiac)) {
				button.setChecked(true);
			}
		}
		
		// The groupTuoi step's next button leads to the loading screen; the three static fields
		// already hold the answers.
		rootView.findViewById(R.id.btXinxamTuoiNext).setOnClickListener(new LoadingNavClickListener(this));
		
		AdHelper.instance.showBanner((AdView)rootView.findViewById(R.id.adView));
		return rootView;
	}

	// Lookup key built from name, gender and zodiac sign
	public static String buildKey() {
		// Each part is trimmed, joined with underscores and lower-cased; for example, name "Lan ",
		// gender "Nữ" and zodiac "Mão" give "lan_nữ_mão".
		return (fullName.trim() + "_" + gender.trim() + "_" + zodiac.trim()).toLowerCase();
	}
}
