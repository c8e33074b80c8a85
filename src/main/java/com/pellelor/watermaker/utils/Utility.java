/*
 * Static helpers plus two static fields that carry state between screens. shareFile is the file
 * ShareImageActivity shares and deletes, and easer_bitmap is the image TmpActivity works on. The
 * ad helpers only pass calls to Ads.
 */
package com.pellelor.watermaker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.RelativeLayout;

import com.pellelor.watermaker.ads.Ads;

import java.io.File;

public class Utility {
    public static File shareFile;
    public static Bitmap easer_bitmap;

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network gives null info, and so false.
        return info != null && info.isConnected();
    }

    public static void bannerAds(Context context, RelativeLayout layout) {
        // Appends a banner view; AppTest expects one child in rl_ads when the network is up and
        // none when it is down.
        layout.addView(new Ads.Banner(context));
    }

    public static void fullScreenAd(Context context) {
        Ads.showFullScreen(context);
    }
}
