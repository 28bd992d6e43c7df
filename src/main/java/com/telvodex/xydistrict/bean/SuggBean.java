/*
 * Represents a list result with a success flag, a total and a list of RowsBean records. Most row
 * fields, including the RT-prefixed ones, are typed Object, so a row can carry nulls or values of
 * any runtime type. Only id, TransactionID, the create and update fields and RTContent are
 * strings, and IsDeleted is an int. Accessors store and return values as given, without
 * conversion, so type checks fall to whoever reads a row.
 */
package com.telvodex.xydistrict.bean;

import java.util.List;

public class SuggBean {
    private boolean success;
    /**
     * total defaults to 0 and is never compared with rows, so a caller must not assume that total
     * equals rows.size().
     */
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
     * Returns the stored list reference, which is null until set; changes made through it alter
     * this bean's rows.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Each of the twenty-five fields has one getter and one setter. No setter rejects null, so any
     * field may be null when read, except IsDeleted, which reads 0 when unset.
     */
    public static class RowsBean {
        private String id;
        private Object RTName;
        private Object RTIdNumber;
        private Object RTBooth;
        /**
         * RTCreationTime and RTProcessingDate are Object, not a date type. The bean does no
         * parsing, and their values may be text, numbers or null.
         */
        private Object RTCreationTime;
        private Object RTBackwardness;
        private Object RTDiscern;
        private Object VersionNo;
        private String TransactionID;
        private String CreateBy;
        private String CreateOn;
        private String UpdateBy;
        private String UpdateOn;
        private Object DataLevel;
        private Object Latitude;
        private Object Longitude;
        /**
         * IsDeleted is the only primitive field in a row, so a row built without it reads 0.
         */
        private int IsDeleted;
        /**
         * RTCaption is Object while RTContent is String. RTContent can be used as text directly,
         * but RTCaption needs a type check before any cast.
         */
        private Object RTCaption;
        private String RTContent;
        private Object RTTarget;
        private Object RTProcessingPerson;
        private Object RTProcessingDate;
        private Object ord;
        /**
         * Polyline and Polygon hold whatever value is set, with no shape or format check.
         */
        private Object Polyline;
        private Object Polygon;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getRTName() {
            return RTName;
        }

        public void setRTName(Object RTName) {
            this.RTName = RTName;
        }

        public Object getRTIdNumber() {
            return RTIdNumber;
        }

        public void setRTIdNumber(Object RTIdNumber) {
            this.RTIdNumber = RTIdNumber;
        }

        public Object getRTBooth() {
            return RTBooth;
        }

        public void setRTBooth(Object RTBooth) {
            this.RTBooth = RTBooth;
        }

        public Object getRTCreationTime() {
            return RTCreationTime;
        }

        public void setRTCreationTime(Object RTCreationTime) {
            this.RTCreationTime = RTCreationTime;
        }

        public Object getRTBackwardness() {
            return RTBackwardness;
        }

        public void setRTBackwardness(Object RTBackwardness) {
            this.RTBackwardness = RTBackwardness;
        }

        public Object getRTDiscern() {
            return RTDiscern;
        }

        public void setRTDiscern(Object RTDiscern) {
            this.RTDiscern = RTDiscern;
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

        public Object getRTCaption() {
            return RTCaption;
        }

        public void setRTCaption(Object RTCaption) {
            this.RTCaption = RTCaption;
        }

        public String getRTContent() {
            return RTContent;
        }

        public void setRTContent(String RTContent) {
            this.RTContent = RTContent;
        }

        public Object getRTTarget() {
            return RTTarget;
        }

        public void setRTTarget(Object RTTarget) {
            this.RTTarget = RTTarget;
        }

        public Object getRTProcessingPerson() {
            return RTProcessingPerson;
        }

        public void setRTProcessingPerson(Object RTProcessingPerson) {
            this.RTProcessingPerson = RTProcessingPerson;
        }

        public Object getRTProcessingDate() {
            return RTProcessingDate;
        }

        public void setRTProcessingDate(Object RTProcessingDate) {
            this.RTProcessingDate = RTProcessingDate;
        }

        public Object getOrd() {
            return ord;
        }

        public void setOrd(Object ord) {
            this.ord = ord;
        }

        /**
         * Returns the stored value as is, which may be null or any runtime type.
         */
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
    }
}
