/*
 * Sets the first draw frame on the loading screen's effect image. It is posted through the
 * fragment's handler, so the view changes on the handler's thread and not on the animation thread.
 */
package app.ads.home;

import hnhm.xinxam.bacde.xinquechanvudaide.R;

public class BackgroundImage1Runnable implements Runnable {
			public final LoadingFragment loadingFragment;
			public BackgroundImage1Runnable(LoadingFragment loadingFragment) {
				this.loadingFragment = loadingFragment;
			}
			@Override
			public void run() {
				loadingFragment.effectImage.setBackgroundResource(R.drawable.imgxam1);
			}
		}
