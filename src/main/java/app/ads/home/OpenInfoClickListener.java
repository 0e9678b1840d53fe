package app.ads.home;

import android.view.View;

import b.m.a.r;

import hnhm.xinxam.bacde.xinquechanvudaide.R;

public class OpenInfoClickListener implements View.OnClickListener {
		public final FortuneFragment resultFragment;
		public OpenInfoClickListener(FortuneFragment resultFragment) {
			this.resultFragment = resultFragment;
		}
		@Override
		public void onClick(View v) {
			// Returns to the form with a new XinxamInfoFragment. Earlier answers reappear because
			// they are static.
			b.m.a.k supportFragmentManager = resultFragment.s;
			r transaction = new b.m.a.a_2(supportFragmentManager);
			transaction.e(R.id.frame, new XinxamInfoFragment(), "Xin Xăm");
			transaction.c();
		}
	}
