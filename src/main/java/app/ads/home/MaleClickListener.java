/*
 * Records the male gender choice and moves the info form from the gender step to the next step. It
 * hides the groupHoten and groupGioitinh sections and leaves only groupTuoi visible.
 */
package app.ads.home;

import android.view.View;
import android.widget.LinearLayout;

public class MaleClickListener implements View.OnClickListener {
			public final LinearLayout groupHoten;
			public final LinearLayout groupGioitinh;
			public final LinearLayout groupTuoi;

			public MaleClickListener(XinxamInfoFragment xinxamInfoFragment, LinearLayout groupHoten, LinearLayout groupGioitinh, LinearLayout groupTuoi) {
				this.groupHoten = groupHoten;
				this.groupGioitinh = groupGioitinh;
				this.groupTuoi = groupTuoi;
			}

			@Override
			public void onClick(View v) {
				groupHoten.setVisibility(View.GONE);
				groupGioitinh.setVisibility(View.GONE);
				groupTuoi.setVisibility(View.VISIBLE);
				// Static, so the choice outlives this fragment and is later read by buildKey when
				// the lookup key is built.
				XinxamInfoFragment.gender = "Nam";
			}
		}
