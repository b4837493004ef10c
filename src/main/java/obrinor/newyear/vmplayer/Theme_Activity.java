/*
 * Lets the user pick a background skin from a grid of thumbnails, saves the chosen index under the
 * "BackgroundTheme" preference and previews the matching full image. onCreate sets up the toolbar
 * and fills the grid through ImageAdapter. It then reads the saved index to show the current
 * background. The thumbnail and full-image arrays are parallel: a grid position indexes both, so
 * they must keep the same length and order. UtilTheme reads the same key against its own copy of
 * the full-image list.
 */
package obrinor.newyear.vmplayer;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

public class Theme_Activity extends AppCompatActivity {


    Toolbar toolbar;
    ImageView img_settedtheme;



    /**
     * Full-size backgrounds indexed by the saved preference value; they must stay in the same
     * order as mThumbIds and UtilTheme.mThemeIds.
     */
    public static Integer[] mThemeIds = {

            R.drawable.new_bg1,
            R.drawable.new_bg2,
            R.drawable.new_bg3,
            R.drawable.new_bg4,
            R.drawable.new_bg5,
            R.drawable.new_bg6,
            R.drawable.new_bg7,
            R.drawable.new_bg8,
            R.drawable.new_bg9,
            R.drawable.new_bg10,
            R.drawable.new_bg11,
            R.drawable.new_bg12,
            R.drawable.new_bg13
    };

    /**
     * Grid thumbnails, where entry i stands for mThemeIds[i]; the array length sets the number of
     * grid cells.
     */
    public Integer[] mThumbIds = {

            R.drawable.thumbnew_bg1,
            R.drawable.thumbnew_bg2,
            R.drawable.thumbnew_bg3,
            R.drawable.thumbnew_bg4,
            R.drawable.thumbnew_bg5,
            R.drawable.thumbnew_bg6,
            R.drawable.thumbnew_bg7,
            R.drawable.thumbnew_bg8,
            R.drawable.thumbnew_bg9,
            R.drawable.thumbnew_bg10,
            R.drawable.thumbnew_bg11,
            R.drawable.thumbnew_bg12,
            R.drawable.thumbnew_bg13
    };

    UtilTheme utilTheme;
    /**
     * Used by every cell's click handler to store the choice, so it must be set before the grid
     * can be tapped.
     */
    SharedPreferences prefs;


    /**
     * Index of the currently saved skin, or 0 when nothing has been saved yet.
     */
    int PrefTheme;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_);
        PrefTheme = 0;
        toolbar = findViewById(R.id.themetoolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setTitle("Skin");
        // The toolbar's up arrow simply closes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Assigned before the adapter is attached because each cell's click listener writes
        // through prefs.
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        GridView gridView = findViewById(R.id.gridview);
        gridView.setAdapter(new ImageAdapter(this));

        img_settedtheme = findViewById(R.id.img_settedtheme);

        // Falls back to 0 on first launch, so new_bg1 is shown; the stored value must lie within
        // 0..12 or the array lookup throws.
        PrefTheme = android.support.v7.preference.PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("BackgroundTheme",0);
        img_settedtheme.setBackgroundResource(mThemeIds[PrefTheme]);
    }
    /**
     * Supplies one ImageView per thumbnail. Selection is handled by a click listener set on each
     * cell view, not through getItem or getItemId.
     */
    public class ImageAdapter extends BaseAdapter {
        private Context mContext;

        public ImageAdapter(Context c) {
            mContext = c;
        }

        public int getCount() {
            return mThumbIds.length;
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            // A new cell gets centre-crop scaling; a recycled view keeps the scaling it already
            // has.
            if (convertView == null) {

                imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                imageView = (ImageView) convertView;
            }
            imageView.setImageResource(mThumbIds[position]);
            // The listener is replaced on every bind, so a recycled view saves the position it now
            // shows rather than the one it showed before.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putInt("BackgroundTheme", position);
                    // commit writes synchronously; for example, tapping the third cell stores 2
                    // and previews new_bg3 at once.
                    edit.commit();
                    img_settedtheme.setBackgroundResource(mThemeIds[position]);
                }
            });
            return imageView;
        }
    }
}
