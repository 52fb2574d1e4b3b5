/*
 * Builds the app's custom dialogs from layout resources and wires their buttons to a
 * DialogInterface.OnClickListener. Through DialogButtonListener or EditDialogButtonListener, that
 * listener receives POSITIVE_RESULT for btn_first or NEGATIVE_RESULT for btn_second. createDialog
 * backs the confirm, titled, single-button and loading variants. A loading dialog is switched to
 * its done state by showResultAndFinish, which schedules DismissRunnable to close it and finish
 * the activity after one second. List dialogs share the static touchEnabled flag with
 * TouchBlockListener and DialogHandler, and getEditText reads back an edit dialog's text.
 */
package com.belsatra.weixiao15748.view.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;

public class DialogHelper {
    /**
     * Listeners given to these dialogs receive these values as which, not
     * DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE.
     */
    public static final int POSITIVE_RESULT = 12345;
    public static final int NEGATIVE_RESULT = 54321;

    /**
     * Replaced on each createListDialog call on SDK 19 or lower; its DialogHandler sets
     * touchEnabled true after dispatching any message.
     */
    static Handler handler;
    /**
     * Read by TouchBlockListener: while false, ACTION_DOWN on a list dialog's decor view is
     * consumed. It is global, so one list dialog's state carries over to the next.
     */
    public static boolean touchEnabled = true;

    /**
     * 创建公共Dialog
     *
     * @param mainTitle ：对话框的标题
     * @param title ：对话框的具体说明
     * @param leftText ：左边按钮的文字
     * @param rightText ：右边按钮的文字
     */
    public static Dialog createDialog(int layoutId, Context context, String mainTitle, String title, String leftText, String rightText, DialogInterface.OnClickListener listener) {
        // A null title selects the non-interactive mode: no text or button setup happens, and
        // neither back nor an outside touch can cancel the dialog, as used by createLoadingDialog.
        // With a non-null title the layout must supply tv_title and both buttons and their texts,
        // since these are used without null checks; a null leftText or rightText hides that
        // button.
        final Dialog dialog = new Dialog(context, R.style.dialog_common);
        View view = LayoutInflater.from(context).inflate(layoutId, null);

        LinearLayout firstButton = (LinearLayout) view.findViewById(R.id.btn_first);
        LinearLayout secondButton = (LinearLayout) view.findViewById(R.id.btn_second);

        TextView leftTextView = (TextView) view.findViewById(R.id.tv_left);
        TextView rightTextView = (TextView) view.findViewById(R.id.tv_right);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_main_title = (TextView) view.findViewById(R.id.tv_main_title);
        // tv_main_title is optional in the layout, and it is hidden when StringUtils.isEmpty
        // reports mainTitle as empty.
        if (tv_main_title != null) {
            if (StringUtils.isEmpty(mainTitle)) {
                tv_main_title.setVisibility(View.GONE);
            } else {
                tv_main_title.setVisibility(View.VISIBLE);
                tv_main_title.setText(mainTitle);
            }
        }
        if (title != null) {
            tv_title.setText(title);

            if (leftText != null) {
                leftTextView.setText(leftText);
                firstButton.setVisibility(View.VISIBLE);
            } else {
                firstButton.setVisibility(View.GONE);
            }
            if (rightText != null) {
                rightTextView.setText(rightText);
                secondButton.setVisibility(View.VISIBLE);
            } else {
                secondButton.setVisibility(View.GONE);
            }
            DialogButtonListener buttonListener = new DialogButtonListener(listener, dialog);
            firstButton.setOnClickListener(buttonListener);
            secondButton.setOnClickListener(buttonListener);

            dialog.setCanceledOnTouchOutside(true);
        } else {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
        dialog.setContentView(view);

        // Consumes the search key; every other key falls through to the dialog's default handling.
        dialog.setOnKeyListener(new SearchKeyListener());
        return dialog;
    }

    public static Dialog createConfirmDialog(Context context, String msg, String cancel, String submit, DialogInterface.OnClickListener listener) {
        // No main title, so tv_main_title is hidden; msg goes to tv_title, cancel to the left
        // button and submit to the right.
        return createDialog(R.layout.custom_dialog_common, context, null, msg, cancel, submit, listener);
    }

    public static Dialog createDialogWithButtons(Context context, String title,String msg, String cancel, String submit, DialogInterface.OnClickListener listener) {
        return createDialog(R.layout.custom_dialog_common, context, title, msg, cancel, submit, listener);
    }

    public static Dialog createSpecialDialog(Context context, String msg, String btnName, DialogInterface.OnClickListener listener) {
        // rightText is null here, so btn_second is hidden and only the left button shows btnName.
        return createDialog(R.layout.customg_dialog_special_activity, context, null, msg, btnName, null, listener);
    }

    //设置标题为左对齐
    public static void setTitleLeftAligned(Dialog dialog) {
        // Needs a dialog whose layout has tv_main_title; there is no null check.
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_main_title);
        tv_title.setGravity(Gravity.LEFT);
    }

