/*
 * Shows SweetAlertDialog boxes: at most one non-cancelable progress dialog, held in a static
 * field, plus fire-and-forget message dialogs with a colored confirm button.
 */
package com.telvivan.phone.band.utils;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * 提示框
 */
public class SweetAlertDialogUtils {

    private static SweetAlertDialog progressDialog;

    public static void showProcessSweetAlertDialog(Context context, String text) {
        // Closes any earlier progress dialog first, so only one is tracked and none is left open
        // without a reference.
        dismissSweetAlertDialog();
        progressDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(text);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismissSweetAlertDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public static void showSweetAlertDialog(Context context, int type, int color, String text) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, type);
        dialog.setTitleText(text);
        dialog.show();
        // Runs after show, once the dialog's content view is set; color is a color value, not a
        // resource id.
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).setBackgroundColor(color);
    }
}
