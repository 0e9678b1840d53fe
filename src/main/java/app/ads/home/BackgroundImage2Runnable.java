/*
 * Sets the second draw frame on the loading screen's effect image. It is posted through the
 * fragment's handler, so the view changes on the handler's thread and not on the animation thread.
 */
package app.ads.home;

import hnhm.xinxam.bacde.xinquechanvudaide.R;

public class BackgroundImage2Runnable implements Runnable {
			public final LoadingFragment loadingFragment;
			
			public BackgroundImage2Runnable(LoadingFragment loadingFragment) {
				this.loadingFragment = loadingFragment;
			}
			
			@Override
			public void run() {
				loadingFragment.effectImage.setBackgroundResource(R.drawable.imgxam2);
			}
		}
