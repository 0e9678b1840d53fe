/*
 * Looks up stored lines under the key built from the entered name, gender and zodiac, and hands
 * them to the result fragment to display.
 */
package app.ads.home;

import android.view.View;

import app.ads.data.DataSearch;

import java.util.List;

public class ShowListClickListener implements View.OnClickListener {
		public final FortuneFragment resultFragment;
		public ShowListClickListener(FortuneFragment resultFragment) {
			this.resultFragment = resultFragment;
		}
		@Override
		public void onClick(View v) {
			List<String> lines = DataSearch.findLines(XinxamInfoFragment.buildKey());
			resultFragment.showRecentDraws(lines);
		}
	}
