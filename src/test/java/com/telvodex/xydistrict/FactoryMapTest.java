package com.telvodex.xydistrict;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.telvodex.xydistrict.activity.FactoryListActivity;
import com.telvodex.xydistrict.activity.MainActivity;
import com.telvodex.xydistrict.activity.MapActivity;
import com.telvodex.xydistrict.tools.FactoryHelper;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FactoryMapTest extends AppTestBase {

    /** Job 17 (from 16's 查看): MapActivity fills 香溪路88号's outline, its points in ord order, with a marker at FactoryHelper's centroid. */
    @Test
    public void mapShowsBuildingOutlineAndCentroid() {
        MainActivity main = loggedInMain("admin");
        click(main, R.id.relaDynamic);
        tapEntry(main, R.id.dynamic_gridview, 3);
        FactoryListActivity factories = next(main, FactoryListActivity.class);
        XRecyclerView list = factories.findViewById(R.id.factoryList);
        waitFor(() -> { idleFor(200); return list.getAdapter() != null; });
        View row = row(list, 0);
        assertEquals("香溪路88号1幢1单元101", ((TextView) row.findViewById(R.id.factoryItem_address)).getText().toString());
        row.findViewById(R.id.factoryItem_see).performClick();
        MapActivity map = next(factories, MapActivity.class);
        MapView mapView = map.findViewById(R.id.mapView);
        AMap amap = mapView.getMap();
        waitFor(() -> !amap.getMapScreenMarkers().isEmpty());

        // The seed's points for 香溪路88号 by ord: a rectangle, whose centroid is its middle.
        LatLng centroid = FactoryHelper.getCenterOfGravityPoint(Arrays.asList(new LatLng(31.26590, 120.49250),
                new LatLng(31.26590, 120.49320), new LatLng(31.26540, 120.49320), new LatLng(31.26540, 120.49250)));
        assertEquals(31.26565, centroid.latitude, 1e-6);
        assertEquals(120.49285, centroid.longitude, 1e-6);
        Marker marker = amap.getMapScreenMarkers().get(0);
        assertEquals(centroid.latitude, marker.getPosition().latitude, 1e-6);
        assertEquals(centroid.longitude, marker.getPosition().longitude, 1e-6);

        // Drawn in ord order the outline is filled both north and south of the middle (out of order it is a bow tie).
        Bitmap shown = Bitmap.createBitmap(mapView.getWidth(), mapView.getHeight(), Bitmap.Config.ARGB_8888);
        mapView.draw(new Canvas(shown));
        int fill = map.getResources().getColor(R.color.titlebg);
        assertEquals(fill, pixel(shown, amap, new LatLng(31.26585, 120.49305)));
        assertEquals(fill, pixel(shown, amap, new LatLng(31.26545, 120.49285)));
        assertNotEquals(fill, pixel(shown, amap, new LatLng(31.26565, 120.49350)));
        // The marker is the map library's default pin, read from the assets the app carries; its tip stands on the centroid.
        Point tip = amap.getProjection().toScreenLocation(centroid);
        assertNotEquals(fill, shown.getPixel(tip.x, tip.y - 20));
    }

    private static int pixel(Bitmap shown, AMap amap, LatLng at) {
        Point point = amap.getProjection().toScreenLocation(at);
        return shown.getPixel(point.x, point.y);
    }
}
