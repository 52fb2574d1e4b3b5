/*
 * Provides the shared base for the app's fragments: a title bar whose title, side buttons and
 * theme are set through the setTitle and set helpers, a tips area for empty or failed states,
 * checking of server replies with toasts, and a network-error banner. A connectivity receiver is
 * registered on the host activity when the view is created and removed in onDestroy. On each
 * broadcast it posts message 1 to handler after 500 ms, but only once setRootView has supplied a
 * view. updateNetworkState, also called from onResume, works on that same root view, so the banner
 * changes only after setRootView. Subclasses supply initViews and initData.
 */
package com.belsatra.weixiao15748.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ApiKeyController;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.NetworkUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;

public abstract class BaseFragment extends Fragment {
    /**
     * Listens for system connectivity changes on the host activity; registerConnectionReceiver
     * creates and registers one instance.
     */
    public class ConnectionStateChangedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Until setRootView supplies a view there is no banner to update, so such broadcasts
            // are ignored.
            if (rootView != null) {
                // let the handler re-check the connection after a short delay
                handler.sendEmptyMessageDelayed(1, 500L);
            }
        }
    }

    /**
     * Root searched for the network-error banner; null until setRootView is called.
     */
    private View rootView;
    /**
     * Non-null exactly while a receiver is registered with the activity, which prevents both
     * double registration and double unregistration.
     */
    private ConnectionStateChangedReceiver connectionReceiver;

    protected boolean hasNetworkError;

    long lastUpdateTime;
    /**
     * Built with this fragment; it receives the message 1 that the connection receiver posts.
     */
    Handler handler = new FragmentHandler(this);

    protected abstract void initViews(View view);

    protected abstract void initData();

    /**
     * Returns true only when the fragment is attached and JsonUtils reports a success flag for
     * retString. A null string counts as a network or server failure and shows that toast. A
     * failure reply shows its own message, or nothing if that message is empty. When detached,
     * nothing is shown and false is returned, for example for a reply that arrives after the user
     * has left.
     */
    protected boolean checkResult(String retString) {
        boolean flag = false;
        if (getActivity() != null) {
            if (retString == null) {
                ToastUtils.showCustomText(getString(R.string.network_or_server_error));
            } else if (!JsonUtils.getResultFlag(retString)) {
                String message = JsonUtils.getMessage(retString);
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.showCustomText(message);
                }
            } else {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Shows the rl_tips block with its icon and text in root; does nothing when root is null or
     * has no tips block. The icon switches to the network-error image only when tip equals the
     * network_or_server_error string; otherwise it keeps its current background. tip must not be
     * null.
     */
    public void showTips(View root, String tip) {
        if (root != null) {
            LinearLayout rlTips = (LinearLayout) root.findViewById(R.id.rl_tips);
            if (rlTips != null) {
                rlTips.setVisibility(View.VISIBLE);
                root.findViewById(R.id.iv_tips_icon).setVisibility(View.VISIBLE);
                TextView tvFailText = (TextView) root.findViewById(R.id.tv_tips_text);
                if (tvFailText != null)
                    tvFailText.setText(tip);

                if (tip.equals(getString(R.string.network_or_server_error))) {
                    setTipsIcon(root, R.drawable.icon_network_error);
                }
            }
        }
    }

    /**
     * Sets the image as the view's background rather than its source, so it is stretched to the
     * view's bounds.
     */
    public void setTipsIcon(View root, int icon) {
        ImageView ivIcon = (ImageView) root.findViewById(R.id.iv_tips_icon);
        if (ivIcon != null) {
            ivIcon.setBackgroundResource(icon);
        }
    }

    public void hideTips(View root) {
        if (root != null) {
            LinearLayout rlTips = (LinearLayout) root.findViewById(R.id.rl_tips);
            if (rlTips != null) {
                rlTips.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets up the title bar for a title with an optional right image. The text button is hidden. A
     * resId of -1 makes the right area invisible while it keeps its space; any other id becomes
     * its background and shows it. The left area finishes the host activity and the right area
     * calls l. Titles over 12 characters drop to 16.7sp, so a 13-character title is shrunk and a
     * 12-character one is not.
     */
    protected void setTitleBar(View root, String title, int resId, View.OnClickListener l) {
        TextView mTitleText = (TextView) root.findViewById(R.id.sub_title_bar_tv_title);

        if (mTitleText != null) {
            if (null != title && title.length() > 12) {
                mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.7f);
            }
            mTitleText.setText(title);
        }
        LinearLayout mRightButton = (LinearLayout) root.findViewById(R.id.sub_title_bar_ll_btn_right);
        if (mRightButton != null) {
            mRightButton.setVisibility(View.GONE);
        }
        RelativeLayout rlLeft = (RelativeLayout) root.findViewById(R.id.sub_title_bar_ll_left);
        RelativeLayout rlRight = (RelativeLayout) root.findViewById(R.id.sub_title_bar_ll_right);
        // The side areas are passed in so applyTitleBarTheme does not look them up again.
        applyTitleBarTheme(root, rlLeft, rlRight);
        ImageView mRightImage = (ImageView) root.findViewById(R.id.sub_title_bar_img_right);
        if (mRightImage != null) {
            if (resId != -1) {
                mRightImage.setBackgroundResource(resId);
                rlRight.setVisibility(View.VISIBLE);
            } else {
                if (rlRight != null)
                    rlRight.setVisibility(View.INVISIBLE);
            }
        }
        if (rlLeft != null)
            rlLeft.setOnClickListener(new FinishActivityListener(this));
        if (rlRight != null)
            rlRight.setOnClickListener(l);

        LinearLayout llTitleTop = (LinearLayout) root.findViewById(R.id.ll_title_bar_top);
        if (llTitleTop != null) {
            if (Build.VERSION.SDK_INT >= 19) {
                llTitleTop.setVisibility(View.VISIBLE);
            } else {
                llTitleTop.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Variant with a text button on the right. The image area is removed with GONE. The text
     * button shows btnTxt, or turns invisible when btnTxt is empty, and l is attached to its
     * container in both cases. The left area gets a FinishOnClickListener built with this
     * fragment, not FinishActivityListener.
     */
    protected void setTitleBarWithButton(View root, String title, String btnTxt, View.OnClickListener l) {
        TextView mTitleText = (TextView) root.findViewById(R.id.sub_title_bar_tv_title);

        if (mTitleText != null) {
            if (null != title && title.length() > 12) {
                mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.7f);
            }
            mTitleText.setText(title);
        }
        RelativeLayout rlLeft = (RelativeLayout) root.findViewById(R.id.sub_title_bar_ll_left);
        RelativeLayout rlRight = (RelativeLayout) root.findViewById(R.id.sub_title_bar_ll_right);
        applyTitleBarTheme(root, rlLeft, rlRight);

        if (rlRight != null)
            rlRight.setVisibility(View.GONE);

        LinearLayout mRightButton = (LinearLayout) root.findViewById(R.id.sub_title_bar_ll_btn_right);
        TextView mBtnTxt = (TextView) root.findViewById(R.id.sub_title_bar_btn_right);
        if (StringUtils.isEmpty(btnTxt)) {
            if (mRightButton != null)
                mRightButton.setVisibility(View.INVISIBLE);
        } else {
            if (mBtnTxt != null) {
                mBtnTxt.setText(btnTxt);
            }
            if (mRightButton != null) {
                mRightButton.setVisibility(View.VISIBLE);
            }
        }

        if (rlLeft != null)
            rlLeft.setOnClickListener(new FinishOnClickListener(this));
        if (mRightButton != null)
            mRightButton.setOnClickListener(l);

        LinearLayout llTitleTop = (LinearLayout) root.findViewById(R.id.ll_title_bar_top);
        if (llTitleTop != null) {
            if (Build.VERSION.SDK_INT >= 19) {
                llTitleTop.setVisibility(View.VISIBLE);
            } else {
                llTitleTop.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets only the title text, size and theme; listeners and button visibility are left as they
     * are. The null areas make applyTitleBarTheme look them up itself.
     */
    protected void setTitle(View root, String title) {
        TextView mTitleText = (TextView) root.findViewById(R.id.sub_title_bar_tv_title);
        applyTitleBarTheme(root, null, null);
        if (mTitleText != null) {
            if (null != title && title.length() > 12) {
                mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.7f);
            }
            mTitleText.setText(title);
        }
    }

    protected void setRightButtonEnabled(View root, boolean enabled) {
        LinearLayout mRightButton = (LinearLayout) root.findViewById(R.id.sub_title_bar_ll_btn_right);
        if (mRightButton != null) {
            mRightButton.setEnabled(enabled);
        }
    }

    /**
     * colorRid is a color resource id resolved through getResources(), so the fragment must be
     * attached.
     */
    protected void setRightButtonTextColor(View root, int colorRid) {
        TextView mBtnTxt = (TextView) root.findViewById(R.id.sub_title_bar_btn_right);
        if (mBtnTxt != null) {
            mBtnTxt.setTextColor(getResources().getColor(colorRid));
        }
    }

    /**
     * Changes only the enabled state; visibility and listeners are untouched.
     */
    public void setLeftRightEnabled(View root, boolean eLeft, boolean eRight) {
        RelativeLayout rlLeft = (RelativeLayout) root.findViewById(R.id.sub_title_bar_ll_left);
        RelativeLayout rlRight = (RelativeLayout) root.findViewById(R.id.sub_title_bar_ll_right);
        if (rlLeft != null)
            rlLeft.setEnabled(eLeft);
        if (rlRight != null)
            rlRight.setEnabled(eRight);
    }

    public void setLeftVisibility(View root, int visibility) {
        RelativeLayout rlLeft = (RelativeLayout) root.findViewById(R.id.sub_title_bar_ll_left);
        if (rlLeft != null)
            rlLeft.setVisibility(visibility);
    }

    public void setNewVisibility(View root, int visibility) {
        ImageView ivNew = (ImageView) root.findViewById(R.id.iv_new);
        if (ivNew != null)
            ivNew.setVisibility(visibility);
    }

    public void setRightVisibility(View root, int visibility) {
        RelativeLayout rlRight = (RelativeLayout) root.findViewById(R.id.sub_title_bar_ll_right);
        if (rlRight != null)
            rlRight.setVisibility(visibility);
    }

    public void setLeftClickListener(View root, View.OnClickListener l) {
        RelativeLayout rlLeft = (RelativeLayout) root.findViewById(R.id.sub_title_bar_ll_left);
        if (rlLeft != null)
            rlLeft.setOnClickListener(l);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Registration is tied to the view being created, but unregistration waits for onDestroy.
        // A view recreated while the fragment is kept therefore keeps the receiver that is
        // already registered.
        registerConnectionReceiver();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy while getActivity() still returns the activity the receiver
        // was registered on.
        unregisterConnectionReceiver();
        super.onDestroy();
    }

    /**
     * Registers with the host activity's context, so the activity must be attached. The early
     * return keeps a recreated view from adding a second receiver.
     */
    private void registerConnectionReceiver() {
        if (connectionReceiver != null)
            return;
        connectionReceiver = new ConnectionStateChangedReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        getActivity().registerReceiver(connectionReceiver, intentFilter);
    }

    /**
     * Clearing the field lets a later registerConnectionReceiver create a new receiver.
     */
    private void unregisterConnectionReceiver() {
        if (connectionReceiver != null)
            getActivity().unregisterReceiver(connectionReceiver);
        connectionReceiver = null;
    }

    public void setRootView(View view) {
        rootView = view;
    }

    /**
     * Shows ll_network_error in the root view when error is true and hides it otherwise; nothing
     * happens without a root view or banner. On recovery it calls refreshIfEmpty on
     * ApiKeyController. With flag 1 it also sends a local CONNECTION_CHANGE broadcast whose
     * isBreak extra is false, because this branch only runs when error is false. onResume passes
     * flag 0, so resuming never broadcasts.
     */
    void updateNetworkState(boolean error, int flag) {
        if (rootView != null) {
            LinearLayout networkError = (LinearLayout) rootView.findViewById(R.id.ll_network_error);
            if (networkError != null) {
                if (error) {
                    if (networkError != null) {
                        networkError.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (networkError != null) {
                        networkError.setVisibility(View.GONE);
                    }
                    ApiKeyController.getInstance().refreshIfEmpty();
                    if (flag == 1) {
                        Intent intent = new Intent("CONNECTION_CHANGE");
                        intent.putExtra("isBreak", error);
                        LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(intent);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onStart();
        // Rechecks connectivity on each resume so the banner reflects the state at that moment.
        boolean error = !NetworkUtils.isNetworkAvailable(getActivity());
        updateNetworkState(error, 0);
    }

    /**
     * Chooses the title-bar backgrounds from ClassManager.isFeatureEnabled(): the bureau colour
     * and selector when true, the default drawable and selector otherwise. rlLeft and rlRight are
     * looked up when passed as null. root must contain rl_title, both side areas and
     * sub_title_bar_ll_btn_right, because they are used without null checks. The text-button
     * container gets the same selector as the two side areas.
     */
    public void applyTitleBarTheme(View root, RelativeLayout rlLeft, RelativeLayout rlRight) {
        RelativeLayout mTitleBar = (RelativeLayout) root.findViewById(R.id.rl_title);
        LinearLayout mLeftButton = (LinearLayout) root.findViewById(R.id.sub_title_bar_ll_btn_right);

        if (rlLeft == null) {
            rlLeft = (RelativeLayout) root.findViewById(R.id.sub_title_bar_ll_left);
        }
        if (rlRight == null) {
            rlRight = (RelativeLayout) root.findViewById(R.id.sub_title_bar_ll_right);
        }

        if (ClassManager.getInstance().isFeatureEnabled()) {
            mTitleBar.setBackgroundResource(R.color.bureau_common_title_bg);
            rlLeft.setBackgroundResource(R.drawable.sel_bureau_btn_title);
            rlRight.setBackgroundResource(R.drawable.sel_bureau_btn_title);
            mLeftButton.setBackgroundResource(R.drawable.sel_bureau_btn_title);
        } else {
            mTitleBar.setBackgroundResource(R.drawable.btn_title_d);
            rlLeft.setBackgroundResource(R.drawable.sel_btn_title);
            rlRight.setBackgroundResource(R.drawable.sel_btn_title);
            mLeftButton.setBackgroundResource(R.drawable.sel_btn_title);
        }
    }
}
