/*
 * Starts the draw on the loading screen. It locks the button, reveals the effect image, and runs
 * the frame animation on a new thread.
 */
package app.ads.home;

import android.view.View;
import android.widget.Button;

public class StartLoadingClickListener implements View.OnClickListener {
		public final LoadingFragment loadingFragment;
		public final Button startButton;
		public StartLoadingClickListener(LoadingFragment loadingFragment, Button startButton) {
			this.loadingFragment = loadingFragment;
			this.startButton = startButton;
		}
		@Override
		public void onClick(View v) {
			// Disabled first, so a second tap cannot start another animation thread while one is
			// running.
			startButton.setEnabled(false);
			loadingFragment.effectImage.setVisibility(View.VISIBLE);
			// Off the main thread because runAnimation sleeps about five seconds in total.
			new Thread(new Runnable() {

				@Override
				public void run() {
					LoadingFragment.runAnimation(loadingFragment);
				}

				
			}).start();
		}

		

	}
