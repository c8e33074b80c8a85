// Stand-in for the ad network, whose SDK no registry serves: a banner that shows nothing and a
// full-screen ad that shows nothing.
package com.pellelor.watermaker.ads;

import android.content.Context;
import android.view.View;

public class Ads {
    public static class Banner extends View {
        public Banner(Context context) {
            super(context);
        }
    }

    public static void showFullScreen(Context context) {
    }
}
