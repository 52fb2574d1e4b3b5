/*
 * Backs a list of wiki posts (WikiHomeEntity) in layout_know_home_items rows, each showing avatar,
 * subject, message, likes, author, school, time and a book button. Data arrives by replacement
 * through setEntities or by appended pages through addEntities, and entries are looked up by tid
 * or grouped by uid. setBookedByUid sets the booked flag on every post by one author, so each of
 * their rows shows the booked, disabled button after the refresh. Taps go to
 * WikiHomeItemClickListener for the detail screen, and to WikiHomeBookClickListener, which hands
 * the uid to the fragment.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.WikiHomeEntity;
import com.belsatra.weixiao15748.view.fragment.MyKnowledgeFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WikiPostListAdapter extends BaseAdapter {
	Context context;
	/**
	 * May be null; WikiHomeBookClickListener checks it before use.
	 */
	MyKnowledgeFragment fragment;

	private List<WikiHomeEntity> entities;
	private DateFormat dateFormat;

	public WikiPostListAdapter(Context context, MyKnowledgeFragment fragment) {
		super();
		this.context = context;
		dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
		this.entities = new ArrayList<>();
		this.fragment = fragment;
	}

	/**
	 * Appends in order to the current list, which must be mutable: the initial ArrayList is, but a
	 * list given to setEntities is used as it is.
	 */
	public void addEntities(List<WikiHomeEntity> entities) {
		if (entities != null) {
			this.entities.addAll(entities);
			notifyDataSetChanged();
		}
	}

	/**
	 * Linear search returning the first match or null; each entity's getTid must be non-null.
	 */
	public WikiHomeEntity findByTid(String tid) {
		for (WikiHomeEntity entity : entities) {
			if (entity.getTid().equals(tid)) return entity;
		}
		return null;
	}

	public void setBookedByUid(String uid, boolean isBooked) {
		// Iterates a separate list built by getEntitiesByUid, so replaceEntity's writes never
		// touch the list being iterated. One refresh follows the whole loop.
		for (WikiHomeEntity entity : getEntitiesByUid(uid)) {
			entity.setSubuid(isBooked);
			replaceEntity(entity);
		}
		notifyDataSetChanged();
	}

	/**
	 * Returns a new list of matching entities in list order, empty when none match; the entities
	 * themselves are shared, not copied.
	 */
	public List<WikiHomeEntity> getEntitiesByUid(String uid) {
		List<WikiHomeEntity> entityList = new ArrayList<>();
		for (WikiHomeEntity entity : entities) {
			if (entity.getUid().equals(uid)) entityList.add(entity);
		}
		return entityList;
	}

	/**
	 * Writes the entity at the index of the first element with the same tid. With no match, the
	 * list is unchanged, nothing is added and no refresh is requested.
	 */
	public void replaceEntity(WikiHomeEntity mEntity) {
		for (int i=0; i<entities.size(); i++) {
			WikiHomeEntity entity = entities.get(i);
			if (entity.getTid().equals(mEntity.getTid())) {
				entities.set(i, mEntity);
				break;
			}
		}
	}

	public void setEntities(List<WikiHomeEntity> entities) {
		// Null is ignored, keeping the current list and skipping the refresh.
		if (entities != null) {
			this.entities = entities;
			notifyDataSetChanged();
		}
	}

	/**
	 * Removes the first equal element, and refreshes whenever the list was non-empty.
	 */
	public synchronized void removeEntity(WikiHomeEntity wikiHomeEntity) {
		if (entities != null && !entities.isEmpty()) {
			entities.remove(wikiHomeEntity);
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return (entities != null) ? entities.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return (entities != null && !entities.isEmpty()) ? entities.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WikiHomeViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_know_home_items, null);
			holder = new WikiHomeViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (WikiHomeViewHolder) convertView.getTag();
		}

		WikiHomeEntity entity = entities.get(position);
		holder.titleView.setText(entity.getSubject());
		holder.contentView.setText(entity.getMessage());
		holder.likesView.setText(entity.getLikes());
		holder.nameView.setText(entity.getName());
		holder.schoolView.setText("| " + entity.getSchool());

		holder.timeView.setText(dateFormat.format(new Date(Long.parseLong(entity.getDateline()) * 1000)));

		holder.topLine.setVisibility((position == 0) ? View.GONE : View.VISIBLE);

        holder.bottomLine.setVisibility((position == getCount() - 1) ? View.GONE : View.VISIBLE);

		// A booked post gets a disabled button with the booked label, and an unbooked one an
		// enabled button with the do_book label; both are set on every call.
		holder.bookButton.setEnabled(!entity.isSubuid());

		holder.bookButton.setText((entity.isSubuid()) ? context.getString(R.string.wiki_home_booked) : context.getString(R.string.wiki_home_do_book));
		SessionHelper.loadAvatar(holder.avatarView, entity.getAvatar());

		holder.bookButton.setOnClickListener(new WikiHomeBookClickListener(this,entity));

		convertView.setOnClickListener(new WikiHomeItemClickListener(this,entity));

		return convertView;
	}

	static final class WikiHomeViewHolder {
	    NetworkImageView avatarView;
        ImageView topLine;
        ImageView bottomLine;
		TextView titleView;
		TextView contentView;
		TextView likesView;
		TextView nameView;
		TextView schoolView;
		TextView timeView;
		Button bookButton;

		public WikiHomeViewHolder(View convertView) {
		    avatarView = (NetworkImageView)convertView.findViewById(R.id.iv_know_home_photo);
            topLine= (ImageView) convertView.findViewById(R.id.iv_top_line);
            bottomLine= (ImageView) convertView.findViewById(R.id.iv_bottom_line);
			titleView = (TextView) convertView.findViewById(R.id.tv_know_home_title);
			contentView = (TextView) convertView.findViewById(R.id.tv_know_content);
			nameView = (TextView) convertView.findViewById(R.id.tv_know_home_name);
			schoolView = (TextView) convertView.findViewById(R.id.tv_know_home_school);
			timeView = (TextView) convertView.findViewById(R.id.tv_know_home_time);
			bookButton = (Button) convertView.findViewById(R.id.btn_know_book);
			likesView = (TextView) convertView.findViewById(R.id.tv_know_zan_num);
		}
	}

}
