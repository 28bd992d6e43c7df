/*
 * Holds a list result of rows: a success flag, a total count and a list of RowsBean records. Both
 * the wrapper and each row implement Serializable, so a whole result can be written with Java
 * object serialization. That works only if every non-null Object field holds a Serializable value
 * and the list passed to setRows is itself Serializable. Every accessor stores or returns its
 * field unchanged, and nothing is checked or derived.
 */
package com.telvodex.xydistrict.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from this class's structure.
 * Changing its fields changes that value, and copies serialized before the change can then no
 * longer be read.
 */
public class UserInfoBean implements Serializable {
    private boolean success;
    /**
     * total and rows are independent: a total of 1 does not guarantee that rows holds one element,
     * or even that rows is non-null.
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
     * Returns the stored list itself, so callers that modify it change this bean and also what a
     * later serialization writes.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Serializable on its own, so a single row can be serialized without the wrapper. Its
     * serialVersionUID is likewise computed from its own fields.
     */
    public static class RowsBean implements Serializable {
        private String id;
        /**
         * UILoginName, UICode and UICustomerType are the only UI fields typed String; every other
         * UI field is Object.
         */
        private String UILoginName;
        private String UICode;
        private String UICustomerType;
        private Object UIUserLevel;
        private Object VersionNo;
        /**
         * TransactionID, CreateBy and CreateOn are Object in this row but String in the sibling
         * beans, so code reading them as text must check the type first.
         */
        private Object TransactionID;
        private Object CreateBy;
        private Object CreateOn;
        /**
         * UpdateBy and UpdateOn stay String, unlike CreateBy and CreateOn above.
         */
        private String UpdateBy;
        private String UpdateOn;
        private String DataLevel;
        private Object Latitude;
        private Object Longitude;
        /**
         * IsDeleted is an Object here rather than an int, so it may be null. Unboxing a null value
         * throws NullPointerException, so check for null before treating it as a number.
         */
        private Object IsDeleted;
        private Object UIBackwardness;
        private Object UINickname;
        private Object UIRealName;
        /**
         * UIHeadPortrait and UIPhoto are separate Object fields, and the bean does not link one to
         * the other.
         */
        private Object UIHeadPortrait;
        private Object UISubordinateDepartment;
        private Object UIBooth;
        private Object UIPhoto;
        private Object ord;
        /**
         * Polyline and Polygon, like every other Object field, must be null or hold Serializable
         * values for the row to serialize.
         */
        private Object Polyline;
        private Object Polygon;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUILoginName() {
            return UILoginName;
        }

        public void setUILoginName(String UILoginName) {
            this.UILoginName = UILoginName;
        }

        public String getUICode() {
            return UICode;
        }

        public void setUICode(String UICode) {
            this.UICode = UICode;
        }

        public String getUICustomerType() {
            return UICustomerType;
        }

        public void setUICustomerType(String UICustomerType) {
            this.UICustomerType = UICustomerType;
        }

        public Object getUIUserLevel() {
            return UIUserLevel;
        }

        public void setUIUserLevel(Object UIUserLevel) {
            this.UIUserLevel = UIUserLevel;
        }

        public Object getVersionNo() {
            return VersionNo;
        }

        public void setVersionNo(Object VersionNo) {
            this.VersionNo = VersionNo;
        }

        public Object getTransactionID() {
            return TransactionID;
        }

        public void setTransactionID(Object TransactionID) {
            this.TransactionID = TransactionID;
        }

        public Object getCreateBy() {
            return CreateBy;
        }

        public void setCreateBy(Object CreateBy) {
            this.CreateBy = CreateBy;
        }

        public Object getCreateOn() {
            return CreateOn;
        }

        public void setCreateOn(Object CreateOn) {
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

        public Object getIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(Object IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public Object getUIBackwardness() {
            return UIBackwardness;
        }

        public void setUIBackwardness(Object UIBackwardness) {
            this.UIBackwardness = UIBackwardness;
        }

        public Object getUINickname() {
            return UINickname;
        }

        public void setUINickname(Object UINickname) {
            this.UINickname = UINickname;
        }

        public Object getUIRealName() {
            return UIRealName;
        }

        public void setUIRealName(Object UIRealName) {
            this.UIRealName = UIRealName;
        }

        public Object getUIHeadPortrait() {
            return UIHeadPortrait;
        }

        public void setUIHeadPortrait(Object UIHeadPortrait) {
            this.UIHeadPortrait = UIHeadPortrait;
        }

        public Object getUISubordinateDepartment() {
            return UISubordinateDepartment;
        }

        public void setUISubordinateDepartment(Object UISubordinateDepartment) {
            this.UISubordinateDepartment = UISubordinateDepartment;
        }

        public Object getUIBooth() {
            return UIBooth;
        }

        public void setUIBooth(Object UIBooth) {
            this.UIBooth = UIBooth;
        }

        public Object getUIPhoto() {
            return UIPhoto;
        }

        public void setUIPhoto(Object UIPhoto) {
            this.UIPhoto = UIPhoto;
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
    }
}
