/*
 * Holds a list result that carries a message string and a free-form data value besides the success
 * flag, total and rows found in the sibling beans. Every accessor passes its field straight
 * through, with no checks or conversion. Unset fields keep Java defaults: success false, total 0,
 * and message, data and rows null. Each RowsBean holds one record of text fields, with coordinates
 * and ord typed Object, so IsDeleted is the only field in a row declared numeric.
 */
package com.telvodex.xydistrict.bean;

import java.util.List;

public class LogBean {
    private boolean success;
    private String message;
    /**
     * data is typed Object and can hold any value or null, so read it only after checking its
     * runtime type.
     */
    private Object data;
    /**
     * total is not tied to rows: a total of 25 with 10 stored rows is accepted here just as a
     * total of 0 with a non-empty list is.
     */
    private int total;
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

    /**
     * Returns the stored list reference itself, so changes made through it reach every holder of
     * this bean; it is null until setRows is called.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * The accessors follow a different order from the fields, so find members by name, not by
     * position. Each of the twenty fields still has exactly one getter and one setter.
     */
    public static class RowsBean {
        private String id;
        /**
         * WLCompletionTime and WLDate are kept as raw strings; the bean parses no date, so any
         * format check or comparison falls to the code that reads them.
         */
        private String WLCompletionTime;
        private String VersionNo;
        private String TransactionID;
        private String CreateBy;
        private String CreateOn;
        private String UpdateBy;
        private String UpdateOn;
        private String DataLevel;
        /**
         * Longitude and Latitude are Object, so a row may carry null, a number or text; cast only
         * after an instanceof check.
         */
        private Object Longitude;
        private Object Latitude;
        private int IsDeleted;
        private String WLDate;
        private String WLSuperinrtendent;
        private String WLLine;
        private String WLSerialNumber;
        private String WLRemarks;
        /**
         * WLIsItDone is a String rather than a boolean, so a done test has to compare text, and
         * null is a possible value apart from any flag text.
         */
        private String WLIsItDone;
        private String WLHandlingMatters;
        /**
         * ord is Object here, unlike the int in HDListBean rows, so it may be null and its numeric
         * type is not fixed.
         */
        private Object ord;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVersionNo() {
            return VersionNo;
        }

        public void setVersionNo(String VersionNo) {
            this.VersionNo = VersionNo;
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

        public String getTransactionID() {
            return TransactionID;
        }

        public void setTransactionID(String TransactionID) {
            this.TransactionID = TransactionID;
        }

        public int getIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(int IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public String getDataLevel() {
            return DataLevel;
        }

        public void setDataLevel(String DataLevel) {
            this.DataLevel = DataLevel;
        }

        public Object getLongitude() {
            return Longitude;
        }

        public void setLongitude(Object Longitude) {
            this.Longitude = Longitude;
        }

        public Object getLatitude() {
            return Latitude;
        }

        public void setLatitude(Object Latitude) {
            this.Latitude = Latitude;
        }

        public Object getOrd() {
            return ord;
        }

        public void setOrd(Object ord) {
            this.ord = ord;
        }

        public String getWLSerialNumber() {
            return WLSerialNumber;
        }

        public void setWLSerialNumber(String WLSerialNumber) {
            this.WLSerialNumber = WLSerialNumber;
        }

        public String getWLLine() {
            return WLLine;
        }

        public void setWLLine(String WLLine) {
            this.WLLine = WLLine;
        }

        public String getWLSuperinrtendent() {
            return WLSuperinrtendent;
        }

        public void setWLSuperinrtendent(String WLSuperinrtendent) {
            this.WLSuperinrtendent = WLSuperinrtendent;
        }

        public String getWLDate() {
            return WLDate;
        }

        public void setWLDate(String WLDate) {
            this.WLDate = WLDate;
        }

        public String getWLHandlingMatters() {
            return WLHandlingMatters;
        }

        public void setWLHandlingMatters(String WLHandlingMatters) {
            this.WLHandlingMatters = WLHandlingMatters;
        }

        public String getWLIsItDone() {
            return WLIsItDone;
        }

        public void setWLIsItDone(String WLIsItDone) {
            this.WLIsItDone = WLIsItDone;
        }

        public String getWLCompletionTime() {
            return WLCompletionTime;
        }

        public void setWLCompletionTime(String WLCompletionTime) {
            this.WLCompletionTime = WLCompletionTime;
        }

        public String getWLRemarks() {
            return WLRemarks;
        }

        public void setWLRemarks(String WLRemarks) {
            this.WLRemarks = WLRemarks;
        }
    }
}
