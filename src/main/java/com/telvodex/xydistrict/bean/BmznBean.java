/*
 * Holds one list result: a total count, a success flag, a message, an untyped data value and the
 * rows, where each RowsBean carries bookkeeping fields such as creator, timestamps and a deletion
 * flag plus four GTA text fields. Accessors only read and write fields; nothing is checked or
 * derived.
 */
package com.telvodex.xydistrict.bean;

import java.util.List;

public class BmznBean {

    /**
     * Fields keep Java defaults until set: total is 0, success is false, and message, data and
     * rows are null, so callers must check getRows for null before iterating.
     */
    private int total;
    private boolean success;
    private String message;
    /**
     * Typed as Object, so any value can be stored and readers must check its type before casting.
     */
    private Object data;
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * VersionNo, Longitude, Latitude and ord are untyped Objects here, unlike the String and
         * int fields beside them.
         */
        private Object VersionNo;
        private String id;
        private String CreateBy;
        /**
         * CreateOn and UpdateOn are Strings, so no date parsing or ordering happens here.
         */
        private String CreateOn;
        private String UpdateBy;
        private String UpdateOn;
        private String TransactionID;
        /**
         * An int, so a value that was never set reads as 0.
         */
        private int IsDeleted;
        private String DataLevel;
        private Object Longitude;
        private Object Latitude;
        private Object ord;
        /**
         * The four GTA fields are plain Strings with no format or length check in this class.
         */
        private String GTACategory;
        private String GTAWorkContent;
        private String GTARequiredMaterials;
        private String GTAProceduralProcedure;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getVersionNo() {
            return VersionNo;
        }

        /**
         * The parameter differs from the field only by case, and Java names are case-sensitive, so
         * VersionNo = versionNo assigns the field without needing this.
         */
        public void setVersionNo(Object versionNo) {
            VersionNo = versionNo;
        }

        public String getCreateBy() {
            return CreateBy;
        }

        public void setCreateBy(String createBy) {
            CreateBy = createBy;
        }

        public String getCreateOn() {
            return CreateOn;
        }

        public void setCreateOn(String createOn) {
            CreateOn = createOn;
        }

        public String getUpdateBy() {
            return UpdateBy;
        }

        public void setUpdateBy(String updateBy) {
            UpdateBy = updateBy;
        }

        public String getUpdateOn() {
            return UpdateOn;
        }

        public void setUpdateOn(String updateOn) {
            UpdateOn = updateOn;
        }

        public String getTransactionID() {
            return TransactionID;
        }

        public void setTransactionID(String transactionID) {
            TransactionID = transactionID;
        }

        public int getIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(int isDeleted) {
            IsDeleted = isDeleted;
        }

        public String getDataLevel() {
            return DataLevel;
        }

        public void setDataLevel(String dataLevel) {
            DataLevel = dataLevel;
        }

        public Object getLongitude() {
            return Longitude;
        }

        public void setLongitude(Object longitude) {
            Longitude = longitude;
        }

        public Object getLatitude() {
            return Latitude;
        }

        public void setLatitude(Object latitude) {
            Latitude = latitude;
        }

        public Object getOrd() {
            return ord;
        }

        public void setOrd(Object ord) {
            this.ord = ord;
        }

        public String getGTACategory() {
            return GTACategory;
        }

        /**
         * Here the parameter has the same name as the field, so this is required; without it the
         * parameter would be assigned to itself and the field would stay null.
         */
        public void setGTACategory(String GTACategory) {
            this.GTACategory = GTACategory;
        }

        public String getGTAWorkContent() {
            return GTAWorkContent;
        }

        public void setGTAWorkContent(String GTAWorkContent) {
            this.GTAWorkContent = GTAWorkContent;
        }

        public String getGTARequiredMaterials() {
            return GTARequiredMaterials;
        }

        public void setGTARequiredMaterials(String GTARequiredMaterials) {
            this.GTARequiredMaterials = GTARequiredMaterials;
        }

        public String getGTAProceduralProcedure() {
            return GTAProceduralProcedure;
        }

        public void setGTAProceduralProcedure(String GTAProceduralProcedure) {
            this.GTAProceduralProcedure = GTAProceduralProcedure;
        }
    }
}
