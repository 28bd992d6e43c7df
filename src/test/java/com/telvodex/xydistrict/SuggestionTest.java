/*
 * Checks the suggestion feature from the Interaction tab: a logged-in admin opens the feedback
 * screen through the tab's grid, sends a text and then finds it first in the own-suggestions list
 * reached from the Profile tab. An empty send is refused with a toast and leaves the screen open.
 */
package com.telvodex.xydistrict;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telvodex.xydistrict.activity.MainActivity;
import com.telvodex.xydistrict.activity.MySuggestActivity;
import com.telvodex.xydistrict.activity.SuggestionActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class SuggestionTest extends AppTestBase {

    /** Job 13 and 21: a suggestion sent from SuggestionActivity is listed in MySuggestActivity. */
    @Test
    public void suggestionIsSavedAndListed() {
        MainActivity main = loggedInMain("admin");
        SuggestionActivity sugg = openSuggestion(main);
        type(sugg, R.id.suggEdit, "建议在社区增设健身器材。");
        click(sugg, R.id.title_text_right);
        waitFor(sugg::isFinishing);
        assertEquals("上传成功", lastToast());

        click(main, R.id.relaMySelf);
        click(main, R.id.myfeedback);
        MySuggestActivity mine = next(main, MySuggestActivity.class);
        XRecyclerView list = mine.findViewById(R.id.mysuggest_list);
        waitFor(() -> list.getAdapter() != null);
        // The 3 counts the suggestion rows, the new one included; the 2 counts the extra rows
        // XRecyclerView's wrapping adapter adds for its refresh header and load-more footer.
        assertEquals(3 + 2, list.getAdapter().getItemCount());
        // Row 0 is expected to hold the newest suggestion, so the text just sent must come first.
        assertEquals("建议在社区增设健身器材。", ((TextView) row(list, 0).findViewById(R.id.suggItem_content)).getText().toString());
    }

    /** Job 13: an empty suggestion toasts 请输入你要提出的建议 and stays open. */
    @Test
    public void emptySuggestionIsRefused() {
        SuggestionActivity sugg = openSuggestion(loggedInMain("admin"));
        click(sugg, R.id.title_text_right);
        assertEquals("请输入你要提出的建议", lastToast());
        assertFalse(sugg.isFinishing());
    }

    /** The Interaction tab's second entry. */
    private static SuggestionActivity openSuggestion(MainActivity main) {
        click(main, R.id.relaDynamic);
        GridView grid = main.findViewById(R.id.dynamic_gridview);
        // A fresh view is built for position 1 from the adapter, so the label can be read and
        // clicked without depending on the grid's on-screen children.
        View entry = grid.getAdapter().getView(1, null, grid);
        assertEquals("意见反馈", ((TextView) entry.findViewById(R.id.homegrid_item_tx)).getText().toString());
        // Passing position and id 1 fires the grid's item click listener as a tap on the second
        // entry would.
        grid.performItemClick(entry, 1, 1);
        return next(main, SuggestionActivity.class);
    }
}
