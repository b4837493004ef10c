/*
 * Applies the skin saved under "BackgroundTheme" to a screen. SetTheme maps the index to one of
 * thirteen styles, and the other methods put the matching full-size drawable on a given view. Each
 * call re-reads the preference, so a choice made in Theme_Activity takes effect the next time a
 * caller invokes them. As with any Android theme, SetTheme has to run before the calling screen
 * inflates its views for the style to apply.
 */
package obrinor.newyear.vmplayer;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class UtilTheme {

   /**
    * Kept in the same order as Theme_Activity.mThemeIds; index k here pairs with style Theme(k+1)
    * in SetTheme.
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
     * Maps saved index k to R.style.Theme(k+1); for example, 4 gives Theme5. A value outside 0..12
     * matches no case and leaves the context's theme unchanged.
     */
    public static void SetTheme(Context context)
    {
        int prefTheme = PreferenceManager.getDefaultSharedPreferences(context).getInt("BackgroundTheme",0);

        switch (prefTheme)
        {
            case 0:
                context.setTheme(R.style.Theme1);
                break;
            case 1:
                context.setTheme(R.style.Theme2);
                break;
            case 2:
                context.setTheme(R.style.Theme3);
                break;
            case 3:
                context.setTheme(R.style.Theme4);
                break;
            case 4:
                context.setTheme(R.style.Theme5);
                break;
            case 5:
                context.setTheme(R.style.Theme6);
                break;
            case 6:
                context.setTheme(R.style.Theme7);
                break;
            case 7:
                context.setTheme(R.style.Theme8);
                break;
            case 8:
                context.setTheme(R.style.Theme9);
                break;
            case 9:
                context.setTheme(R.style.Theme10);
                break;
            case 10:
                context.setTheme(R.style.Theme11);
                break;
            case 11:
                context.setTheme(R.style.Theme12);
                break;
            case 12:
                context.setTheme(R.style.Theme13);
                break;
        }

    }

    /**
     * This method and the two after it index mThemeIds directly with the stored value, so that
     * value must lie within 0..12.
     */
    public static void setMainScreenTheme(Context context, RelativeLayout relativeLayout)
    {
        int prefTheme = PreferenceManager.getDefaultSharedPreferences(context).getInt("BackgroundTheme",0);
        relativeLayout.setBackgroundResource(mThemeIds[prefTheme]);
    }
    /**
     * Uses setImageResource, so the drawable becomes the header's image content rather than its
     * background.
     */
    public static void setMainScreenDrawer(Context context, ImageView navigation_head)
    {
        int prefTheme = PreferenceManager.getDefaultSharedPreferences(context).getInt("BackgroundTheme",0);
        navigation_head.setImageResource(mThemeIds[prefTheme]);
    }

    /**
     * Same lookup as setMainScreenTheme, applied as the background of a drawer layout instead.
     */
    public static void setMusicTheme(Context context, DrawerLayout drawerLayout)
    {
        int prefTheme = PreferenceManager.getDefaultSharedPreferences(context).getInt("BackgroundTheme",0);
        drawerLayout.setBackgroundResource(mThemeIds[prefTheme]);
    }
}
