/*
 * Robolectric tests that drive the real activities. The first goes from album to share to delete
 * and feeds the result back to the album by hand. The second checks TmpActivity's toast and the
 * colour of its blended pixel.
 */
package com.pellelor.watermaker.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import com.pellelor.watermaker.R;
import com.pellelor.watermaker.utils.Utility;
import java.io.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {
    // Starts the activity that the intent names, as the system does.
    static Activity start(Intent intent) throws Exception {
        // setup() runs the activity through create, start and resume, so its views are already
        // bound when this returns.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void albumOpensSharesAndDeletes() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.pellelor.watermaker");
        AlbumActivity album = (AlbumActivity) start(launcher);
        // The folder holds no files yet, so the list is empty, and the default connected network
        // gives one banner.
        assertEquals(0, album.recy_album.getAdapter().getItemCount());
        assertEquals(1, album.rl_ads.getChildCount());
        album.img_back.performClick();
        assertTrue(album.isFinishing());

        // A null network makes Utility.isNetworkAvailable false, so the next launch adds no
        // banner.
        shadowOf(album.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        File folder = new File(Environment.getExternalStorageDirectory(), "PelleLor");
        folder.mkdirs();
        // Three one-byte files named 1 to 3 are not valid images, but each still gets a row.
        for (int i = 1; i < 4; i++)
            new FileOutputStream(new File(folder, "" + i)).write(i);
        album = (AlbumActivity) start(launcher);
        assertEquals(3, album.recy_album.getChildCount());
        assertEquals(0, album.rl_ads.getChildCount());
        album.recy_album.getChildAt(1).performClick();
        Intent open = shadowOf(album).getNextStartedActivity();
        String path = album.arrayList.get(1);
        assertEquals(path, open.getStringExtra("image_Uri"));

        Activity share = start(open);
        share.findViewById(R.id.btn_share).performClick();
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT, so the test unwraps it to
        // reach the stream URI.
        Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        InputStream shared = share.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Equal bytes show that Utility.shareFile pointed at the clicked file.
        assertArrayEquals(new FileInputStream(path).readAllBytes(), shared.readAllBytes());
        share.findViewById(R.id.btn_delete).performClick();
        // Robolectric does not deliver activity results by itself, so the share screen's RESULT_OK
        // is handed to the album here.
        shadowOf(album).receiveResult(open, shadowOf(share).getResultCode(), null);
        assertEquals(2, album.recy_album.getAdapter().getItemCount());
    }

    @Test
    public void overlayScreensG10OrToasts() {
        // No bitmap has been handed over yet, so a toast is expected instead of an image.
        Robolectric.buildActivity(TmpActivity.class).setup();
        assertEquals("Couldn't handle this image, It has large size!", ShadowToast.getTextOfLatestToast());
        Utility.easer_bitmap = Bitmap.createBitmap(new int[]{Color.GRAY}, 1, 1, Bitmap.Config.ARGB_8888);
        TmpActivity tmp = Robolectric.buildActivity(TmpActivity.class).setup().get();
        int shown = ((BitmapDrawable) tmp.img_gallery.getDrawable()).getBitmap().getPixel(0, 0);
        int g10 = 0x4080C0; // the colour of drawable/g10.png
        for (int shift = 0; shift < 24; shift += 8)
            assertEquals(255 - (255 - (g10 >> shift & 255)) * 0x77 / 255f, shown >> shift & 255, 1);
    }
}
