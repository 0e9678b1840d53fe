// Stand-in for the Mobile Ads SDK (not shipped here): only the members the app calls; it serves no ad.
package c.b.b.a.b.j;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/** Logging helpers, and the store page of the calling app. */
public class j {
    public static void a(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName())));
    }

    public static void o3(String message) {
        Log.i("Ads", message);
    }

    public static void S2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void W2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
