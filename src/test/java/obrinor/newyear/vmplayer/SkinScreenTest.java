/*
 * Robolectric tests of the skin screen Theme_Activity. Each test builds a fresh activity with
 * open(), reads the drawable resource behind the preview view with preview(), and reads the stored
 * choice from default shared preferences with saved(). Tapping a thumbnail must store its grid
 * position, and an activity opened later must preview the matching new_bg drawable; position 4
 * maps to new_bg5.
 */
package obrinor.newyear.vmplayer;

import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SkinScreenTest {

    /**
     * setup() runs the lifecycle through resume, so the toolbar, preview and grid exist before any
     * assertion.
     */
    private static Theme_Activity open() {
        return Robolectric.buildActivity(Theme_Activity.class).setup().get();
    }

    private static int preview(Theme_Activity activity) {
        // The check compares the resource the background was inflated from, not its pixels.
        return shadowOf(activity.findViewById(R.id.img_settedtheme).getBackground()).getCreatedFromResId();
    }

    private static int saved() {
        // The default of -1 tells "nothing saved" apart from a saved index 0.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt("BackgroundTheme", -1);
    }

    @Test
    public void opensWithTitlePreviewOfDefaultSkinAndThirteenThumbnails() {
        Theme_Activity activity = open();
        assertEquals("Skin", ((Toolbar) activity.findViewById(R.id.themetoolbar)).getTitle().toString());
        assertEquals(R.drawable.new_bg1, preview(activity));
        // getChildCount counts only the cells laid out, so all thirteen must be laid out after
        // setup.
        assertEquals(13, ((GridView) activity.findViewById(R.id.gridview)).getChildCount());
    }

    @Test
    public void tapOnThumbnailSavesItAndShowsItNowAndOnReopen() {
        ((GridView) open().findViewById(R.id.gridview)).getChildAt(4).performClick();
        assertEquals(4, saved());
        // A second open() must pick up the stored value again; index 4 shows new_bg5, one number
        // higher.
        assertEquals(R.drawable.new_bg5, preview(open()));
    }

    @Test
    public void recycledCellSavesThePositionItShowsNow() {
        GridView grid = open().findViewById(R.id.gridview);
        ListAdapter adapter = grid.getAdapter();
        // Passing the view built for position 0 as convertView makes the adapter reuse it for
        // position 9, so the click must save 9 and not the stale 0.
        View cell = adapter.getView(9, adapter.getView(0, null, grid), grid);
        cell.performClick();
        assertEquals(9, saved());
    }

    @Test
    public void upArrowAndBackFinishTheScreen() {
        Theme_Activity activity = open();
        Toolbar toolbar = activity.findViewById(R.id.themetoolbar);
        // The up arrow is found by type as the toolbar's ImageButton child.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());

        // A new activity is needed because the first one is already finishing.
        activity = open();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
