/*
 * Mutable holder for one record: an id, create and update fields, a deletion flag, location, a
 * transaction id and a set of BR-prefixed Strings. Every member is a private field behind a getter
 * and setter that store and return the value unchanged. Four fields are typed Object, so their
 * runtime type depends on whatever fills them, and callers must check it before casting.
 */
package com.telvodex.xydistrict.upload;

public class YYData {

    /**
     * The id is a String here, unlike the int id in VersionData.
     */
    private String id;
    private String CreateBy;
    private String CreateOn;
    private String UpdateBy;
    private String UpdateOn;
    /**
     * Object, not a number: a caller must check with instanceof before casting, and the same holds
     * for VersionNo, Longitude and Latitude.
     */
    private Object DataLevel;
    /**
     * A primitive int, so it reads 0 until set and has no null state.
     */
    private int IsDeleted;
    private Object VersionNo;
    private String TransactionID;
    /**
     * Coordinates are Object here, while SSPData keeps them as Strings, so the two types need
     * different handling.
     */
    private Object Longitude;
    private Object Latitude;
    private String BRIdNumber;
    private String BRName;
    /**
     * Times are kept as text; nothing here parses or compares them.
     */
    private String BRCreationTime;
    private String BRHallAcceptanceTime;
    private String BRBanking;
    private String BRBooth;
    private String BRBackwardness;
    private String BRAttendant;

    public String getBRAttendant() {
        return BRAttendant;
    }

    public void setBRAttendant(String BRAttendant) {
        this.BRAttendant = BRAttendant;
    }

    public String getBRBackwardness() {
        return BRBackwardness;
    }

    public void setBRBackwardness(String BRBackwardness) {
        this.BRBackwardness = BRBackwardness;
    }

    public String getBRBanking() {
        return BRBanking;
    }

    public void setBRBanking(String BRBanking) {
        this.BRBanking = BRBanking;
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

    public String getBRIdNumber() {
        return BRIdNumber;
    }

    public void setBRIdNumber(String BRIdNumber) {
        this.BRIdNumber = BRIdNumber;
    }

    public String getBRName() {
        return BRName;
    }

    public void setBRName(String BRName) {
        this.BRName = BRName;
    }


    public String getCreateBy() {
        return CreateBy;
    }

    /**
     * The parameter shares the field name, so this is needed; without it the assignment would only
     * overwrite the parameter.
     */
    public void setCreateBy(String CreateBy) {
        this.CreateBy = CreateBy;
    }

    public String getCreateOn() {
        return CreateOn;
    }

    public void setCreateOn(String CreateOn) {
        this.CreateOn = CreateOn;
    }

    /**
     * Returns the stored Object as is; the caller owns any cast.
     */
    public Object getDataLevel() {
        return DataLevel;
    }

    public void setDataLevel(Object DataLevel) {
        this.DataLevel = DataLevel;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(int IsDeleted) {
        this.IsDeleted = IsDeleted;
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

    public String getTransactionID() {
        return TransactionID;
    }

    public void setTransactionID(String TransactionID) {
        this.TransactionID = TransactionID;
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

    public Object getVersionNo() {
        return VersionNo;
    }

    public void setVersionNo(Object VersionNo) {
        this.VersionNo = VersionNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
