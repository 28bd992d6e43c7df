/*
 * Models the booking-types response as a two-level tree. The top level holds a status flag and a
 * list of businesses, and each business has its own list of services.
 */
package com.telvodex.xydistrict.bean;

import java.util.List;

/**
 * 预约业务类型：每个业务下有若干服务。isOk 为 1 表示成功。
 */
public class YYBean {

    private int isOk;
    /**
     * A missing array in the JSON leaves this null rather than empty.
     */
    private List<DataBean> data;

    public int getIsOk() {
        return isOk;
    }

    public void setIsOk(int isOk) {
        this.isOk = isOk;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * These nested classes are static so the JSON parser can create them without an outer
     * instance.
     */
    public static class DataBean {

        private String businessName;//业务名称
        private List<ServiceBean> service;

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public List<ServiceBean> getService() {
            return service;
        }

        public void setService(List<ServiceBean> service) {
            this.service = service;
        }
    }

    /**
     * Each service carries only its display name.
     */
    public static class ServiceBean {

        private String serviceName;//服务名称

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }
    }
}
