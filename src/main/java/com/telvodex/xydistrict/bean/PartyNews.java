/*
 * Wraps a list result with a success flag, a total count and a list of RowsBean records, whose
 * fields are mostly text plus several Object slots. The accessors store and return values
 * unchanged, with no validation. Only RowsBean implements Serializable. A single row can therefore
 * be written with Java serialization, but the outer PartyNews object cannot, because it does not
 * implement the interface.
 */
package com.telvodex.xydistrict.bean;

import java.io.Serializable;
import java.util.List;

public class PartyNews {

    private boolean success;
    private int total;
    private List<RowsBean> rows;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the held list itself; it is null until setRows runs, and edits to the returned list
     * change this object.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing
     * or retyping a field makes rows written before the change fail to read back. Serializing a
     * row also needs every non-null Object field to hold a Serializable value, or writing throws
     * NotSerializableException.
     */
    public static class RowsBean implements Serializable{
        private String id;
        private String PNMCaption;
        private String PNMContent;
        private String PNMAuthor;
        private String PNMReleaseTime;
        private String PNMCategory;
        /**
         * PNMPicture is plain text, and its accessors sit at the end of the class, after those for
         * Polygon.
         */
        private String PNMPicture;
        private Object VersionNo;
        private String TransactionID;
        private String CreateBy;
        private String CreateOn;
        private String UpdateBy;
        private String UpdateOn;
        /**
         * DataLevel, Latitude and Longitude are Object here, while other beans use String or
         * double for the same names, so casts written for one bean type do not carry over to this
         * one.
         */
        private Object DataLevel;
        private Object Latitude;
        private Object Longitude;
        /**
         * Polyline and Polygon are untyped, and the bean neither parses nor checks their contents.
         */
        private Object Polyline;
        private Object Polygon;
        /**
         * IsDeleted is a primitive int, so a row built without it reads 0.
         */
        private int IsDeleted;
        /**
         * ord is Object and can stay null; nothing here orders rows by it.
         */
        private Object ord;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPNMCaption() {
            return PNMCaption;
        }

        public void setPNMCaption(String PNMCaption) {
            this.PNMCaption = PNMCaption;
        }

        public String getPNMContent() {
            return PNMContent;
        }

        public void setPNMContent(String PNMContent) {
            this.PNMContent = PNMContent;
        }

        public String getPNMAuthor() {
            return PNMAuthor;
        }

        public void setPNMAuthor(String PNMAuthor) {
            this.PNMAuthor = PNMAuthor;
        }

        public String getPNMReleaseTime() {
            return PNMReleaseTime;
        }

        public void setPNMReleaseTime(String PNMReleaseTime) {
            this.PNMReleaseTime = PNMReleaseTime;
        }

        public String getPNMCategory() {
            return PNMCategory;
        }

        public void setPNMCategory(String PNMCategory) {
            this.PNMCategory = PNMCategory;
        }

        public Object getVersionNo() {
            return VersionNo;
        }

        public void setVersionNo(Object VersionNo) {
            this.VersionNo = VersionNo;
        }

        public String getTransactionID() {
            return TransactionID;
        }

        public void setTransactionID(String TransactionID) {
            this.TransactionID = TransactionID;
        }

        public String getCreateBy() {
            return CreateBy;
        }

        public void setCreateBy(String CreateBy) {
            this.CreateBy = CreateBy;
        }

        public String getCreateOn() {
            return CreateOn;
        }

        public void setCreateOn(String CreateOn) {
            this.CreateOn = CreateOn;
        }

        public String getUpdateBy() {
            return UpdateBy;
        }

        public void setUpdateBy(String UpdateBy) {
            this.UpdateBy = UpdateBy;
        }

        public String getUpdateOn() {
            return UpdateOn;
        }

        public void setUpdateOn(String UpdateOn) {
            this.UpdateOn = UpdateOn;
        }

        public Object getDataLevel() {
            return DataLevel;
        }

        public void setDataLevel(Object DataLevel) {
            this.DataLevel = DataLevel;
        }

        public Object getLatitude() {
            return Latitude;
        }

        public void setLatitude(Object Latitude) {
            this.Latitude = Latitude;
        }

        public Object getLongitude() {
            return Longitude;
        }

        public void setLongitude(Object Longitude) {
            this.Longitude = Longitude;
        }

        public int getIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(int IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public Object getOrd() {
            return ord;
        }

        public void setOrd(Object ord) {
            this.ord = ord;
        }

        public Object getPolyline() {
            return Polyline;
        }

        public void setPolyline(Object Polyline) {
            this.Polyline = Polyline;
        }

        public Object getPolygon() {
            return Polygon;
        }

        public void setPolygon(Object Polygon) {
            this.Polygon = Polygon;
        }

        public String getPNMPicture() {
            return PNMPicture;
        }

        public void setPNMPicture(String PNMPicture) {
            this.PNMPicture = PNMPicture;
        }
    }
}
