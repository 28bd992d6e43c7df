/*
 * Carries a list result: a success flag, a total and a list of RowsBean records. The rows are
 * mostly strings; only the coordinates are typed Object and IsDeleted is an int. All accessors
 * pass values through unchanged and nothing is computed, so a row holds exactly what was set.
 * Fields start at Java defaults, with rows null and total 0 until assigned.
 */
package com.telvodex.xydistrict.bean;

import java.util.List;

public class SSPListBean {
    private boolean success;
    /**
     * total and rows are set separately, so code that walks results should bound loops by
     * rows.size(), not total. With a total of 30 and 10 rows, reading index 10 would throw
     * IndexOutOfBoundsException.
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

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * These rows do not implement Serializable, unlike the rows in PartyNews and UserInfoBean, so
     * as they stand they cannot go through Java object serialization.
     */
    public static class RowsBean {
        private String id;
        private String PApparatus;
        private String PUserId;
        /**
         * PPhoto and PPhotoOp are two separate text fields; setting one leaves the other
         * untouched.
         */
        private String PPhoto;
        private String PPhotoOp;
        private String PLocation;
        /**
         * VersionNo is a String here but an Object in several sibling beans, so values read from
         * different bean types need separate handling.
         */
        private String VersionNo;
        private String TransactionID;
        private String CreateBy;
        private String CreateOn;
        private String UpdateBy;
        private String UpdateOn;
        private String DataLevel;
        /**
         * Latitude and Longitude are Object and may be null, a number or text; check the type
         * before casting.
         */
        private Object Latitude;
        private Object Longitude;
        private int IsDeleted;
        /**
         * PContent is declared last and its accessors close the class; it is plain text with no
         * length or null check.
         */
        private String PContent;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPApparatus() {
            return PApparatus;
        }

        public void setPApparatus(String PApparatus) {
            this.PApparatus = PApparatus;
        }

        public String getPUserId() {
            return PUserId;
        }

        public void setPUserId(String PUserId) {
            this.PUserId = PUserId;
        }

        public String getPPhoto() {
            return PPhoto;
        }

        public void setPPhoto(String PPhoto) {
            this.PPhoto = PPhoto;
        }

        public String getPPhotoOp() {
            return PPhotoOp;
        }

        public void setPPhotoOp(String PPhotoOp) {
            this.PPhotoOp = PPhotoOp;
        }

        public String getPLocation() {
            return PLocation;
        }

        public void setPLocation(String PLocation) {
            this.PLocation = PLocation;
        }

        public String getVersionNo() {
            return VersionNo;
        }

        public void setVersionNo(String VersionNo) {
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

        public String getDataLevel() {
            return DataLevel;
        }

        public void setDataLevel(String DataLevel) {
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

        public String getPContent() {
            return PContent;
        }

        public void setPContent(String PContent) {
            this.PContent = PContent;
        }
    }
}
