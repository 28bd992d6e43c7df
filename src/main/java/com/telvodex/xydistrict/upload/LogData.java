/*
 * Mutable holder for one work log entry: seven String fields with getter and setter pairs that
 * store and return values unchanged.
 */
package com.telvodex.xydistrict.upload;

public class LogData {
    /**
     * Fields have package access, so code in this package can read or write them directly without
     * the accessors.
     */
    String WLDate;//日期
    String WLLine;//请输入隶属线路
    String WLSuperinrtendent;//监理调查员
    String WLHandlingMatters;//事项处理
    /**
     * The completion flag is kept as text, not a boolean, so callers must agree on its values.
     */
    String WLIsItDone;//是否完成
    String WLRemarks;//备注
    /**
     * Dates are strings too; nothing here parses or orders them.
     */
    String WLCompletionTime;//完成时间

    public String getWLLine() {
        return WLLine;
    }

    public void setWLLine(String WLLine) {
        this.WLLine = WLLine;
    }

    public String getWLSuperinrtendent() {
        return WLSuperinrtendent;
    }

    public void setWLSuperinrtendent(String WLSuperinrtendent) {
        this.WLSuperinrtendent = WLSuperinrtendent;
    }

    public String getWLDate() {
        return WLDate;
    }

    public void setWLDate(String WLDate) {
        this.WLDate = WLDate;
    }

    public String getWLHandlingMatters() {
        return WLHandlingMatters;
    }

    public void setWLHandlingMatters(String WLHandlingMatters) {
        this.WLHandlingMatters = WLHandlingMatters;
    }

    public String getWLIsItDone() {
        return WLIsItDone;
    }

    public void setWLIsItDone(String WLIsItDone) {
        this.WLIsItDone = WLIsItDone;
    }

    public String getWLRemarks() {
        return WLRemarks;
    }

    public void setWLRemarks(String WLRemarks) {
        this.WLRemarks = WLRemarks;
    }

    public String getWLCompletionTime() {
        return WLCompletionTime;
    }

    public void setWLCompletionTime(String WLCompletionTime) {
        this.WLCompletionTime = WLCompletionTime;
    }
}
