/*
 * Wraps a list response: a total count, a success flag, a message, an untyped data slot and a list
 * of RowsBean items, each reachable only through plain getters and setters. Nothing ties total to
 * the size of rows, and nothing checks success before rows are read, so callers decide how these
 * fields relate. RowsBean carries the shared record columns plus a set of A-prefixed text columns,
 * all stored as given.
 */
package com.telvodex.xydistrict.bean;

import java.util.List;

public class WorkBean {

    /**
     * Independent of rows: setting total to 5 while rows holds 2 items leaves both values exactly
     * as set; it defaults to 0.
     */
    private int total;
    /**
     * Starts false, so an object whose setter was never called reads as unsuccessful.
     */
    private boolean success;
    /**
     * Typed as Object, so it may hold any value or null; callers must check its runtime type
     * before casting.
     */
    private Object data;
    private String message;
    /**
     * Null until setRows is called, so getRows can return null rather than an empty list; code
     * that iterates it must check first.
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

    /**
     * Stores the caller's list reference without copying it, so later changes to that list, or to
     * the one returned by getRows, show through this object.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested row type with no link back to the enclosing WorkBean, so rows can be built and
     * passed around on their own.
     */
    public static class RowsBean {

        private String id;
        private Object VersionNo;
        private String CreateBy;
        private String CreateOn;
        private String UpdateBy;
        private String UpdateOn;
        private String TransactionID;
        private int IsDeleted;
        private String DataLevel;
        /**
         * Coordinates and ord are Object here, unlike the String and int fields in VideoListBean,
         * so the stored type depends on what was set.
         */
        private Object Longitude;
        private Object Latitude;
        private Object ord;
        private String ACaption;
        private String AContent;
        private String AAuthor;
        /**
         * The delivery date is plain text; nothing here parses or orders it.
         */
        private String ANotificationDeliveryDate;
        private String ANotifyingTheSendingObject;
        private String ARemarks;
        private String AAbridge;
        /**
         * Stored as a single String and returned unchanged, whatever form the picture value takes.
         */
        private String APicture;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getVersionNo() {
            return VersionNo;
        }

        public void setVersionNo(Object VersionNo) {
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

        public String getACaption() {
            return ACaption;
        }

        public void setACaption(String ACaption) {
            this.ACaption = ACaption;
        }

        public String getAContent() {
            return AContent;
        }

        public void setAContent(String AContent) {
            this.AContent = AContent;
        }

        public String getAAuthor() {
            return AAuthor;
        }

        public void setAAuthor(String AAuthor) {
            this.AAuthor = AAuthor;
        }

        public String getANotificationDeliveryDate() {
            return ANotificationDeliveryDate;
        }

        public void setANotificationDeliveryDate(String ANotificationDeliveryDate) {
            this.ANotificationDeliveryDate = ANotificationDeliveryDate;
        }

        public String getANotifyingTheSendingObject() {
            return ANotifyingTheSendingObject;
        }

        public void setANotifyingTheSendingObject(String ANotifyingTheSendingObject) {
            this.ANotifyingTheSendingObject = ANotifyingTheSendingObject;
        }

        public String getARemarks() {
            return ARemarks;
        }

        public void setARemarks(String ARemarks) {
            this.ARemarks = ARemarks;
        }

        public String getAAbridge() {
            return AAbridge;
        }

        public void setAAbridge(String AAbridge) {
            this.AAbridge = AAbridge;
        }

        public String getAPicture() {
            return APicture;
        }

        public void setAPicture(String APicture) {
            this.APicture = APicture;
        }
    }
}
