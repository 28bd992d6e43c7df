/*
 * Checks the building list behind the Interaction tab's 厂房管理 entry. The list pages five rows at a
 * time and refreshes back to the first page. Each row's 查看 button opens MapActivity for that
 * building. The second test starts FactoryListActivity directly, with the server down, to exercise
 * failure recovery and an empty refresh.
 */
package com.telvodex.xydistrict;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telvodex.xydistrict.activity.FactoryListActivity;
import com.telvodex.xydistrict.activity.MainActivity;
import com.telvodex.xydistrict.activity.MapActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FactoryListTest extends AppTestBase {

    /** Job 16: 厂房管理 lists five buildings, loads two more, refreshes back to five, and 查看 opens the map for the building's address. */
    @Test
    public void buildingsPageRefreshAndOpenMap() {
        MainActivity main = loggedInMain("admin");
        click(main, R.id.relaDynamic);
        GridView grid = main.findViewById(R.id.dynamic_gridview);
        // The cell is built from the adapter to check its label, then clicked with the same
        // position and id 3.
        View entry = grid.getAdapter().getView(3, null, grid);
        assertEquals("厂房管理", ((TextView) entry.findViewById(R.id.homegrid_item_tx)).getText().toString());
        grid.performItemClick(entry, 3, 3);
        FactoryListActivity factories = next(main, FactoryListActivity.class);
        XRecyclerView list = factories.findViewById(R.id.factoryList);
        waitRows(list, 5);
        assertEquals("厂房列表", ((TextView) factories.findViewById(R.id.title)).getText().toString());
        View first = row(list, 0);
        assertEquals("苏州明远精密机械有限公司", ((TextView) first.findViewById(R.id.factoryItem_enterprise)).getText().toString());
        assertEquals("香溪路88号1幢1单元101", ((TextView) first.findViewById(R.id.factoryItem_address)).getText().toString());

        loadMore(list, 7);
        // Index 6 is the last of the seven rows, reached only after load-more.
        assertEquals("苏州佳印包装有限公司", ((TextView) row(list, 6).findViewById(R.id.factoryItem_enterprise)).getText().toString());
        pullDown(list, 5);

        row(list, 0).findViewById(R.id.factoryItem_see).performClick();
        MapActivity map = next(factories, MapActivity.class);
        // The map gets the building's street address, not the full unit address shown in the row
        // (香溪路88号 rather than 香溪路88号1幢1单元101).
        assertEquals("香溪路88号", map.getIntent().getStringExtra("address"));
    }

    /** Job 16: the list comes back after a failed first load and after failed pages; an empty refresh empties it. */
    @Test
    public void buildingsRecoverFromFailures() {
        login("admin", "123456");
        server.setDown(true);
        // Started without going through MainActivity; the login alone supplies the token the list
        // request needs.
        XRecyclerView list = start(FactoryListActivity.class).findViewById(R.id.factoryList);
        recovers(list, 7);
        refreshesToEmpty(list, "buildings");
    }
}
