/*
 * Opens the store page using the clicked view's context; the fragment passed to the constructor is
 * not kept or used.
 */
package app.ads.home;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {
	
	public ActionClickListener(FortuneFragment fragment) {
	}

	@Override
	public void onClick(View v) {
		StorePage.open(v.getContext());
	}

}
