// Stand-in for the video SDK: makes a network engine for a platform address.
package com.mobile.netSDK;

import android.net.Uri;

public class NetSDKEngineFactory {

    public static NetSDKEngine createNetSDKEngine(Uri uri) {
        return new NetSDKEngine(uri);
    }
}
