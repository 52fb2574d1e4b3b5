/*
 * Binds a list of WikiClassEntity rows into item_wiki_class views for a ListView, showing title,
 * name, time, an optional avatar and a price tag for paid classes. A row tap goes to
 * WikiClassItemClickListener. When long clicks are enabled, a long press goes through
 * WikiClassItemLongClickListener to showUnfavoriteDialog, then through UnfavoriteDialogListener to
 * cancelFavorite. That method shows loadingDialog and sends the delete request, and its
 * WikiClassDeleteCallback dismisses the dialog and removes the row. Separately, the first adapter
 * constructed registers one process-wide receiver that opens the detail screen when a paid-class
 * broadcast arrives.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.request2.WikiController;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.WikiClassEntity;
import com.belsatra.weixiao15748.view.activity.wiki.WikiDetailActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.util.List;

public class WikiClassAdapter extends BaseAdapter {
    public static final String PAID_CLASS_ACTION = "paid_class";
    /**
     * Static, so at most one receiver exists across every adapter instance;
     * registerPaidClassReceiver only creates and registers one while this is null.
     */
    private static PaidClassReceiver paidClassReceiver;
    Context context;
    List<WikiClassEntity> entities;
    private LayoutInflater inflater;
    private boolean longClickable = false;
    private boolean showAvatar = true;

    public WikiClassAdapter(Context context, List<WikiClassEntity> entities) {
		super();
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.entities = entities;

		registerPaidClassReceiver();
	}

	/**
	 * Swaps the backing list without calling notifyDataSetChanged, so the caller must refresh the
	 * list view itself.
	 */
	public void setEntities(List<WikiClassEntity> entities) {
		this.entities = entities;
	}

	@Override
	public int getCount() {
		return entities == null ? 0 : entities.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null when there is no list or when the position is at or past the end.
		return (entities == null || position >= entities.size()) ? null : entities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void setLongClickable(boolean longClickable) {
	    this.longClickable = longClickable;
	}

	public void setShowAvatar(boolean showAvatar) {
	    this.showAvatar = showAvatar;
	}

	@SuppressWarnings("ResourceType")
    @Override
	public View getView(int position, View convertView, ViewGroup parent) {
	    WikiClassViewHolder holder;
		if (convertView == null) {
		    holder = new WikiClassViewHolder();
			convertView = inflater.inflate(R.layout.item_wiki_class, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
			holder.messageView = (TextView) convertView.findViewById(R.id.tv_message);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
			holder.avatarView = (NetworkImageView) convertView.findViewById(R.id.iv_avatar);
			holder.payView = (TextView) convertView.findViewById(R.id.tv_pay);
			holder.layoutView = (LinearLayout) convertView.findViewById(R.id.ll_wiki_class);
			convertView.setTag(holder);
		} else {
		    holder = (WikiClassViewHolder) convertView.getTag();
		}

		WikiClassEntity entity = entities.get(position);
		holder.titleView.setText(entity.title);
		holder.messageView.setText(entity.name);
		// The 1000L literal makes the product long arithmetic, so a seconds value such as
		// 1,500,000,000 becomes 1,500,000,000,000 without int overflow.
		holder.timeView.setText(DateUtils.formatTimeForDisplay(entity.dateline * 1000L));
		// A new click listener is bound on every call, so a recycled row opens the entity it now
		// shows, not the one it was first built for.
		holder.layoutView.setOnClickListener(new WikiClassItemClickListener(this,entity));
        // When longClickable is false, no long-click listener is set here.
        if (longClickable) {
            holder.layoutView.setOnLongClickListener(new WikiClassItemLongClickListener(this,position));
        }

		// 是否是付费课程
		if(entity.free) {
		    holder.payView.setVisibility(View.GONE);
		} else {
		    holder.payView.setVisibility(View.VISIBLE);

            // 显示课程价格
		    String payment = entity.payment;
		    // An empty payment leaves the tag's current text unchanged.
		    if (!StringUtils.isEmpty(payment)) {
		        holder.payView.setText(payment);
		    }
		}

		// Visibility is set in both branches because a recycled view may carry the other state.
		if (showAvatar) {
		    holder.avatarView.setVisibility(View.VISIBLE);
		    SessionHelper.loadAvatar(holder.avatarView, entity.avatar);
		} else {
		    holder.avatarView.setVisibility(View.GONE);
		}

		return convertView;
	}

	private void registerPaidClassReceiver() {
        // The null check limits registration to once per process, and it registers with the
        // application context's LocalBroadcastManager rather than the adapter's context.
        if (paidClassReceiver == null) {
            IntentFilter myIntentFilter = new IntentFilter();
            myIntentFilter.addAction(PAID_CLASS_ACTION);

            paidClassReceiver = new PaidClassReceiver();

            LocalBroadcastManager.getInstance(MainApplication.getContext())
               .registerReceiver(paidClassReceiver, myIntentFilter);
        }
    }

    private class PaidClassReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // A missing kid extra gives 0, which is still sent on as the detail id.
                long kid = intent.getLongExtra("kid", 0L);

                Intent intentTemp = new Intent(MainApplication.getContext(), WikiDetailActivity.class);
                intentTemp.putExtra("extra_wiki_detail_id", kid+"");
                // NEW_TASK is needed because the activity is started from the application context
                // rather than an activity.
                intentTemp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MainApplication.getContext().startActivity(intentTemp);
            }
        }

    }

    class WikiClassViewHolder {
        TextView titleView;
        TextView messageView;
        TextView timeView;
        NetworkImageView avatarView;
        TextView payView;
        LinearLayout layoutView;
    }

	Dialog loadingDialog;

	/**
	 * i is the row position; the confirm dialog's listener carries it to cancelFavorite when the
	 * positive button is pressed.
	 */
	void showUnfavoriteDialog(int i) {
        Dialog deleteDialog = DialogHelper.createConfirmDialog(context,
                "您是否要取消收藏",
                "是",
                "否",
                new UnfavoriteDialogListener(this, i));
        deleteDialog.show();
    }

    void cancelFavorite(int position) {
        // Created lazily once and then reused; WikiClassDeleteCallback dismisses it through this
        // field.
        if (loadingDialog == null)
            loadingDialog = DialogHelper.createLoadingDialog(context);
        loadingDialog.show();
        // When entities is null, no request is sent.
        if (entities != null) {
            WikiClassEntity entity = entities.get(position);
            // kid is sent as a String, and the callback keeps the position so it can remove that
            // same row on success.
            WikiController.getInstance().delFavoriteWiki(entity.kid + "", new WikiClassDeleteCallback(this, position));
        }
    }

}
