/*
 * Holds one list result in the same envelope as the other list beans: a count, a success flag, a
 * message, an untyped data value and rows. Each RowsBean has the shared bookkeeping fields plus
 * six FOX text fields: FOXCaption, FOXReleaseTime, FOXPicture, FOXContent, FOXAbridge and
 * FOXRemarks. Every accessor simply reads or writes one field with no checks.
 */
package com.telvodex.xydistrict.bean;

import java.util.List;

public class FeatureBean {

    /**
     * Defaults to 0 and is set independently of rows, so it need not equal the number of rows
     * held.
     */
    private int total;
    private boolean success;
    private String message;
    private Object data;
    /**
     * Null until set, so getRows may return null and iterating it unchecked throws
     * NullPointerException.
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
         * Untyped Object, as are Longitude, Latitude and ord; readers must check the runtime type
         * before casting.
         */
        private Object VersionNo;
        private String id;
        private String CreateBy;
        private String CreateOn;
        private String UpdateBy;
        private String UpdateOn;
        private String TransactionID;
        private int IsDeleted;
        private String DataLevel;
        private Object Longitude;
        private Object Latitude;
        /**
         * Unlike FactoryPoiBean, ord is an Object here and this RowsBean is not Comparable, so
         * sorting rows needs a separate Comparator.
         */
        private Object ord;
        private String FOXCaption;
        /**
         * A String, so comparing two release times with String.compareTo orders them by
         * characters, which matches time order only if the text format preserves it.
         */
        private String FOXReleaseTime;
        /**
         * FOXPicture is stored as given, with no check on its form.
         */
        private String FOXPicture;
        private String FOXContent;
        /**
         * FOXAbridge and FOXContent are stored separately; neither is derived from the other.
         */
        private String FOXAbridge;
        private String FOXRemarks;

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
         * Field VersionNo and parameter versionNo differ only by case, so the bare assignment
         * targets the field.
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

        public String getFOXCaption() {
            return FOXCaption;
        }

        /**
         * The parameter shares the field's name, so this is required for the value to reach the
         * field rather than the parameter.
         */
        public void setFOXCaption(String FOXCaption) {
            this.FOXCaption = FOXCaption;
        }

        public String getFOXReleaseTime() {
            return FOXReleaseTime;
        }

        public void setFOXReleaseTime(String FOXReleaseTime) {
            this.FOXReleaseTime = FOXReleaseTime;
        }

        public String getFOXPicture() {
            return FOXPicture;
        }

        public void setFOXPicture(String FOXPicture) {
            this.FOXPicture = FOXPicture;
        }

        public String getFOXContent() {
            return FOXContent;
        }

        public void setFOXContent(String FOXContent) {
            this.FOXContent = FOXContent;
        }

        public String getFOXAbridge() {
            return FOXAbridge;
        }

        public void setFOXAbridge(String FOXAbridge) {
            this.FOXAbridge = FOXAbridge;
        }

        public String getFOXRemarks() {
            return FOXRemarks;
        }

        public void setFOXRemarks(String FOXRemarks) {
            this.FOXRemarks = FOXRemarks;
        }
    }
}
