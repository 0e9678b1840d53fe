package app.ads.home;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import hnhm.xinxam.bacde.xinquechanvudaide.R;

/**
 * Posted after the last animation frame to move on to FortuneFragment. The commit is allowed after
 * the state is saved, so a draw that ends in the background shows its result on return. Any
 * other exception is only printed, and the loading screen stays in place.
 */
public class OpenResultRunnable implements Runnable {
			public final LoadingFragment loadingFragment;
			public OpenResultRunnable(LoadingFragment loadingFragment) {
				this.loadingFragment = loadingFragment;
			}
			@Override
			public void run() {
				try {
					FragmentManager supportFragmentManager = loadingFragment.getFragmentManager();
					FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
					fragmentTransaction.replace(R.id.frame, new FortuneFragment(), "Xin Xăm");
					fragmentTransaction.commitAllowingStateLoss();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
