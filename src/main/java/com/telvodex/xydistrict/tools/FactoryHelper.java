package com.telvodex.xydistrict.tools;

import com.amap.api.maps2d.model.LatLng;

import java.util.List;

public class FactoryHelper {

    /**
     * 计算多边形的质心坐标，按带符号面积加权各三角形的重心
     * */
    public static LatLng getCenterOfGravityPoint(List<LatLng> mPoints) {
        double area = 0.0;//多边形面积
        double Gx = 0.0, Gy = 0.0;// 重心的x、y
        // Coordinates are taken relative to the first vertex: the products of whole latitudes and
        // longitudes would cancel and leave the centroid metres off.
        double lat0 = mPoints.isEmpty() ? 0 : mPoints.get(0).latitude;
        double lng0 = mPoints.isEmpty() ? 0 : mPoints.get(0).longitude;
        // Index i % size wraps the last step back to the first vertex, closing the polygon.
        for (int i = 1; i <= mPoints.size(); i++) {
            double iLat = mPoints.get(i % mPoints.size()).latitude - lat0;
            double iLng = mPoints.get(i % mPoints.size()).longitude - lng0;
            double nextLat = mPoints.get(i - 1).latitude - lat0;
            double nextLng = mPoints.get(i - 1).longitude - lng0;
            double temp = (iLat * nextLng - iLng * nextLat) / 2.0;
            area += temp;
            Gx += temp * (iLat + nextLat) / 3.0;
            Gy += temp * (iLng + nextLng) / 3.0;
        }
        // Vertex order only flips the sign, which cancels here. Zero area gives NaN or infinity,
        // as with an empty list or collinear points.
        Gx = Gx / area + lat0;
        Gy = Gy / area + lng0;
        return new LatLng(Gx, Gy);
    }
}
