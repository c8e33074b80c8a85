/*
 * Lists every entry in the PelleLor folder on external storage as absolute paths and shows them in
 * a two-column RecyclerView grid. initView loads the banner ad, wires the back button, then runs
 * fetchImage before loadAdapter so the adapter receives the filled list. A tap stores the chosen
 * file in the static Utility.shareFile, may show a full-screen ad, and opens ShareImageActivity
 * for a result with that path. When that screen returns RESULT_OK, the list is rebuilt and a new
 * adapter is installed.
 */
package com.pellelor.watermaker.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pellelor.watermaker.ItemClickSupport.ItemClickSupport;
import com.pellelor.watermaker.R;
import com.pellelor.watermaker.adapter.AlbumAdapter;
import com.pellelor.watermaker.utils.Utility;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the files found in the PelleLor folder as a two-column grid. Tapping one opens
 * ShareImageActivity with that file's path.
 */
public class AlbumActivity extends AppCompatActivity {
    public static final String DIRECTORY_PATH = "/PelleLor";
    ImageView img_back;
    RecyclerView recy_album;
    /**
     * The same list object is passed to the adapter and indexed by the click listener, so a
     * clicked position maps to the matching path.
     */
    ArrayList<String> arrayList=new ArrayList<>();
    /**
     * This is built once per instance from the external storage root plus DIRECTORY_PATH, for
     * example "/storage/emulated/0/PelleLor".
     */
    String imageSavePath = Environment.getExternalStorageDirectory().getPath() + DIRECTORY_PATH;
    RelativeLayout rl_ads;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.album_layout_);
        initView();
    }

    private void initView() {
        rl_ads=findViewById(R.id.rl_ads);

        // Ads are requested only while a network is available, so offline the layout stays empty.
        if(Utility.isNetworkAvailable(getApplicationContext()))
            Utility.bannerAds(getApplicationContext(),rl_ads);

        img_back=findViewById(R.id.img_back);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        recy_album=findViewById(R.id.recy_album);
        // Order matters: loadAdapter hands this list to the adapter, so it must be filled first.
        fetchImage();
        loadAdapter();
    }

    private void loadAdapter() {
        AlbumAdapter adapter=new AlbumAdapter(getApplicationContext(),arrayList);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getApplicationContext(),2, LinearLayoutManager.VERTICAL,false);
        recy_album.setLayoutManager(gridLayoutManager);
        recy_album.setItemAnimator(new DefaultItemAnimator());
        recy_album.setAdapter(adapter);

        ItemClickSupport.addTo(recy_album).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int i, View view) {
                // i is the clicked adapter position and indexes arrayList directly.
                Utility.shareFile=new File(arrayList.get(i));
                if(Utility.isNetworkAvailable(getApplicationContext()))
                    Utility.fullScreenAd(getApplicationContext());

                Intent intent=new Intent(getApplicationContext(),ShareImageActivity.class);
                intent.putExtra("image_Uri",arrayList.get(i));
                // onActivityResult checks only the result code and not this request code 100.
                startActivityForResult(intent,100);


            }
        });
    }

    private void fetchImage() {
        // Clearing first keeps a refresh after onActivityResult from adding every entry twice.
        arrayList.clear();
        File fileSave = new File(imageSavePath);
        // File.list returns null if the folder is missing or unreadable, so the grid then stays
        // empty; subfolders and non-image files are listed too, in the order File.list gives.
        String[] allFiles = fileSave.list();
        if (allFiles != null && allFiles.length > 0) {
            for (int i = 0; i < allFiles.length; i++) {
                // A File's string form is its path, giving for example
                // "/storage/emulated/0/PelleLor/a.jpg".
                arrayList.add(fileSave + "/" + allFiles[i]);
            }
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a back press returning RESULT_CANCELED, leaves the current
        // grid as it is.
        if(resultCode==RESULT_OK){
            fetchImage();
            loadAdapter();
        }
    }
}
