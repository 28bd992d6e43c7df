/*
 * Drives the snapshot-report screens under Robolectric, from MainActivity's Profile tab through
 * MySSPActivity to AddSSPActivity. A granted permission and a GPS last fix are put in place before
 * the screen opens. The test then runs the LocationService that the screen started, and every
 * Geocoder the service builds is answered by HostGeocoder. Photos come from pickPhotos, and the
 * title's right text sends the report. The saved record is then read back through MySSPActivity,
 * SSPActivity and a direct getpatlist request that carries the logged-in token.
 */
package com.telvodex.xydistrict;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvodex.xydistrict.activity.AddSSPActivity;
import com.telvodex.xydistrict.activity.MainActivity;
import com.telvodex.xydistrict.activity.MySSPActivity;
import com.telvodex.xydistrict.activity.SSPActivity;
import com.telvodex.xydistrict.service.LocationService;
import com.telvodex.xydistrict.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = NewSnapshotTest.HostGeocoder.class)
public class NewSnapshotTest extends AppTestBase {

    /**
     * The same text is what HostGeocoder answers and what the address field and both lists must
     * show, so the assertions only pass if the geocoded line travels unchanged into storage.
     */
    private static final String ADDRESS = "苏州市吴中区香溪路100号";

    /** Job 23 (with 22 and 24): the located address and a photo go into SavePat; the snapshot then shows in MySSPActivity and SSPActivity. */
    @Test
    public void snapshotWithLocationIsSavedAndListed() throws IOException {
        MainActivity main = loggedInMain("admin");
        giveLocationFix();
        AddSSPActivity add = openAdd(main);
        // Robolectric only records a started service and does not run it, so the intent is taken
        // from the activity's shadow and the service is built, created and given one start command
        // (flags 0, start id 1) by hand.
        Intent service = Shadows.shadowOf(add).getNextStartedService();
        assertEquals(LocationService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(LocationService.class, service).create().startCommand(0, 1);
        TextView address = add.findViewById(R.id.ssp_address);
        // This polls the field until the geocoded line arrives, since the fix is handled after the
        // service starts.
        waitFor(() -> ADDRESS.equals(address.getText().toString()));

        pickPhotos(add, "photo.png");
        // The two cells are the one picked photo plus one further cell.
        assertEquals(2, ((GridView) add.findViewById(R.id.dragGridView)).getAdapter().getCount());
        type(add, R.id.sspContent, "井盖缺失");
        click(add, R.id.title_text_right);
        waitFor(() -> { idleFor(200); return add.isFinishing(); });
        assertEquals("上传成功", lastToast());

        JSONObject stored = storedSnapshot();
        // The stored coordinates are compared as strings against the exact values set in
        // giveLocationFix.
        assertEquals("31.2654", stored.getString("Latitude"));
        assertEquals("120.493", stored.getString("Longitude"));
        View row = row(openMine(main).findViewById(R.id.mysppList), 0);
        assertEquals(ADDRESS, ((TextView) row.findViewById(R.id.sspItem_address)).getText().toString());
        assertEquals("井盖缺失", ((TextView) row.findViewById(R.id.sspItem_content)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.sspItem_oneimage).getVisibility());
        // SSPActivity is started directly rather than reached by navigation, and its first row
        // must carry the same address.
        XRecyclerView all = start(SSPActivity.class).findViewById(R.id.sspRecyclerView);
        waitFor(() -> { idleFor(100); return all.getAdapter() != null; });
        assertEquals(ADDRESS, ((TextView) row(all, 0).findViewById(R.id.sspItem_address)).getText().toString());
    }

    /** Job 23: a second pick round answers with the whole selection (A, then A and B); the snapshot saves each photo once. */
    @Test
    public void secondPickKeepsEachPhotoOnce() throws IOException {
        MainActivity main = loggedInMain("admin");
        AddSSPActivity add = openAdd(main);
        pickPhotos(add, "a.png");
        pickPhotos(add, "a.png", "b.png");
        // No content is typed here, and the send is still expected to finish the screen.
        click(add, R.id.title_text_right);
        waitFor(() -> { idleFor(200); return add.isFinishing(); });
        View row = row(openMine(main).findViewById(R.id.mysppList), 0);
        // The second round hands back the first photo again alongside the new one, so two children
        // means it was not added twice.
        assertEquals(2, ((ViewGroup) row.findViewById(R.id.sspItem_layout)).getChildCount());
    }

    /** Job 23: a picked photo that is gone by the time of sending is told as a failed upload. */
    @Test
    public void missingPhotoIsTold() throws IOException {
        AddSSPActivity add = openAdd(loggedInMain("admin"));
        pickPhotos(add, "photo.png");
        // The deletion happens after picking, so the screen still holds the path but the file is
        // absent when the upload reads it.
        new File(add.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo.png").delete();
        click(add, R.id.title_text_right);
        waitFor(() -> "图片上传失败".equals(lastToast()));
    }

    /** The host's location: permission granted, GPS on with a last fix. */
    private static void giveLocationFix() {
        // Both fine and coarse permissions are granted on the application so that the location
        // checks pass.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager shadow = Shadows.shadowOf(manager);
        // Location must be on both globally and for the GPS provider, or the last known fix may
        // not be reported.
        shadow.setLocationEnabled(true);
        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2654);
        fix.setLongitude(120.493);
        // The fix is stamped with the current time rather than left at zero.
        fix.setTime(System.currentTimeMillis());
        shadow.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /**
     * The host's geocoder, knowing the address at the fix. Robolectric's own ShadowGeocoder takes its answer per
     * instance, and LocationService makes a new Geocoder for each fix, out of the test's reach.
     */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // The comparison is an exact double match, so only the coordinates from
            // giveLocationFix resolve. Any other fix gets an empty list, and maxResults is
            // ignored.
            if (latitude != 31.2654 || longitude != 120.493) {
                return Collections.emptyList();
            }
            Address address = new Address(Locale.CHINA);
            address.setAddressLine(0, ADDRESS);
            return Collections.singletonList(address);
        }
    }

    /** The Profile tab's snapshot row; the list once loaded. */
    private static MySSPActivity openMine(MainActivity main) {
        click(main, R.id.mytakephoto);
        MySSPActivity mine = next(main, MySSPActivity.class);
        XRecyclerView list = mine.findViewById(R.id.mysppList);
        // The list counts as loaded once its adapter is set, which is polled in 100 ms idle steps.
        waitFor(() -> { idleFor(100); return list.getAdapter() != null; });
        return mine;
    }

    /** The Profile tab, its snapshot row, then the list's right icon. */
    private static AddSSPActivity openAdd(MainActivity main) {
        // The snapshot row sits on the Profile tab, so the tab is switched before openMine clicks
        // it.
        click(main, R.id.relaMySelf);
        MySSPActivity mine = openMine(main);
        click(mine, R.id.title_img_right);
        return next(mine, AddSSPActivity.class);
    }

    /** The newest of the user's snapshots as the backend stand-in stored it. */
    private static JSONObject storedSnapshot() throws IOException {
        // The request posts the token saved by the login under auth_user, so it lists the
        // logged-in user's snapshots.
        Request request = new Request.Builder().url("http://203.0.113.10:8080/XiangXi/DefaultHandler.ashx?method=getpatlist")
                .post(new FormBody.Builder().add("auth_user", SPUtils.getString("token")).build()).build();
        // Try-with-resources closes the response body after it is read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The first entry of rows is taken.
            return JSON.parseObject(response.body().string()).getJSONArray("rows").getJSONObject(0);
        }
    }
}
