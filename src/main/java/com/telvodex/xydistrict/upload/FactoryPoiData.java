/*
 * Holds the search text sent when looking up a factory area's coordinates.
 */
package com.telvodex.xydistrict.upload;

/**
 * 厂区坐标查询条件。
 */
public class FactoryPoiData {
    private String search;//厂区地址

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
