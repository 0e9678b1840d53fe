package app.ads.home;

import b.m.a.r;

import hnhm.xinxam.bacde.xinquechanvudaide.R;

/**
 * Posted after the last animation frame to move on to FortuneFragment. Any exception is only
 * printed, and the loading screen stays in place.
 */
public class OpenResultRunnable implements Runnable {
			public final LoadingFragment loadingFragment;
			public OpenResultRunnable(LoadingFragment loadingFragment) {
				this.loadingFragment = loadingFragment;
			}
			@Override
			public void run() {
				try {
					b.m.a.k supportFragmentManager = loadingFragment.s;
					r fragmentTransaction = new b.m.a.a_2(supportFragmentManager);
					fragmentTransaction.e(R.id.frame, new FortuneFragment(), "Xin Xăm");
					fragmentTransaction.c();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
