/*
 * Opens the calling app's own store listing with a market: URI built from the runtime package
 * name, so no id is fixed in code.
 */
package app.ads.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The rate buttons' target: the store page of the calling app. */
public class StorePage {
    public static void open(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName())));
    }
}
