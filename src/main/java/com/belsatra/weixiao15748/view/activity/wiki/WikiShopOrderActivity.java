/*
 * Shows a paid order for an item and task, and checks its payment. readIntent takes the item and
 * task ids and requests the order. showOrder stores the order and fills the header and the list,
 * or shows a message instead. A btn_play click goes to a listener that holds this activity. When
 * waitingForPay is set at onResume, payOrder shows a loading dialog and asks WikiController to
 * check the order by its oid through a PayResultCallback.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.WikiController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiShopOrderActivityEntity;
import com.belsatra.weixiao15748.view.adapter.WikiShopOrderAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class WikiShopOrderActivity extends BaseActivity {

    private WikiShopOrderActivityEntity order;

    private RelativeLayout loadingLayout;
    private ListView listView;
    private TextView itemText;
    private TextView priceText;

    WikiShopOrderAdapter adapter;

    private long itemId;
    private long taskId;
    /**
     * Package-private, so helper classes in the package can set it; it is read in onResume and
     * cleared in onDestroy.
     */
    boolean waitingForPay;

    Dialog loadingDialog;
    Dialog dialog;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
        readIntent();
    }

    private void initViews() {
        setContentView(R.layout.activity_wiki_shop_order);
        final String title = getIntent().getStringExtra("title");
        updateSubTitleBar(StringUtils.isEmpty(title) ? "付费订单" : title, -1, null);
        listView = (ListView) findViewById(R.id.lv_wiki);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        findViewById(R.id.btn_play).setOnClickListener(new ShopOrderViewClickListener(this));
        // The header is added before any adapter is set, which older Android versions of ListView
        // require for header views.
        addHeader();
    }

    private void addHeader() {
        View header = LayoutInflater.from(this).inflate(R.layout.header_wiki_shop_order, null);
        itemText = (TextView) header.findViewById(R.id.tv_item);
        priceText = (TextView) header.findViewById(R.id.tv_price);
        listView.addHeaderView(header);
    }

    private void bindOrder() {
        // Fills the header from the nested order record, so order must already be set.
        itemText.setText(order.order.item);
        priceText.setText(order.order.price);
    }

    private void readIntent() {
        // Missing extras default to 0.
        itemId = getIntent().getLongExtra("iid", 0L);
        taskId = getIntent().getLongExtra("tid", 0L);
        loadOrder();
    }

    private void loadOrder() {
        WikiController.getInstance().shopOrder(taskId, itemId, new ShopOrderCallback(this));
    }

    /**
     * Package-private, so the callback can call it. Only a WikiShopOrderActivityEntity is kept: a
     * ResultEntity shows its message, anything else shows the generic error, and the overlay hides
     * in all three cases.
     */
    final void showOrder(Object result) {
        if (result instanceof WikiShopOrderActivityEntity) {
            order = (WikiShopOrderActivityEntity) result;
            showOrderList();
        }
        else if (result instanceof ResultEntity) {
            showTipsView(((ResultEntity) result).getMessage());
        }
        else {
            showTipsView(getString(R.string.network_or_server_error));
        }
        loadingLayout.setVisibility(View.GONE);
    }

    private void showOrderList() {
        if (order != null) {
            bindOrder();
            adapter = new WikiShopOrderAdapter(this, order);
            listView.setAdapter(adapter);
            // Counts the adapter's rows; if there are none, a no-content tip is shown.
            if (adapter.getCount() == 0) {
                showTipsView("没有相关内容");
            }
            else {
                hideTipsView();
            }
        }
    }

    @Override
    protected void onResume() {
        // Runs payOrder before super.onResume whenever the flag is set, including on every later
        // resume while it stays true.
        if (waitingForPay) {
            payOrder();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        waitingForPay = false;
        super.onDestroy();
    }

    private void payOrder() {
        // The dialog is created once and reused for later checks.
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.createLoadingDialog(this);
        }
        loadingDialog.show();
        PayResultCallback callback = new PayResultCallback(this);
        // The order must already be loaded, since its oid is read here.
        WikiController.getInstance().loadCheckOrder(order.order.oid, callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
