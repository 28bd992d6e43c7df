/*
 * Holds one list result with the same envelope as the other list beans here: a count, a success
 * flag, a message, an untyped data value and rows. Each RowsBean pairs the shared bookkeeping
 * fields with B-prefixed text fields such as BIndustrialParkName, BTenant, BMonthlyRent,
 * BStartTime, BContacts, BDoorNumber, BAddress and BRemarks. Getters and setters are plain field
 * access, so nothing here validates values or keeps related figures consistent.
 */
package com.telvodex.xydistrict.bean;

import java.util.List;

public class FactoryBean {

    /**
     * total is a separate int and is not derived from rows, so it can differ from
     * getRows().size(); if never set it stays 0.
     */
    private int total;
    private boolean success;
    private String message;
    private Object data;
    /**
     * Null until setRows is called, so an empty result and a never-set one differ: the first gives
     * an empty list, the second null.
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
         * Untyped as in the other beans; a caller reading VersionNo, Longitude, Latitude or ord
         * must check the runtime type before casting.
         */
        private Object VersionNo;
        private String id;
        private String CreateBy;
        private String CreateOn;
        private String UpdateBy;
        private String UpdateOn;
        private String TransactionID;
        /**
         * An int with default 0, and the only primitive among the row's fields; all others are
         * String or Object.
         */
        private int IsDeleted;
        private String DataLevel;
        private Object Longitude;
        private Object Latitude;
        private Object ord;
        /**
         * Every B field is a String, including BUnitPrice, BMonthlyRent, BAnnualRent and BDeposit,
         * so any arithmetic needs them parsed first, and parsing non-numeric text throws
         * NumberFormatException.
         */
        private String BSerialNumber;
        private String BIndustrialParkName;
        private String BTenant;
        private String BStartAndStop;
        private String BRentingArea;
        private String BUnitPrice;
        /**
         * BMonthlyRent and BAnnualRent are stored independently; setting one does not update the
         * other, so a caller that changes one must set the other itself.
         */
        private String BMonthlyRent;
        private String BAnnualRent;
        private String BPropertyOfRentingUnits;
        private String BEnvironmentalProtectionFormalities;
        private String BBuiltUpArea;
        /**
         * BStartTime and BEndTime are separate Strings with no check that the start comes before
         * the end, and BStartAndStop is a third String that is not built from them.
         */
        private String BStartTime;
        private String BEndTime;
        private String BContacts;
        private String BContactNumber;
        private String BApprovalDocument;
        /**
         * BBuildingNumber, BUnitNumber and BDoorNumber are kept apart and never joined here; a
         * caller wanting a combined value must concatenate them, and BAddress is not built from
         * them.
         */
        private String BBuildingNumber;
        private String BUnitNumber;
        private String BDoorNumber;
        private String BSuperinrtendent;
        private String BContactModeOfThePersonInCharge;
        private String BExtent;
        private String BRemarks;
        private String BAddress;
        private String BDeposit;

        /**
         * Getters return the stored references directly and setters store the argument as given,
         * so a null passed in is a null read back.
         */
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
         * Field VersionNo and parameter versionNo differ only in case, which Java treats as
         * different names, so the bare assignment reaches the field.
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

        /**
         * Accessor order here does not follow field order (BIndustrialParkName before
         * BSerialNumber, BDeposit between BRentingArea and BUnitPrice), so find a field's
         * accessors by name rather than by position.
         */
        public String getBIndustrialParkName() {
            return BIndustrialParkName;
        }

        /**
         * The parameter shadows the field, so this is what sends the value to the field; dropping
         * it would leave BIndustrialParkName null.
         */
        public void setBIndustrialParkName(String BIndustrialParkName) {
            this.BIndustrialParkName = BIndustrialParkName;
        }

        public String getBSerialNumber() {
            return BSerialNumber;
        }

        public void setBSerialNumber(String BSerialNumber) {
            this.BSerialNumber = BSerialNumber;
        }

        public String getBTenant() {
            return BTenant;
        }

        public void setBTenant(String BTenant) {
            this.BTenant = BTenant;
        }

        public String getBStartAndStop() {
            return BStartAndStop;
        }

        public void setBStartAndStop(String BStartAndStop) {
            this.BStartAndStop = BStartAndStop;
        }

