/*
 * Holds a list result: a success flag, a total count and a list of RowsBean rows, each row a flat
 * record of text, coordinate and counter fields. Nothing here checks or derives a value. Every
 * getter returns its field as stored, and every setter overwrites it, so whatever fills the bean
 * decides what callers see. Until a setter runs, success is false, total is 0 and rows is null, as
 * Java defaults give.
 */
package com.telvodex.xydistrict.bean;

import java.util.List;

public class HDListBean {
    private boolean success;
    /**
     * total is stored separately from rows, so it need not equal rows.size(). For example, a total
     * of 42 can sit beside a list of 10 rows, so loops should be bounded by the list size, not by
     * total.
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
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this bean; it returns null when setRows was never called or was given null.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Each row is a plain holder: its String and Object fields stay null and its numeric fields
     * stay 0 until set. Field names keep their exact spelling and capitals and the accessor names
     * repeat them, so any code that matches by name depends on that spelling.
     */
    public static class RowsBean {
        private String id;
        private String AICaption;
        private String AIContent;
        private String AISuperinrtendent;
        private String AIReleaseTime;
        /**
         * VersionNo is typed Object, so any value can be stored in it; check its runtime type
         * before casting.
         */
        private Object VersionNo;
        private String TransactionID;
        private String CreateBy;
        private String CreateOn;
        private String UpdateBy;
        private String UpdateOn;
        private String DataLevel;
        /**
         * Latitude and Longitude are primitive doubles, so an unset coordinate reads 0.0 and
         * cannot be told apart from a real zero; the other beans keep coordinates as Object, which
         * can stay null.
         */
        private double Latitude;
        private double Longitude;
        /**
         * IsDeleted is an int, not a boolean, and the bean gives no meaning to its values and
         * filters no rows by it.
         */
        private int IsDeleted;
        /**
         * ord defaults to 0 and nothing here sorts rows by it; rows keep the order of the list as
         * stored.
         */
        private int ord;
        private String AIActivePicture;
        private String AICommonModeOfContact;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAICaption() {
            return AICaption;
        }

        public void setAICaption(String AICaption) {
            this.AICaption = AICaption;
        }

        public String getAIContent() {
            return AIContent;
        }

        public void setAIContent(String AIContent) {
            this.AIContent = AIContent;
        }

        public String getAISuperinrtendent() {
            return AISuperinrtendent;
        }

        public void setAISuperinrtendent(String AISuperinrtendent) {
            this.AISuperinrtendent = AISuperinrtendent;
        }

        public String getAIReleaseTime() {
            return AIReleaseTime;
        }

        public void setAIReleaseTime(String AIReleaseTime) {
            this.AIReleaseTime = AIReleaseTime;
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

        public String getDataLevel() {
            return DataLevel;
        }

        public void setDataLevel(String DataLevel) {
            this.DataLevel = DataLevel;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double Latitude) {
            this.Latitude = Latitude;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double Longitude) {
            this.Longitude = Longitude;
        }

        public int getIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(int IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public int getOrd() {
            return ord;
        }

        public void setOrd(int ord) {
            this.ord = ord;
        }

        public String getAIActivePicture() {
            return AIActivePicture;
        }

        public void setAIActivePicture(String AIActivePicture) {
            this.AIActivePicture = AIActivePicture;
        }

        public String getAICommonModeOfContact() {
            return AICommonModeOfContact;
        }

        public void setAICommonModeOfContact(String AICommonModeOfContact) {
            this.AICommonModeOfContact = AICommonModeOfContact;
        }
    }
}
