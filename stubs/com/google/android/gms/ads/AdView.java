// Stand-in for the Mobile Ads SDK (not shipped here): only the members the app calls; it serves no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.b.b.a.a.b_2;
import c.b.b.a.a.d_2;

/** Banner view that layouts inflate; a load does nothing and calls no listener. */
public class AdView extends View {
    public b_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
    }
}
