/*
 * Holds one entry that pairs a point record (PoiBean) with a video record (VideoBean), plus its
 * own address, url, coordinate and ordering values, all as plain mutable fields behind matching
 * getters and setters. No method validates, parses, copies or derives anything. Each getter
 * returns what the last setter stored, or the field default (null for references, 0 for ord) if no
 * setter was called. The outer class and both nested classes repeat several value names with
 * different types, so code that moves a value between them must convert it.
 */
package com.telvodex.xydistrict.bean;

public class VideoListBean {

    /**
     * The setter stores the given PoiBean reference without copying it, so changes made through
     * the returned object are seen by every holder of that reference.
     */
    private PoiBean poi;
    private VideoBean video;
    private String address;
    private String url;
    /**
     * Longitude and Latitude are kept as text, not numbers, and nothing here checks their format;
     * a caller that needs arithmetic must parse them and handle a null or unparseable value
     * itself.
     */
    private String Longitude;
    private String Latitude;
    private String POIAddress;
    /**
     * Defaults to 0 when never set, so an unset ord cannot be told apart from an explicit 0;
     * VideoBean.ord, an Object, stays null instead.
     */
    private int ord;

    public PoiBean getPoi() {
        return poi;
    }

    public void setPoi(PoiBean poi) {
        this.poi = poi;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Standard JavaBeans introspection derives the property name longitude from this getter by
     * lowering the first letter, while the field itself is named Longitude. A tool that binds by
     * field name and one that binds by accessor see different keys.
     */
    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    /**
     * The name after get starts with two capitals, so JavaBeans introspection keeps it as
     * POIAddress rather than lowering it. Here property name and field name agree, unlike the
     * Longitude example above.
     */
    public String getPOIAddress() {
        return POIAddress;
    }

    public void setPOIAddress(String POIAddress) {
        this.POIAddress = POIAddress;
    }

    public int getOrd() {
        return ord;
    }

    public void setOrd(int ord) {
        this.ord = ord;
    }

    /**
     * Static nested class, so a PoiBean can exist without any VideoListBean instance. It repeats
     * the outer Longitude, Latitude, ord and POIAddress with the same types, but nothing links the
     * two copies, and setting one never updates the other.
     */
    public static class PoiBean {

        private String id;
        /**
         * Typed as Object, so it holds whatever was assigned; readers must check the runtime type
         * before casting, or a ClassCastException follows.
         */
        private Object VersionNo;
        private String CreateBy;
        /**
         * Creation and update stamps are plain strings with no parsing, so ordering or comparing
         * them depends on the caller interpreting the text.
         */
        private String CreateOn;
        private String UpdateBy;
        private String UpdateOn;
        private String TransactionID;
        /**
         * Stored as an int with no range check; negative values are accepted, and the default is
         * 0.
         */
        private int IsDeleted;
        private String DataLevel;
        private String Longitude;
        private String Latitude;
        private int ord;
        private String POIAddress;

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

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        public int getOrd() {
            return ord;
        }

        public void setOrd(int ord) {
            this.ord = ord;
        }

        public String getPOIAddress() {
            return POIAddress;
        }

        public void setPOIAddress(String POIAddress) {
            this.POIAddress = POIAddress;
        }
    }

    /**
     * Static nested video-point record. Its Longitude, Latitude and ord are Object, unlike the
     * String and int used by the outer class and PoiBean. Separate VPBILongitude and VPBILatitude
     * strings hold a second pair of coordinates, and the two pairs are never reconciled here.
     */
    public static class VideoBean {

        private String id;
        private Object VersionNo;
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
         * As an Object, ord stays null when unset. Whatever was stored, an Integer or a Double for
         * example, must be type-checked before numeric use.
         */
        private Object ord;
        private String VPBIMonitorPointName;
        private String VPBIMonitoringPointNumber;
        private String VPBIAffiliatedOrganization;
        private String VPBIBelongToTheRegion;
        private String VPBIPlatform;
        private String VPBILongitude;
        private String VPBILatitude;
        private String VPBIAddress;
        /**
         * Kept as a String rather than a boolean, so the online status is whatever text was set;
         * nothing here maps it to true or false.
         */
        private String VPBIIsItOnline;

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

        public String getVPBIMonitorPointName() {
            return VPBIMonitorPointName;
        }

        public void setVPBIMonitorPointName(String VPBIMonitorPointName) {
            this.VPBIMonitorPointName = VPBIMonitorPointName;
        }

        public String getVPBIMonitoringPointNumber() {
            return VPBIMonitoringPointNumber;
        }

        public void setVPBIMonitoringPointNumber(String VPBIMonitoringPointNumber) {
            this.VPBIMonitoringPointNumber = VPBIMonitoringPointNumber;
        }

        public String getVPBIAffiliatedOrganization() {
            return VPBIAffiliatedOrganization;
        }

        public void setVPBIAffiliatedOrganization(String VPBIAffiliatedOrganization) {
            this.VPBIAffiliatedOrganization = VPBIAffiliatedOrganization;
        }

        public String getVPBIBelongToTheRegion() {
            return VPBIBelongToTheRegion;
        }

        public void setVPBIBelongToTheRegion(String VPBIBelongToTheRegion) {
            this.VPBIBelongToTheRegion = VPBIBelongToTheRegion;
        }

        public String getVPBIPlatform() {
            return VPBIPlatform;
        }

        public void setVPBIPlatform(String VPBIPlatform) {
            this.VPBIPlatform = VPBIPlatform;
        }

        public String getVPBILongitude() {
            return VPBILongitude;
        }

        public void setVPBILongitude(String VPBILongitude) {
            this.VPBILongitude = VPBILongitude;
        }

        public String getVPBILatitude() {
            return VPBILatitude;
        }

        public void setVPBILatitude(String VPBILatitude) {
            this.VPBILatitude = VPBILatitude;
        }

        public String getVPBIAddress() {
            return VPBIAddress;
        }

        public void setVPBIAddress(String VPBIAddress) {
            this.VPBIAddress = VPBIAddress;
        }

        public String getVPBIIsItOnline() {
            return VPBIIsItOnline;
        }

        public void setVPBIIsItOnline(String VPBIIsItOnline) {
            this.VPBIIsItOnline = VPBIIsItOnline;
        }
    }
}
