package app.ads.home;

import android.view.View;

import b.m.a.r;

import hnhm.xinxam.bacde.xinquechanvudaide.R;

/**
 * Zodiac step's Next button. The sign is already stored by ZodiacCheckedListener, so nothing is
 * read from the form here.
 */
public class LoadingNavClickListener implements View.OnClickListener {
			public final XinxamInfoFragment fragment;
			public LoadingNavClickListener(XinxamInfoFragment xinxamInfoFragment) {
				fragment = xinxamInfoFragment;
			}
			
			
			@Override
			public void onClick(View v) {
				b.m.a.k supportFragmentManager = fragment.s;
				r transaction = new b.m.a.a_2(supportFragmentManager);
				transaction.e(R.id.frame, new LoadingFragment(), "Xin Xăm");
				transaction.c();
			}
		}
