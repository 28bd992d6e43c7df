/*
 * Builds a modal loading dialog for network requests.
 */
package com.telvodex.xydistrict.okhttp;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.telvodex.xydistrict.R;

public class DialogUtil {

    /**
     * 加载中对话框，点击外部不消失
     */
    public static Dialog getLoadingDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The caller must call show(). The dialog is only built here.
        dialog.setContentView(R.layout.dialog_loading);
        // Back can still cancel it, but a tap outside cannot.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
