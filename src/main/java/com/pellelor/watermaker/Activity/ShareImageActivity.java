/*
 * Shows the image whose file path arrives in the "image_Uri" extra and offers two buttons that
 * both act on the static Utility.shareFile rather than on that path. Share wraps the file in a
 * FileProvider content URI and opens a chooser. Delete removes the file and returns RESULT_OK.
 * Utility.shareFile must be set before either button is pressed, or the calls fail on null.
 */
package com.pellelor.watermaker.Activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.pellelor.watermaker.R;
import com.pellelor.watermaker.utils.Utility;

public class ShareImageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_layout);
        ((ImageView) findViewById(R.id.img_share)).setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("image_Uri")));
        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The authority string must match the FileProvider the app declares, and the
                // read-grant flag lets the chosen app open the content URI.
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "com.pellelor.watermaker.provider", Utility.shareFile)), "Share"));
            }
        });
        findViewById(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.shareFile.delete();
                // RESULT_OK tells the caller that a file is gone; AppTest expects the album to
                // drop from 3 items to 2 on it.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
