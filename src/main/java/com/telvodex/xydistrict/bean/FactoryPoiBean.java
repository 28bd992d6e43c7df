/*
 * Holds a list of point records: a success flag, a total and rows, each row carrying POIAddress
 * text, String latitude and longitude, bookkeeping fields and an int ord. RowsBean is Comparable
 * on ord, so a list of rows can be put into ascending ord order with Collections.sort.
 */
package com.telvodex.xydistrict.bean;

import java.util.List;

public class FactoryPoiBean {

    private boolean success;
    private int total;
    /**
     * Unlike the other list beans in this package, this envelope has no message or data field.
     */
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

    public static class RowsBean implements Comparable<RowsBean> {

        private String id;
        private String POIAddress;
        private String VersionNo;
        private String TransactionID;
        private String CreateBy;
        private String CreateOn;
        private String UpdateBy;
        private String UpdateOn;
        private String DataLevel;
        /**
         * Latitude and Longitude are Strings here, so numeric use needs parsing first; nothing
         * checks that they hold numbers.
         */
        private String Latitude;
        private String Longitude;
        private int IsDeleted;
        /**
         * An int, so a row with no ord set sorts as 0, ahead of any row with a positive ord.
         */
        private int ord;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPOIAddress() {
            return POIAddress;
        }

        public void setPOIAddress(String POIAddress) {
            this.POIAddress = POIAddress;
        }

        public String getVersionNo() {
            return VersionNo;
        }

        public void setVersionNo(String versionNo) {
            VersionNo = versionNo;
        }

        public String getTransactionID() {
            return TransactionID;
        }

        public void setTransactionID(String transactionID) {
            TransactionID = transactionID;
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

        public String getDataLevel() {
            return DataLevel;
        }

        public void setDataLevel(String dataLevel) {
            DataLevel = dataLevel;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String latitude) {
            Latitude = latitude;
        }

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String longitude) {
            Longitude = longitude;
        }

        public int getIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(int isDeleted) {
            IsDeleted = isDeleted;
        }

        public int getOrd() {
            return ord;
        }

        public void setOrd(int ord) {
            this.ord = ord;
        }

        @Override
        public int compareTo(RowsBean bean) {
            // Boxing both values and calling Integer.compareTo gives the correct sign for any two
            // ints, where subtracting could overflow, e.g. Integer.MIN_VALUE minus 1 wraps to a
            // large positive number.
            Integer s1 = new Integer(this.getOrd());
            // A null argument throws NullPointerException at bean.getOrd().
            Integer s2 = new Integer(bean.getOrd());
            // Rows with ord 2 and 5 give a negative result, so 2 sorts first; equal ords give 0,
            // and since Collections.sort is stable, such rows keep their incoming order.
            return s1.compareTo(s2);
        }
    }
}
