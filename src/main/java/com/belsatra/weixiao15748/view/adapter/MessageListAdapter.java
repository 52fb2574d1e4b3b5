/*
 * Lists circle messages, each row showing the subject, message text and avatar. Rows are inflated
 * from item_circle_message with a holder that caches five views, of which getView fills three.
 * setMessages replaces the list but leaves redrawing to the caller. messages must be non-null,
 * since getCount reads its size.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.CircleMessageEntity;

import java.util.List;

public class MessageListAdapter extends BaseAdapter{
	private LayoutInflater inflater;
	private List<CircleMessageEntity> messages;
	
	public MessageListAdapter(List<CircleMessageEntity> messages,Context context){
		inflater = LayoutInflater.from(context);
		this.messages = messages;
	}
	
	public void setMessages(List<CircleMessageEntity> messages){
		this.messages = messages;
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		// The position is shifted down by one before the lookup. Position 0 gives null, position 1
		// gives the first message, and out-of-range values also give null.
		position--;
		if (position >= 0 && position < messages.size()) {
			return messages.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MessageHolder messageHolder = null;
		if (convertView == null) {
			messageHolder = new MessageHolder();
			convertView = inflater.inflate(R.layout.item_circle_message, null);
			messageHolder.avatar = 
					(NetworkImageView)convertView.findViewById(R.id.iv_avatar);
			messageHolder.newIcon =
					(ImageView)convertView.findViewById(R.id.iv_new);
			messageHolder.nameText =
					(TextView)convertView.findViewById(R.id.tv_name);
			messageHolder.introText =
					(TextView)convertView.findViewById(R.id.tv_intro);
			messageHolder.countText =
					(TextView)convertView.findViewById(R.id.tv_count);
			convertView.setTag(messageHolder);
		} else {
			messageHolder = (MessageHolder)convertView.getTag();
		}
		// getView indexes the list directly by position, so a recycled row always shows the
		// message at its own index.
		CircleMessageEntity message = messages.get(position);
		messageHolder.nameText.setText(message.subject);
		messageHolder.introText.setText(message.message);
		SessionHelper.loadAvatar(messageHolder.avatar, message.avatar);
		return convertView;
	}

	class MessageHolder {

		NetworkImageView avatar;
		ImageView newIcon;
		TextView nameText;
		TextView introText;
		TextView countText;
		
	}
}
