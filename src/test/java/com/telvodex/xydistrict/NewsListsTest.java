package com.telvodex.xydistrict;

import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telvodex.xydistrict.activity.BmznActivity;
import com.telvodex.xydistrict.activity.FeatureActivity;
import com.telvodex.xydistrict.activity.MainActivity;
import com.telvodex.xydistrict.activity.PartyDetailActivity;
import com.telvodex.xydistrict.activity.PartyListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class NewsListsTest extends AppTestBase {

    /** Job 5: party news lists five, loads three more, refreshes back to five, and a row opens its detail. */
    @Test
    public void partyNewsPagesRefreshesAndOpensDetail() {
        MainActivity main = start(MainActivity.class);
        tapEntry(main, R.id.home_gridview, 0);
        PartyListActivity party = next(main, PartyListActivity.class);
        XRecyclerView list = party.findViewById(R.id.listView);
        waitRows(list, 5);
        assertEquals("党建要闻", ((TextView) party.findViewById(R.id.title)).getText().toString());
        assertEquals("在职党员进社区报到", ((TextView) row(list, 0).findViewById(R.id.list_item_title)).getText().toString());

        loadMore(list, 8);
        assertEquals("社区党委召开春季工作会议", ((TextView) row(list, 7).findViewById(R.id.list_item_title)).getText().toString());
        pullDown(list, 5);

        row(list, 0).performClick();
        PartyDetailActivity detail = next(party, PartyDetailActivity.class);
        assertEquals("党建要闻", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals("在职党员进社区报到", ((TextView) detail.findViewById(R.id.party_title)).getText().toString());
        assertEquals("2019-03-09 10:15", ((TextView) detail.findViewById(R.id.party_time)).getText().toString());
    }

    /** Job 7: the convenience guide lists five, loads two more, refreshes back to five, and a row opens its detail. */
    @Test
    public void guidesPageRefreshAndOpenDetail() {
        MainActivity main = start(MainActivity.class);
        tapEntry(main, R.id.home_gridview, 2);
        BmznActivity guides = next(main, BmznActivity.class);
        XRecyclerView list = guides.findViewById(R.id.bmznList);
        waitRows(list, 5);
        assertEquals("便民指南", ((TextView) guides.findViewById(R.id.title)).getText().toString());
        assertEquals("就业登记", ((TextView) row(list, 0).findViewById(R.id.list_item_title)).getText().toString());

        loadMore(list, 7);
        assertEquals("居住证办理", ((TextView) row(list, 6).findViewById(R.id.list_item_title)).getText().toString());
        pullDown(list, 5);

        row(list, 0).performClick();
        PartyDetailActivity detail = next(guides, PartyDetailActivity.class);
        assertEquals("便民指南", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals("就业登记", ((TextView) detail.findViewById(R.id.party_title)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.party_content)).getText().toString().contains("失业及就业登记"));
    }

    /** Job 10: local features list five, load two more, refresh back to five, and a row opens its detail. */
    @Test
    public void featuresPageRefreshAndOpenDetail() {
        MainActivity main = start(MainActivity.class);
        tapEntry(main, R.id.home_gridview, 4);
        FeatureActivity features = next(main, FeatureActivity.class);
        XRecyclerView list = features.findViewById(R.id.featureView);
        waitRows(list, 5);
        assertEquals("香溪特色", ((TextView) features.findViewById(R.id.title)).getText().toString());
        assertEquals("评弹", ((TextView) row(list, 0).findViewById(R.id.list_item_title)).getText().toString());

        loadMore(list, 7);
        assertEquals("香溪古桥", ((TextView) row(list, 6).findViewById(R.id.list_item_title)).getText().toString());
        pullDown(list, 5);

        row(list, 0).performClick();
        PartyDetailActivity detail = next(features, PartyDetailActivity.class);
        assertEquals("香溪特色", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals("评弹", ((TextView) detail.findViewById(R.id.party_title)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.party_content)).getText().toString().contains("苏州的说唱艺术"));
    }

    /** Job 5: the party news list comes back after a failed first load and after failed pages. */
    @Test
    public void partyNewsRecoversFromFailures() {
        server.setDown(true);
        recovers(start(PartyListActivity.class).findViewById(R.id.listView), 8);
    }

    /** Job 7: the convenience guide comes back after a failed first load and after failed pages. */
    @Test
    public void guidesRecoverFromFailures() {
        server.setDown(true);
        recovers(start(BmznActivity.class).findViewById(R.id.bmznList), 7);
    }

    /** Job 10: the local features come back after a failed first load and after failed pages. */
    @Test
    public void featuresRecoverFromFailures() {
        server.setDown(true);
        recovers(start(FeatureActivity.class).findViewById(R.id.featureView), 7);
    }
}
