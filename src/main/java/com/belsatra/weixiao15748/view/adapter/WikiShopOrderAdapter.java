/*
 * Shows the payment methods of an order as single-choice rows and tracks the chosen method's url.
 * Each payment entity's choose flag holds the selection, and selectedUrl mirrors the chosen
 * entity's url for getSelectedUrl. Until the user taps a row, binding row 0 marks it chosen. After
 * a tap, selectPayment turns that off, clears every flag, sets the tapped one and redraws.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.WikiShopOrderActivityEntity;
import com.belsatra.weixiao15748.model.jentity.WikiShopPaymentEntity;

public class WikiShopOrderAdapter extends BaseAdapter {

    private LayoutInflater              inflater;
    private Context                     context;
    private WikiShopOrderActivityEntity orderEntity;
    /**
     * Stays true until the first selectPayment call; no method sets it back.
     */
    private boolean                     autoSelectFirst = true;
    /**
     * Empty until row 0 is bound with auto-selection on or a row is tapped, so callers that read
     * it earlier get "".
     */
    private String                      selectedUrl = "";

    public WikiShopOrderAdapter(Context context, WikiShopOrderActivityEntity orderEntity) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.orderEntity = orderEntity;
    }

    @Override public int getCount() {
        return (orderEntity != null && orderEntity.payment != null) ? orderEntity.payment.size() : 0;
    }

    @Override public Object getItem(int position) {
        return (orderEntity != null && orderEntity.payment != null) ? orderEntity.payment.get(position) : null;
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_wiki_shop_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final WikiShopPaymentEntity entity = orderEntity.payment.get(position);
        holder.nameView.setText(entity.name);
        if (entity.choose) {
            holder.chooseView.setBackgroundResource(R.drawable.rb_gander_p);
        } else {
            // Auto-selection writes into the shared entity, so the choice survives rebinding. For
            // example, with two methods and no tap yet, binding row 0 sets its flag and url while
            // row 1 draws unchosen.
            if (autoSelectFirst && position == 0) {
                entity.choose = true;
                selectedUrl = entity.url;
                holder.chooseView.setBackgroundResource(R.drawable.rb_gander_p);
            } else {
                holder.chooseView.setBackgroundResource(R.drawable.rb_gander_d);
            }
        }
        // Rows whose name contains the fixed substring get the first icon; any other name, or a
        // null name, gets the bank icon.
        if (entity.name != null && entity.name.indexOf("支付宝") >= 0) {
            holder.iconView.setBackgroundResource(R.drawable.icon_wiki_play_bao);
        } else {
            holder.iconView.setBackgroundResource(R.drawable.icon_wiki_play_bank);
        }
        // The payment-type label shows on row 0 only; INVISIBLE on the other rows keeps its space
        // in the layout.
        if (position == 0) {
            holder.playTypeView.setVisibility(View.VISIBLE);
        } else {
            holder.playTypeView.setVisibility(View.INVISIBLE);
        }
        // The right-hand layout is removed from the layout on the last row, and on every other row
        // it is only hidden while still taking space.
        if (position == getCount() - 1) {
            holder.rightLayout.setVisibility(View.GONE);
        } else {
            holder.rightLayout.setVisibility(View.INVISIBLE);
        }

        convertView.setOnClickListener(new PaymentClickListener(this, position));
        return convertView;
    }

    final void selectPayment(int position) {
        autoSelectFirst = false;
        // Every flag is cleared before the tapped one is set, so exactly one method is chosen
        // after a tap.
        for (WikiShopPaymentEntity paymentEntity : orderEntity.payment) {
            paymentEntity.choose = false;
        }
        orderEntity.payment.get(position).choose = true;
        selectedUrl = orderEntity.payment.get(position).url;
        notifyDataSetChanged();
    }

    public String getSelectedUrl() {
        return selectedUrl;
    }

    static final class ViewHolder {

        ImageView       chooseView;
        ImageView       iconView;
        TextView        playTypeView;
        TextView        nameView;
        LinearLayout    rightLayout;

        public ViewHolder(View convertView) {
            playTypeView = (TextView) convertView.findViewById(R.id.tv_play_type);
            nameView = (TextView) convertView.findViewById(R.id.tv_name);
            chooseView = (ImageView) convertView.findViewById(R.id.iv_choose);
            iconView = (ImageView) convertView.findViewById(R.id.iv_icon);
            rightLayout = (LinearLayout) convertView.findViewById(R.id.ll_right);
        }
    }
}
