/*
 * Robolectric tests drive the real MainActivity end to end. They check that both titles show, the
 * contents of the default grid, folding and channel switching in the category list, paging, the
 * error layer's close and retry buttons, and that tapping an idiom in the grid or the story list
 * opens DetailActivity with that idiom.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vr9.cv62.tvl.fragment.TypeFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new test instance per method, so each test starts from a freshly set-up
     * activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final TypeFragment fragment = (TypeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_type);
    private final RecyclerView grid = activity.findViewById(R.id.rlv_right);

    private static TextView row(ViewGroup list, int index) {
        // Idling the main looper for a second lets posted layout, animations and delayed
        // dismissals finish before a child is read. Children are indexed among attached rows, not
        // adapter positions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return (TextView) list.getChildAt(index);
    }

    private void assertFirstRowOpensDetail(ViewGroup list, String idiom) {
        row(list, 0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        // DetailActivity's content frame holds its single TextView as child 0, so the same row
        // helper reads the shown idiom.
        assertEquals(idiom, row(Robolectric.buildActivity(DetailActivity.class, intent).setup().get().findViewById(android.R.id.content), 0).getText());
    }

    @Test
    public void startShowsBothFragments() {
        assertTrue(activity.findViewById(R.id.tv_type_title).isShown() && activity.findViewById(R.id.tv_source_title).isShown());
    }

    @Test
    public void defaultLoadFillsGridWithFirstPageOfSpring() {
        assertEquals("春暖花开", row(grid, 0).getText());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(6, grid.getAdapter().getItemCount());
        // The test expects the second grid row to take half the width and the third the full
        // width.
        assertEquals(grid.getWidth() / 2, grid.getChildAt(1).getWidth());
        assertEquals(grid.getWidth(), grid.getChildAt(2).getWidth());
    }

    @Test
    public void categoryListFoldsAndSwitchesChannel() {
        RecyclerView sections = fragment.mSectionLayout.getRecyclerView();
        assertEquals(4, sections.getAdapter().getItemCount());
        // Positions 3 and 4 are tapped, each after idling, and then child 2; after that the grid
        // must start with 龙飞凤舞.
        row(sections, 3).performClick();
        row(sections, 4).performClick();
        sections.getChildAt(2).performClick();
        assertEquals("龙飞凤舞", row(grid, 0).getText());
    }

    @Test
    public void loadMoreAppendsNextPageUntilEmpty() {
        // Each round idles, asks for more and idles again; the count must be 7 after both rounds,
        // so the second round adds nothing.
        for (int i = 0; i < 2; i++) {
            row(grid, 0);
            fragment.mRefreshLayout.autoLoadMore();
            row(grid, 0);
            assertEquals(7, grid.getAdapter().getItemCount());
        }
    }

    @Test
    public void emptyChannelShowsErrorLayerWithRetryAndClose() {
        // This runs once for the close button and once for the retry button. In each case the
        // error dialog must be gone after idling.
        for (int button : new int[] {R.id.img_web_close, R.id.tv_err_web_refresh}) {
            fragment.loadIdiomList("无", "1");
            row(grid, 0);
            Dialog error = ShadowDialog.getLatestDialog();
            error.findViewById(button).performClick();
            row(grid, 0);
            assertFalse(error.isShowing());
        }
        // After both empty loads the fragment is expected to still hold six idioms.
        assertEquals(6, fragment.idioms.size());
        fragment.loadIdiomList("无", "1");
        // The fragment is removed before the pending load is idled, so the test passes only if
        // that late work does not throw.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        row(grid, 0);
    }

    @Test
    public void tappingIdiomOpensDetail() {
        assertFirstRowOpensDetail(grid, "春暖花开");
    }

    @Test
    public void storiesListStoryIdiomsAndOpenDetail() {
        RecyclerView stories = activity.findViewById(R.id.rlv_story_main);
        assertEquals(4, stories.getAdapter().getItemCount());
        assertFirstRowOpensDetail(stories, "守株待兔");
    }
}
