/*
 * Shows a 2D AMap with the user's live position and draws a factory area looked up by the
 * "address" extra. onCreate forwards to MapView; initView then reads the extra, init and setUpMap
 * set the zoom and location layer, and initData posts the search with the stored token. The
 * reply's rows are sorted, turned into LatLng points and drawn by drawFactory as a polygon with a
 * marker at its center. Positioning runs through LocationSource: the map calls activate, which
 * starts one AMapLocationClient that feeds onLocationChanged, and deactivate, which onPause also
 * calls, stops and drops that client.
 */
package com.telvodex.xydistrict.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.PolygonOptions;
import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.base.BaseActivity;
import com.telvodex.xydistrict.bean.FactoryPoiBean;
import com.telvodex.xydistrict.okhttp.PostTask;
import com.telvodex.xydistrict.okhttp.ResultListener;
import com.telvodex.xydistrict.tools.FactoryHelper;
import com.telvodex.xydistrict.upload.FactoryPoiData;
import com.telvodex.xydistrict.utils.SPUtils;
import com.telvodex.xydistrict.utils.ToastUtil;
import com.telvodex.xydistrict.utils.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.FormBody;

public class MapActivity extends BaseActivity implements LocationSource, AMapLocationListener {
    MapView mMapView;
    ImageView titleImgLeft;
    TextView title;
    ImageView titleImgRight;
    RelativeLayout titleLayout;

    private AMap aMap;
    /**
     * Set by activate and cleared by deactivate; while it is null, incoming fixes are ignored.
     */
    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private String address;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivty_map);
        ButterKnife.bind(this);
        // This call comes before initView because init uses getMap on this MapView.
        mMapView.onCreate(savedInstanceState);// 此方法必须调用 显示地图
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        title.setText("地图");
        titleImgLeft.setImageResource(R.mipmap.img_back);
        titleImgLeft.setVisibility(View.VISIBLE);
        address = getIntent().getStringExtra("address");
        //初始化地图控制器对象
        init();
    }

    @Override
    public void initListener() {

    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        // The null check lets init run setUpMap only once per activity instance; zoom 17 holds
        // until drawFactory moves the camera to the factory at zoom 19.
        if (aMap == null) {
            aMap = mMapView.getMap();
            aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
            setUpMap();

        }
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.location_marker));// 设置小蓝点的图标
        myLocationStyle.strokeColor(Color.BLACK);// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));// 设置圆形的填充颜色
        myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
        // The dot follows the device without moving the camera, so location fixes do not undo the
        // camera move in drawFactory.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW_NO_CENTER);
        aMap.setMyLocationStyle(myLocationStyle);
        // Registering this class makes the map call activate and deactivate to start and stop
        // positioning.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

    }

    @Override
    public void initData() {
        //查询厂区经纬度
        FactoryPoiData factoryData = new FactoryPoiData();
        factoryData.setSearch(address);
        // The search text is the address from the intent, sent as JSON in "data"; auth_user
        // carries the token that LoginActivity stored.
        new PostTask<>(this, FactoryPoiBean.class, "http://203.0.113.10:8080/XiangXi/DefaultHandler.ashx?method=getPoiList", new FormBody.Builder()
                .add("data", JSON.toJSONString(factoryData))
                .add("auth_user", SPUtils.getString("token"))
                .build(), true, new ResultListener<FactoryPoiBean>() {
            @Override
            public void error(int errorCode) {
                ToastUtil.shortToast("网络状态不佳");
            }

            @Override
            public void succ(FactoryPoiBean factoryPoiBean) {
                List<LatLng> mList = new ArrayList<>();
                List<FactoryPoiBean.RowsBean> rowSortList=new ArrayList<>();
                // With no rows, nothing is drawn and the map keeps its initial camera.
                if (factoryPoiBean.getRows().size() > 0) {
                    //先对数据进行排序处理
                    for (int j = 0; j < factoryPoiBean.getRows().size(); j++) {
                        rowSortList.add(factoryPoiBean.getRows().get(j));//数据预处理
                    }
                    // The order comes from RowsBean's own comparison and becomes the order of the
                    // polygon's vertices, so it decides the outline's shape.
                    Collections.sort(rowSortList);//升序

                    for (int i = 0; i < rowSortList.size(); i++) {
                        // Rows missing either coordinate are skipped; a value that passes
                        // Util.isContent but is not a number makes Double.valueOf throw
                        // NumberFormatException.
                        if (Util.isContent(rowSortList.get(i).getLatitude())) {
                            if (Util.isContent(rowSortList.get(i).getLongitude())) {
                                mList.add(new LatLng(Double.valueOf(rowSortList.get(i).getLatitude()), Double.valueOf(rowSortList.get(i).getLongitude())));
                            }
                        }
                    }
                    /**
                     * 根据经纬度绘制多边形
                     */
                    drawFactory(mList);
                }
            }
        }).execute();
    }

    /**
     * 标识厂区
     */
    private void drawFactory(List<LatLng> mList) {
        // Vertices are added in list order, and the polygon is closed from the last vertex back to
        // the first.
        PolygonOptions polygonOptions = new PolygonOptions();
        for (LatLng entity : mList) {
            polygonOptions.add(entity);
        }
        // The stroke is 15 px of near-black at alpha 50 of 255, so mostly transparent; the fill
        // uses R.color.titlebg.
        polygonOptions.strokeWidth(15).strokeColor(Color.argb(50, 1, 1, 1)).fillColor(getResources().getColor(R.color.titlebg));
        aMap.addPolygon(polygonOptions);
        // The marker and the zoom-19 camera both sit on the point FactoryHelper derives from the
        // same vertices.
        LatLng centerPoint = FactoryHelper.getCenterOfGravityPoint(mList);
        aMap.addMarker(new MarkerOptions().position(centerPoint));
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(centerPoint, 19));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();//销毁地图
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();//重新绘制加载地图
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();//暂停地图绘制
        // Stopping positioning here releases the location client while the screen is hidden.
        deactivate();//停止定位
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);//save地图当前的状态
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (mListener != null && aMapLocation != null) {
            // Error code 0 means a valid fix, which goes to the blue dot; any other code is only
            // logged.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
            } else {
                Log.e("AmapErr", "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        //激活定位
        mListener = onLocationChangedListener;
        // The client is created and started only once; while it exists, further activate calls
        // just replace mListener.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            // 设置高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();// 启动定位
        }
    }

    @Override
    public void deactivate() {
        //停止定位
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            // After stopLocation the client is destroyed and set to null, so the next activate
            // builds a new one.
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }


    /**
     * Ends this activity; onPause then stops positioning.
     */
    public void onViewClicked() {
        finish();
    }
}
