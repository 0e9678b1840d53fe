/*
 * Shows the draw screen. Pressing its button starts a worker thread that flips the effect image
 * through three frames and then swaps in the result fragment. Every view change is posted through
 * the handler field instead of being made on the worker thread. The result swap is posted last, so
 * it runs after all frames.
 */
package app.ads.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import hnhm.xinxam.bacde.xinquechanvudaide.R;

public class LoadingFragment extends Fragment {
	/**
	 * Created with the fragment, so it is bound to the looper of the thread that constructs it;
	 * every runnable posted from runAnimation runs there.
	 */
	public Handler handler = new Handler();
	public ImageView effectImage;
	public View rootView;
	
	// Cycles the three draw images, then opens the result screen
	public static void runAnimation(final LoadingFragment loadingFragment) {
		// 50 steps of 100 ms take about five seconds. i % 3 picks frames 1, 2, 3 in turn, so the
		// last step, i=49, leaves frame 2 showing.
		for (int i=0; i<50; i++) {
			try
			{
			    Thread.sleep(100);
			}
			
			catch(InterruptedException ex)
			{
			    // An interrupt is only printed; the loop goes on and still posts every frame.
			    ex.printStackTrace();
			}
			switch (i % 3) {
			case 0:
				loadingFragment.handler.post(new BackgroundImage1Runnable(loadingFragment));
				break;
			case 1:
				loadingFragment.handler.post(new BackgroundImage2Runnable(loadingFragment));
				break;
			case 2:
				loadingFragment.handler.post(new BackgroundImage3Runnable(loadingFragment));
				break;
			}
		}
		
		// Queued after all 50 frame posts, so the handler runs it only once the last frame has
		// been set.
		loadingFragment.handler.post(new OpenResultRunnable(loadingFragment));
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_xinxam2, container, false);
		Button button = (Button)rootView.findViewById(R.id.btCuilayXinxam);
		button.setEnabled(true);
		effectImage = (ImageView)rootView.findViewById(R.id.imageViewXamHieuUng);
		// Stays hidden until StartLoadingClickListener makes it visible when the draw begins.
		effectImage.setVisibility(View.GONE);
		button.setOnClickListener(new StartLoadingClickListener(this, button));
		return rootView;
	}
	
}
