/*
 * Exercises two plain screens under Robolectric: PartyLiveActivity's ten-entry grid laid out in
 * two columns, and the nickname and signature editors, whose delete icon empties the typed text.
 */
package com.telvodex.xydistrict;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telvodex.xydistrict.activity.EditAutographActivity;
import com.telvodex.xydistrict.activity.EditNickNameActivity;
import com.telvodex.xydistrict.activity.PartyLiveActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SimpleScreensTest extends AppTestBase {

    /** Job 29: PartyLiveActivity shows its ten entries two to a row. */
    @Test
    public void partyLiveShowsTenEntriesInTwoColumns() {
        PartyLiveActivity live = start(PartyLiveActivity.class);
        XRecyclerView grid = live.findViewById(R.id.plRecyclerView);
        // Running the looper for 1.5 seconds lets posted work complete before the grid is read.
        idleFor(1500);
        assertEquals("党建直播", ((TextView) live.findViewById(R.id.title)).getText().toString());
        // The adapter holds one extra row before the entries and one after, so 2 is subtracted and
        // the first entry sits at position 1.
        assertEquals(10, grid.getAdapter().getItemCount() - 2);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View first = grid.findViewHolderForAdapterPosition(1).itemView;
        View second = grid.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("aaaaa", ((TextView) first.findViewById(R.id.partylive_item_tx)).getText().toString());
        // Equal tops with a larger left for the second entry show the two entries sharing a row.
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() > first.getLeft());
        // A second instance is torn down before its pending work runs, and the following idle lets
        // that work fire after destroy; the test passes only if nothing throws.
        Robolectric.buildActivity(PartyLiveActivity.class).setup().pause().stop().destroy(); // 一秒内离开
        idleFor(1500);
    }

    /** Job 30: the nickname and signature screens show their titles, and the delete icon clears the typed text. */
    @Test
    public void editScreensShowTitlesAndDeleteClearsText() {
        EditNickNameActivity nick = start(EditNickNameActivity.class);
        assertEquals("修改昵称", ((TextView) nick.findViewById(R.id.title)).getText().toString());
        type(nick, R.id.editnickname_tx, "香溪居民");
        // Both editors use the same view ids, so the same type and click steps serve each screen.
        click(nick, R.id.editnickname_delete);
        assertEquals("", ((EditText) nick.findViewById(R.id.editnickname_tx)).getText().toString());

        EditAutographActivity sign = start(EditAutographActivity.class);
        assertEquals("修改签名", ((TextView) sign.findViewById(R.id.title)).getText().toString());
        type(sign, R.id.editnickname_tx, "服务社区");
        click(sign, R.id.editnickname_delete);
        assertEquals("", ((EditText) sign.findViewById(R.id.editnickname_tx)).getText().toString());
    }
}
