/*
 * Shows the bitmap held in the static Utility.easer_bitmap with the drawable g10 blended over it
 * in one ImageView. initView reads that bitmap and shows a toast instead when it is null.
 * Otherwise ProcessingBitmap builds a new composite and the view displays it.
 */
package com.pellelor.watermaker.Activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.Toast;

import com.pellelor.watermaker.R;
import com.pellelor.watermaker.other.DisplayUtil;
import com.pellelor.watermaker.utils.Utility;

public class TmpActivity extends AppCompatActivity {
    ImageView img_gallery;
    int widthScreen;
    Bitmap bmmain;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tmp_layout);
        initView();
    }

    private void initView() {
        img_gallery=findViewById(R.id.img_gallery);
        widthScreen = DisplayUtil.getDisplayWidthPixels(this);
        bmmain=Utility.easer_bitmap;
        // A null bitmap leaves the ImageView without an image.
        if (bmmain == null) {
            try {
                Toast.makeText(this, "Couldn't handle this image, It has large size!", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The overlay resource is decoded again each time the activity is created.
            Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.g10);
            img_gallery.setImageBitmap(this.ProcessingBitmap(bmmain, bitmap1));
        }
    }

    // Draws b2, scaled to the size of b1, over b1 with SCREEN blending.
    private Bitmap ProcessingBitmap(Bitmap b1, Bitmap b2) {
        Bitmap b2_resize;
        Canvas canvas;
        Paint p1;
        Bitmap.Config config = b1.getConfig();
        // getConfig can return null for a pixel format with no public config, so ARGB_8888 is used
        // as a fallback.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        // The output has b1's exact size, and b1 is copied in unchanged before blending.
        Bitmap b0 = Bitmap.createBitmap(b1.getWidth(), b1.getHeight(), config);
        canvas = new Canvas(b0);
        canvas.drawBitmap(b1, 0.0f, 0.0f, null);
        p1 = new Paint();
        // SCREEN gives src + dst - src*dst per channel, so it only lightens: 0.5 over 0.5 gives
        // 0.75, and black overlay pixels leave the base as it was.
        p1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
        // The overlay is stretched to b1's size without keeping its aspect ratio, for example
        // 100x50 onto 400x400, and filter false gives nearest-neighbour scaling.
        b2_resize = Bitmap.createScaledBitmap(b2, b1.getWidth(), b1.getHeight(), false);
        canvas.drawBitmap(b2_resize, 0.0f, 0.0f, p1);
        return b0;
    }
}
