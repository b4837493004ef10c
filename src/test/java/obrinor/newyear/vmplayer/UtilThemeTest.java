/*
 * Tests UtilTheme against a skin index that saveSkin stores in default shared preferences under
 * "BackgroundTheme". windowBackgroundAfterSetTheme starts from Theme3, calls SetTheme and reports
 * the window background the theme then resolves to. The setter test checks that the saved index
 * reaches each view's background.
 */
package obrinor.newyear.vmplayer;

import android.content.Context;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UtilThemeTest {

    private static Context saveSkin(int index) {
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the value is stored before UtilTheme reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("BackgroundTheme", index).commit();
        return app;
    }

    private static int windowBackgroundAfterSetTheme(Context context) {
        // Theme3 is the starting point, so any change to the result shows that SetTheme applied
        // another style.
        Context screen = new ContextThemeWrapper(context, R.style.Theme3);
        UtilTheme.SetTheme(screen);
        TypedValue value = new TypedValue();
        // The true flag follows references, so resourceId holds the final drawable.
        screen.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true);
        return value.resourceId;
    }

    @Test
    public void setThemeAppliesStyleOfSavedSkin() {
        assertEquals(R.drawable.new_bg5, windowBackgroundAfterSetTheme(saveSkin(4)));
    }

    @Test
    public void setThemeLeavesThemeForSavedValueOutsideTheSkins() {
        // 13 is one past the thirteen skins. new_bg3 is what Theme3 already gives, so the theme
        // must stay unchanged.
        assertEquals(R.drawable.new_bg3, windowBackgroundAfterSetTheme(saveSkin(13)));
    }

    @Test
    public void settersApplyBackgroundOfSavedSkin() {
        // Index 7 must map to new_bg8, the same one-higher offset as elsewhere.
        Context context = saveSkin(7);
        RelativeLayout main = new RelativeLayout(context);
        ImageView drawerHead = new ImageView(context);
        DrawerLayout music = new DrawerLayout(context);
        UtilTheme.setMainScreenTheme(context, main);
        UtilTheme.setMainScreenDrawer(context, drawerHead);
        UtilTheme.setMusicTheme(context, music);
        assertEquals(R.drawable.new_bg8, shadowOf(main.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.new_bg8, shadowOf(drawerHead.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.new_bg8, shadowOf(music.getBackground()).getCreatedFromResId());
    }
}
