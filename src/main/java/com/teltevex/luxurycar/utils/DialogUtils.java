/*
 * Shows a bottom-anchored car type dialog and keeps it in one static field, so later calls can
 * check whether it is showing or close it.
 */
package com.teltevex.luxurycar.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.dialog.SelectCarType_Dialog;

public class DialogUtils {
    /**
     * Only the latest dialog is kept here; showing another replaces the reference, so cancel and
     * isDialogShowing act only on the newest one.
     */
    private static Dialog mDialog;

    public static boolean isDialogShowing(){
        if(mDialog!=null&&mDialog.isShowing()){
            return true;
        }else{
            return false;
        }
    }

    //关闭dialog
    public static void cancelQuestionDialog(){
        // Safe to call before any dialog was shown. Dismissing an already dismissed dialog has no
        // further effect.
        if(mDialog!=null){
            mDialog.dismiss();
        }
    }

    //显示选择车型dialog
    public static void showSelectCarType_Dialog(Context context, SelectCarType_Dialog.OnClickLeftListener leftListener, SelectCarType_Dialog.OnClickRightListener rightListener){
        SelectCarType_Dialog.Builder builder = new SelectCarType_Dialog.Builder(context);
        builder.setCloseListener(leftListener,rightListener);
        mDialog = builder.creat(R.layout.selectcartype_dialog);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager manager = window.getWindowManager();
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Sets the width to the full display width, so together with BOTTOM gravity the dialog
        // spans the screen width along the bottom edge.
        attributes.width = display.getWidth();
        window.setAttributes(attributes);
        // Shown only after the attributes are set, so it appears at its final size and position.
        mDialog.show();

    }


}