        /**
         * BRentingArea and BBuiltUpArea are separate Strings; nothing here compares or relates
         * them.
         */
        public String getBRentingArea() {
            return BRentingArea;
        }

        public void setBRentingArea(String BRentingArea) {
            this.BRentingArea = BRentingArea;
        }

        public String getBDeposit() {
            return BDeposit;
        }

        public void setBDeposit(String BDeposit) {
            this.BDeposit = BDeposit;
        }

        public String getBUnitPrice() {
            return BUnitPrice;
        }

        public void setBUnitPrice(String BUnitPrice) {
            this.BUnitPrice = BUnitPrice;
        }

        public String getBMonthlyRent() {
            return BMonthlyRent;
        }

        public void setBMonthlyRent(String BMonthlyRent) {
            this.BMonthlyRent = BMonthlyRent;
        }

        public String getBAnnualRent() {
            return BAnnualRent;
        }

        public void setBAnnualRent(String BAnnualRent) {
            this.BAnnualRent = BAnnualRent;
        }

        public String getBPropertyOfRentingUnits() {
            return BPropertyOfRentingUnits;
        }

        public void setBPropertyOfRentingUnits(String BPropertyOfRentingUnits) {
            this.BPropertyOfRentingUnits = BPropertyOfRentingUnits;
        }

        public String getBEnvironmentalProtectionFormalities() {
            return BEnvironmentalProtectionFormalities;
        }

        public void setBEnvironmentalProtectionFormalities(String BEnvironmentalProtectionFormalities) {
            this.BEnvironmentalProtectionFormalities = BEnvironmentalProtectionFormalities;
        }

        public String getBBuiltUpArea() {
            return BBuiltUpArea;
        }

        public void setBBuiltUpArea(String BBuiltUpArea) {
            this.BBuiltUpArea = BBuiltUpArea;
        }

        public String getBStartTime() {
            return BStartTime;
        }

        public void setBStartTime(String BStartTime) {
            this.BStartTime = BStartTime;
        }

        public String getBEndTime() {
            return BEndTime;
        }

        public void setBEndTime(String BEndTime) {
            this.BEndTime = BEndTime;
        }

        public String getBContacts() {
            return BContacts;
        }

        public void setBContacts(String BContacts) {
            this.BContacts = BContacts;
        }

        public String getBContactNumber() {
            return BContactNumber;
        }

        public void setBContactNumber(String BContactNumber) {
            this.BContactNumber = BContactNumber;
        }

        public String getBApprovalDocument() {
            return BApprovalDocument;
        }

        public void setBApprovalDocument(String BApprovalDocument) {
            this.BApprovalDocument = BApprovalDocument;
        }

        public String getBBuildingNumber() {
            return BBuildingNumber;
        }

        public void setBBuildingNumber(String BBuildingNumber) {
            this.BBuildingNumber = BBuildingNumber;
        }

        public String getBUnitNumber() {
            return BUnitNumber;
        }

        public void setBUnitNumber(String BUnitNumber) {
            this.BUnitNumber = BUnitNumber;
        }

        public String getBDoorNumber() {
            return BDoorNumber;
        }

        public void setBDoorNumber(String BDoorNumber) {
            this.BDoorNumber = BDoorNumber;
        }

        public String getBSuperinrtendent() {
            return BSuperinrtendent;
        }

        public void setBSuperinrtendent(String BSuperinrtendent) {
            this.BSuperinrtendent = BSuperinrtendent;
        }

        /**
         * BContactModeOfThePersonInCharge and BContactNumber are both free text; neither is
         * checked against any number format.
         */
        public String getBContactModeOfThePersonInCharge() {
            return BContactModeOfThePersonInCharge;
        }

        public void setBContactModeOfThePersonInCharge(String BContactModeOfThePersonInCharge) {
            this.BContactModeOfThePersonInCharge = BContactModeOfThePersonInCharge;
        }

        public String getBExtent() {
            return BExtent;
        }

        public void setBExtent(String BExtent) {
            this.BExtent = BExtent;
        }

        /**
         * BRemarks is free text with no length limit in this class.
         */
        public String getBRemarks() {
            return BRemarks;
        }

        public void setBRemarks(String BRemarks) {
            this.BRemarks = BRemarks;
        }

        public String getBAddress() {
            return BAddress;
        }

        public void setBAddress(String BAddress) {
            this.BAddress = BAddress;
        }

    }
}
