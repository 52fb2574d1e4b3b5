/*
 * Lists profile fields as title and value rows. A row whose type is "mobile" and whose value
 * passes RegisterActivity.isValidPhone gets a click listener, an arrow and a pressed-state
 * background. A click goes through FieldCallClickListener to showContactDialog, and
 * FieldDialogClickListener carries out the chosen item. Other rows get no click listener, no arrow
 * and a plain white background.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.UserProfileFieldEntity;
import com.belsatra.weixiao15748.view.activity.login.RegisterActivity;

import java.util.List;

public class UserProfileFieldAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<UserProfileFieldEntity> fields;
    /**
     * Package-private so FieldDialogClickListener can start the dial intent with it.
     */
    Context context;

    public UserProfileFieldAdapter(List<UserProfileFieldEntity> fields, Context context) {
        inflater = LayoutInflater.from(context);
        this.fields = fields;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null field list shows no rows.
        if (null == fields) {
            return 0;
        }
        return fields.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserFieldHolder holder;
        if (null == convertView) {
            holder = new UserFieldHolder();
            convertView = inflater.inflate(R.layout.item_user_details, null);
            holder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
            holder.messageText = (TextView) convertView.findViewById(R.id.tv_message);
            holder.rightArrow = (ImageView) convertView.findViewById(R.id.iv_right);
            holder.divider = (ImageView) convertView.findViewById(R.id.iv_line);
            holder.background = (LinearLayout) convertView.findViewById(R.id.ll_bg);
            convertView.setTag(holder);
        } else {
            holder = (UserFieldHolder) convertView.getTag();
        }
        UserProfileFieldEntity field = fields.get(position);
        holder.titleText.setText(field.title);
        holder.messageText.setText(field.value);
        // Both branches set the listener, arrow and background, so a recycled row never keeps the
        // clickable state of the field it showed before; non-phone rows have their listener
        // cleared with null.
        if (!("mobile".equals(field.type) && RegisterActivity.isValidPhone(field.value))) {
            convertView.setOnClickListener(null);
            holder.rightArrow.setVisibility(View.GONE);
            holder.background.setBackgroundColor(context.getResources().getColor(R.color.white_6_ffffff));
        } else {
            holder.rightArrow.setVisibility(View.VISIBLE);
            // A fresh listener is bound to this row's field, so a click acts on the value
            // currently shown.
            convertView.setOnClickListener(new FieldCallClickListener(this, field));
            holder.background.setBackgroundResource(R.drawable.sel_bg_gary);
        }
        return convertView;
    }

    /**
     * Item order matters: FieldDialogClickListener treats index 0 as the dial action and index 1
     * as copy, so reordering this array changes what each item does.
     */
    final void showContactDialog(UserProfileFieldEntity field) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(new CharSequence[]{"呼叫", "复制"}, new FieldDialogClickListener(this, field));
        AlertDialog alertDialog = builder.create();
        // A touch outside closes the dialog without running either action.
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }

    static class UserFieldHolder {
        TextView titleText;
        TextView messageText;
        ImageView rightArrow;
        ImageView divider;
        LinearLayout background;
    }
}
