/*
 * Shows the priced items of one teacher entity as rows of title, discount and price text. The
 * count and items come straight from the entity's items list, so a null entity or a null list
 * gives an empty adapter. The entity is fixed at construction, and no method replaces it. getView
 * reuses rows through a ViewHolder stored in each view's tag.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.WikiShopTeacherEntity;
import com.belsatra.weixiao15748.model.jentity.WikiShopTeacherItemEntity;

public class ShopTeacherAdapter extends BaseAdapter {

    private LayoutInflater              inflater;
    private Context                     context;
    private WikiShopTeacherEntity       teacherEntity;

    public ShopTeacherAdapter(Context context, WikiShopTeacherEntity teacherEntity) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.teacherEntity = teacherEntity;
    }

    @Override public int getCount() {
        // The null checks guard getCount and getItem. getView skips them because the list view
        // only asks for rows below this count.
        return (teacherEntity != null && teacherEntity.items != null) ? teacherEntity.items.size() : 0;
    }

    @Override public Object getItem(int position) {
        return (teacherEntity != null && teacherEntity.items != null) ? teacherEntity.items.get(position) : null;
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_wiki_shop_teacher, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every field is set on each bind, so a recycled row never keeps text from an earlier
        // item.
        WikiShopTeacherItemEntity entity = teacherEntity.items.get(position);
        holder.titleView.setText(entity.title);
        holder.discountView.setText(entity.discount);
        holder.priceView.setText(entity.price);

        return convertView;
    }

    static final class ViewHolder {

        TextView        titleView;
        TextView        priceView;
        TextView        discountView;

        public ViewHolder(View convertView) {
            titleView = (TextView) convertView.findViewById(R.id.tv_title);
            priceView = (TextView) convertView.findViewById(R.id.tv_price);
            discountView = (TextView) convertView.findViewById(R.id.tv_discount);
        }
    }
}
