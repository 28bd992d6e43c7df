// Stand-in for the camera platform's VMS network SDK: only the singleton the app asks for.
package com.hikvision.vmsnetsdk;

public class VMSNetSDK {

    private static final VMSNetSDK INSTANCE = new VMSNetSDK();

    private VMSNetSDK() {
    }

    public static VMSNetSDK getInstance() {
        return INSTANCE;
    }
}