    //设置dialog标题内容
    public static void setDialogTitle(Dialog dialog, String title) {
        if (dialog != null) {
            final TextView msg = (TextView) dialog.findViewById(R.id.tv_title);
            if (msg != null) {
                msg.setText(title);
            }
        }
    }

    public static Dialog createLoadingDialog(Context context) {
        // All texts are null, so createDialog takes the uncancellable branch and leaves the layout
        // as inflated.
        return createDialog(R.layout.custom_dialog_loading, context, null, null, null, null, null);
    }

    public static void showResultAndFinish(Dialog dialog, String result, Activity activity) {
        showResultAndFinish(dialog, result, activity, null);
    }

    /**
     * Hides rl_loading and shows rl_loading_ok with result in tv_ok. One second later
     * DismissRunnable dismisses the dialog, finishes the activity and calls the callback. The
     * delay is only scheduled when rl_loading_ok exists, so without that view the activity is not
     * finished here.
     */
    public static void showResultAndFinish(Dialog dialog, String result, Activity activity, ResultCallback callback) {
        if (dialog != null) {
            RelativeLayout loading = (RelativeLayout) dialog.findViewById(R.id.rl_loading);
            RelativeLayout ok = (RelativeLayout) dialog.findViewById(R.id.rl_loading_ok);
            TextView tv = (TextView) dialog.findViewById(R.id.tv_ok);
            if (loading != null) {
                loading.setVisibility(View.GONE);
            }
            if (ok != null) {
                ok.setVisibility(View.VISIBLE);
                ok.postDelayed(new DismissRunnable(dialog, activity, callback), 1000);
            }
            if (tv != null) {
                tv.setText(result);
            }
        }
    }

    public static Dialog createEditDialog(String editTitle, String leftText, String rightText, Context context, DialogInterface.OnClickListener listener) {
        final Dialog dialog = new Dialog(context, R.style.dialog_common);
        View view = LayoutInflater.from(context).inflate(R.layout.custom_edit_dialog, null);

        LinearLayout firstButton = (LinearLayout) view.findViewById(R.id.btn_first);
        LinearLayout secondButton = (LinearLayout) view.findViewById(R.id.btn_second);

        TextView leftTextView = (TextView) view.findViewById(R.id.tv_left);
        TextView rightTextView = (TextView) view.findViewById(R.id.tv_right);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        // Unlike createDialog, empty strings count as absent here: an empty title keeps the
        // layout's own text, and an empty button text hides that button.
        if (!StringUtils.isEmpty(editTitle)) {
            tv_title.setText(editTitle);
        }

        if (!StringUtils.isEmpty(leftText)) {
            leftTextView.setText(leftText);
            firstButton.setVisibility(View.VISIBLE);
        } else {
            firstButton.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(rightText)) {
            rightTextView.setText(rightText);
            secondButton.setVisibility(View.VISIBLE);
        } else {
            secondButton.setVisibility(View.GONE);
        }
        EditDialogButtonListener buttonListener = new EditDialogButtonListener(listener, dialog);
        firstButton.setOnClickListener(buttonListener);
        secondButton.setOnClickListener(buttonListener);
        // Unlike createDialog, no SearchKeyListener or cancel setting is applied here.
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * 用ListView，仅显示有文字的按钮
     *
     * @param texts    ： 按钮上的文字
     */
    public static Dialog createListDialog(String[] texts, Context context, DialogInterface.OnClickListener listener) {
        // On SDK 19 or lower, touches start blocked: touchEnabled is cleared and a fresh
        // DialogHandler is installed, and touches pass again only after that handler dispatches a
        // message. On newer SDKs touchEnabled keeps whatever value it already had.
        if (android.os.Build.VERSION.SDK_INT <= 19) {// 4.4
            handler = new DialogHandler();
            touchEnabled = false;
        }
        final Dialog dialog = new Dialog(context, R.style.dialog_common);
        View view = LayoutInflater.from(context).inflate(R.layout.custom_alert_dialog, null);
        ListView list = (ListView) view.findViewById(R.id.lv_dialog);
        // Consumes ACTION_DOWN on the decor view while touchEnabled is false.
        dialog.getWindow().getDecorView().setOnTouchListener(new TouchBlockListener());
        list.setOnItemClickListener(new DialogItemClickListener(listener, dialog));
        TextItemAdapter adapter = new TextItemAdapter(context, texts);
        list.setAdapter(adapter);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnShowListener(new DialogShowListener());
        dialog.setOnDismissListener(new DialogDismissListener());
        return dialog;
    }


    /**
     * Returns an empty string when the dialog is null or has no edit_multi_msg view, so callers
     * never get null.
     */
    public static String getEditText(Dialog dialog) {
        if (dialog == null) {
            return "";
        } else {
            EditText editText = (EditText) dialog.findViewById(R.id.edit_multi_msg);
            return editText != null ? editText.getText().toString() : "";
        }
    }
}
