/*
 * Wraps a list response of RowsBean records with a total count and a success flag, exposing each
 * through plain getters and setters. Unlike WorkBean in the same package, it has no message or
 * data fields. RowsBean holds the shared record columns plus BR-prefixed text columns. Its
 * accessors are declared in a different order from its fields, which has no effect on behaviour.
 */
package com.telvodex.xydistrict.bean;

import java.util.List;

public class YYInfoBean {

    /**
     * Not derived from rows; an unset total stays 0 whatever the list holds.
     */
    private int total;
    /**
     * Defaults to false until set.
     */
    private boolean success;
    /**
     * Null until setRows is called; setRows keeps the given list reference, so outside changes to
     * that list are seen here.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested row type, usable without a YYInfoBean instance.
     */
    public static class RowsBean {

        private String id;
        private Object VersionNo;
        private String CreateBy;
        private String CreateOn;
        private String UpdateBy;
        private String UpdateOn;
        private String TransactionID;
        /**
         * An int defaulting to 0 with no range check.
         */
        private int IsDeleted;
        /**
         * DataLevel is an Object in this row type but a String in WorkBean.RowsBean and in
         * VideoListBean's nested classes, so logic shared across them must convert it.
         */
        private Object DataLevel;
        private Object Longitude;
        private Object Latitude;
        private String BRName;
        private String BRIdNumber;
        /**
         * Both timestamps are held as text with no parsing, so comparing creation time with hall
         * acceptance time requires the caller to interpret the strings.
         */
        private String BRCreationTime;
        private String BRHallAcceptanceTime;
        private String BRBackwardness;
        private String BRBanking;
        private String BRAttendant;
        private String BRBooth;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBRBanking() {
            return BRBanking;
        }

        public void setBRBanking(String BRBanking) {
            this.BRBanking = BRBanking;
        }

        public String getBRAttendant() {
            return BRAttendant;
        }

        public void setBRAttendant(String BRAttendant) {
            this.BRAttendant = BRAttendant;
        }

        public String getBRName() {
            return BRName;
        }

        public void setBRName(String BRName) {
            this.BRName = BRName;
        }

        public String getBRIdNumber() {
            return BRIdNumber;
        }

        public void setBRIdNumber(String BRIdNumber) {
            this.BRIdNumber = BRIdNumber;
        }

        public String getBRBooth() {
            return BRBooth;
        }

        public void setBRBooth(String BRBooth) {
            this.BRBooth = BRBooth;
        }

        public String getBRCreationTime() {
            return BRCreationTime;
        }

        public void setBRCreationTime(String BRCreationTime) {
            this.BRCreationTime = BRCreationTime;
        }

        public String getBRHallAcceptanceTime() {
            return BRHallAcceptanceTime;
        }

        public void setBRHallAcceptanceTime(String BRHallAcceptanceTime) {
            this.BRHallAcceptanceTime = BRHallAcceptanceTime;
        }

        public String getBRBackwardness() {
            return BRBackwardness;
        }

        public void setBRBackwardness(String BRBackwardness) {
            this.BRBackwardness = BRBackwardness;
        }

        /**
         * Returned as the raw Object that was stored, so callers must check its runtime type
         * before casting.
         */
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
    }
}
