/*
 * Moves from the info form to the draw screen. It replaces whatever sits in the frame container
 * with a new LoadingFragment, under the same tag used by the other screen switches.
 */
package app.ads.home;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import hnhm.xinxam.bacde.xinquechanvudaide.R;

public class LoadingNavClickListener implements View.OnClickListener {
			public final XinxamInfoFragment fragment;
			public LoadingNavClickListener(XinxamInfoFragment xinxamInfoFragment) {
				fragment = xinxamInfoFragment;
			}
			
			
			@Override
			public void onClick(View v) {
				FragmentManager supportFragmentManager = fragment.getFragmentManager();
				FragmentTransaction transaction = supportFragmentManager.beginTransaction();
				transaction.replace(R.id.frame, new LoadingFragment(), "Xin Xăm");
				// A plain commit throws if the fragment manager has already saved its state.
				transaction.commit();
			}
		}
