/*
 * Returns from the result screen to the info form. It replaces the frame container's content with
 * a new XinxamInfoFragment, which refills the name and zodiac kept in its static fields.
 */
package app.ads.home;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import hnhm.xinxam.bacde.xinquechanvudaide.R;

public class OpenInfoClickListener implements View.OnClickListener {
		public final FortuneFragment resultFragment;
		public OpenInfoClickListener(FortuneFragment resultFragment) {
			this.resultFragment = resultFragment;
		}
		@Override
		public void onClick(View v) {
			FragmentManager supportFragmentManager = resultFragment.getFragmentManager();
			FragmentTransaction transaction = supportFragmentManager.beginTransaction();
			transaction.replace(R.id.frame, new XinxamInfoFragment(), "Xin Xăm");
			// A plain commit throws if the fragment manager has already saved its state.
			transaction.commit();
		}
	}
