/*
 * Backs a feedback chat list that mixes date title rows (entity type -1) with incoming and
 * outgoing message bubbles, and picks one of three view types for each row. All entities live in
 * one list: setEntities replaces it, while appendEntity, updateEntity, refreshEntity and
 * removeEntity edit it while holding the adapter's lock. appendEntity lets FeedbackController
 * place a time separator before the new message, and removeEntity drops a title that would be left
 * with no message. Each bubble is bound with an avatar, a progress or failed indicator chosen by
 * status, and its text, and a long press on the bubble copies the text.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.FeedbackController;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.BitmapUtils;
import com.belsatra.weixiao15748.controller.utils.ImageUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.FeedbackEntity;

import java.util.ArrayList;
import java.util.List;

public class FeedbackListAdapter extends BaseAdapter {

    /**
     * These values are returned by getItemViewType and must stay between 0 and getViewTypeCount()
     * - 1, because the list view keeps its recycled views by type.
     */
    public final static int VIEW_TYPE_INCOMING = 1;
    public final static int VIEW_TYPE_OUTGOING = 2;

    private final static int VIEW_TYPE_TITLE = 0;

    /**
     * This is null until setEntities gets a non-null list or appendEntity creates one; getCount
     * reports 0 while it is null.
     */
    private List<FeedbackEntity> entities;

    private LayoutInflater inflater;

    private Context context;

    private Bitmap defaultAvatar;

    public FeedbackListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The fallback avatar for incoming bubbles is decoded and scaled once here and then shared
        // by every row.
        defaultAvatar = BitmapUtils.decodeResource(context.getResources(), R.drawable.icon);
        defaultAvatar = ImageUtils.scaleBitmap(defaultAvatar);
    }

    private void setupAvatar(NetworkImageView avatarView) {
        // The current user's avatar is requested only when the session holds a uid above 0.
        if (UserSession.getInstance().getUid() > 0L) {
            SessionHelper.loadCurrentUserAvatar(avatarView);
        }
    }

    public synchronized void setEntities(List<FeedbackEntity> entities) {
        // A null argument keeps the current list but still triggers a redraw.
        if (entities != null)
            this.entities = entities;
        notifyDataSetChanged();
    }

    public synchronized void appendEntity(FeedbackEntity entity) {
        if (entities == null) {
            entities = new ArrayList<FeedbackEntity>();
        }
        // addTimeSeparator receives the new entity, the most recent title row (or null) and the
        // list itself. It runs before the message is added, so anything it inserts into the list
        // lands ahead of the message.
        FeedbackEntity lastTitleEntity = findLastTitleEntity();
        FeedbackController.getInstance().addTimeSeparator(entity, lastTitleEntity, entities);
        entities.add(entity);
        notifyDataSetChanged();
    }

    private FeedbackEntity findLastTitleEntity() {
        if (entities != null) {
            // The scan runs from the end, so the most recent title row wins; the method returns
            // null when there is none.
            for (int i = entities.size() - 1; i >= 0; i--) {
                FeedbackEntity entity = entities.get(i);
                if (entity.type == -1) {
                    return entity;
                }
            }
        } else {
            return null;
        }
        return null;
    }

    // Returns the title item directly before the entity if that title would be left without a body.
    private FeedbackEntity findTitleBefore(FeedbackEntity entity) {
        // Entities are matched by id, scanning from the end. For example, in [title A, msg 1,
        // title B, msg 2], msg 1 returns title A because another title follows it, and msg 2
        // returns title B because nothing follows it. In [title A, msg 1, msg 2], msg 1 returns
        // null.
        if (entities != null && entity != null) {
            for (int i = entities.size() - 1; i >= 0; i--) {
                if (entities.get(i).id == entity.id) {
                    if (i - 1 >= 0) {
                        FeedbackEntity titleEntity = entities.get(i - 1);
                        if (titleEntity.type == -1) {
                            if (i + 1 < entities.size() && entities.get(i + 1).type != -1) {
                                return null;
                            } else {
                                return titleEntity;
                            }
                        } else {
                            return null;
                        }
                    } else {
                        return null;
                    }
                }
            }
        } else {
            return null;
        }
        return null;
    }

    /**
     * Replaces the first entity with the same id in place, so its position is kept. An entity with
     * no match is appended at the end without the separator step that appendEntity performs.
     */
    public synchronized void updateEntity(FeedbackEntity entity) {
        if (entities == null || entity == null) {
            return;
        }

        boolean hit = false;
        for (int i = 0; i < entities.size(); i++) {
            if (entities.get(i).id == entity.id) {
                entities.set(i, entity);
                hit = true;
                break;
            }
        }

        if (!hit) entities.add(entity);

        notifyDataSetChanged();
    }

    /**
     * A matched entity is moved to the end: removal also drops a title that would be left empty,
     * and appendEntity then adds a separator as needed and redraws. The loop ends right after the
     * first match, and an entity with no match is ignored.
     */
    public synchronized void refreshEntity(FeedbackEntity entity) {
        if (entities == null || entity == null) {
            return;
        }

        for (FeedbackEntity oldEntity : entities) {
            if (oldEntity.id == entity.id) {
                removeEntity(oldEntity);
                appendEntity(entity);
                break;
            }
        }
    }

    /**
     * The orphaned title must be found before the removal, because findTitleBefore locates the
     * entity by its position in the list. Removal itself uses equals, while the lookups use ids.
     */
    public synchronized void removeEntity(FeedbackEntity entity) {
        if (entities == null || entities.isEmpty() || entity == null) {
            return;
        }
        FeedbackEntity titleEntity = findTitleBefore(entity);
        entities.remove(entity);
        if (titleEntity != null) {
            entities.remove(titleEntity);
        }
    }

    public synchronized FeedbackEntity getLastEntity() {
        if (entities != null && !entities.isEmpty()) {
            return entities.get(entities.size() - 1);
        }
        return null;
    }

    @Override
    public int getCount() {
        return entities != null ? entities.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return entities != null && position >= 0 && position < entities.size() ? entities.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the end map to IGNORE_ITEM_VIEW_TYPE, so the list view does not recycle a
        // view for them.
        if (position >= entities.size()) {
            return IGNORE_ITEM_VIEW_TYPE;
        }
        FeedbackEntity entity = entities.get(position);
        if (entity.type == -1) {
            return VIEW_TYPE_TITLE;
        } else {
            // isSend picks the side: sent messages use the outgoing layout, and all other messages
            // use the incoming layout.
            return !entity.isSend() ? VIEW_TYPE_INCOMING : VIEW_TYPE_OUTGOING;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Three types are used: title (0), incoming (1) and outgoing (2).
        return 3;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        FeedbackEntity entity = (FeedbackEntity) getItem(position);

        BodyViewHolder bodyViewHolder;
        TitleViewHolder titleViewHolder;

        // The list view hands back a convertView of the same type only, so casting its tag to that
        // type's holder matches what was stored at inflation.
        int type = getItemViewType(position);
        switch (type) {
            case VIEW_TYPE_TITLE:
                if (convertView == null) {
                    v = inflater.inflate(R.layout.layout_message_item_title, null);
                    titleViewHolder = new TitleViewHolder(v);
                    v.setTag(titleViewHolder);
                } else {
                    v = convertView;
                    titleViewHolder = (TitleViewHolder) v.getTag();
                }
                titleViewHolder.dateText.setText(entity.formateTime);

                break;
            case VIEW_TYPE_INCOMING:
                if (convertView == null) {
                    v = inflater.inflate(R.layout.layout_feedback_item_body_incoming, null);
                    bodyViewHolder = new BodyViewHolder(v);
                    v.setTag(bodyViewHolder);
                } else {
                    v = convertView;
                    bodyViewHolder = (BodyViewHolder) v.getTag();
                }
                // A new long-click listener is set on every bind, so a reused row copies the text
                // of the entity it shows now.
                v.findViewById(R.id.ll_msg_body).setOnLongClickListener(new IncomingMessageCopyListener(this, entity));
                bindBody(bodyViewHolder, entity, position);

                break;
            case VIEW_TYPE_OUTGOING:
                if (convertView == null) {
                    v = inflater.inflate(R.layout.layout_feedback_item_body_outgoing, null);
                    bodyViewHolder = new BodyViewHolder(v);
                    v.setTag(bodyViewHolder);
                } else {
                    v = convertView;
                    bodyViewHolder = (BodyViewHolder) v.getTag();
                }
                v.findViewById(R.id.ll_msg_body).setOnLongClickListener(new OutgoingMessageCopyListener(this,entity));
                bindBody(bodyViewHolder, entity, position);

                break;
            default:
                break;
        }
        return v;
    }

    private void bindBody(BodyViewHolder viewHolder, FeedbackEntity entity, int position) {
        // Outgoing bubbles load the session user's avatar into the network view; incoming bubbles
        // show the shared default bitmap.
        if (entity.isSend()) {
            setupAvatar(viewHolder.avatar);
        } else {
            viewHolder.incomingAvatar.setImageBitmap(defaultAvatar);
        }

        // Status 1 or 5 shows the progress spinner and status 3 shows the failed icon. Status 0, 2
        // or 4 hides both, and any other value leaves them as the recycled view had them.
        switch (entity.status) {
            case 0:
            case 4:
                viewHolder.sendingProgress.setVisibility(View.GONE);
                viewHolder.sendFailedIcon.setVisibility(View.GONE);
                break;
            case 1:
            case 5:
                viewHolder.sendingProgress.setVisibility(View.VISIBLE);
                viewHolder.sendFailedIcon.setVisibility(View.GONE);
                break;
            case 2:
                viewHolder.sendingProgress.setVisibility(View.GONE);
                viewHolder.sendFailedIcon.setVisibility(View.GONE);
                break;
            case 3:
                viewHolder.sendingProgress.setVisibility(View.GONE);
                viewHolder.sendFailedIcon.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // Only type 0 writes text. The text is white in outgoing bubbles and black in incoming
        // ones.
        switch (entity.type) {
            case 0:
                viewHolder.textView.setText(entity.message);
                if (entity.isSend()) {
                    viewHolder.textView.setTextColor(context.getResources().getColor(R.color.white_6_ffffff));
                } else {
                    viewHolder.textView.setTextColor(context.getResources().getColor(R.color.black));
                }
                viewHolder.textView.setVisibility(View.VISIBLE);

                break;
            default:
                break;
        }

        // The failed icon gets a listener that does nothing, so taps on it trigger no action.
        viewHolder.sendFailedIcon.setOnClickListener(new NoopClickListener(this));

    }


    /**
     * Holds the date text view of a title row, found once when the row is inflated.
     */
    final static class TitleViewHolder {
        public TextView dateText;

        public TitleViewHolder(View view) {
            this.dateText = (TextView) view.findViewById(R.id.tv_date);
        }
    }

    /**
     * Caches a bubble row's child views; the incoming and outgoing layouts are both looked up with
     * the same ids.
     */
    final static class BodyViewHolder {
        public TextView textView;
        public ImageView sendFailedIcon;
        public ImageView sendSuccessIcon;
        public FrameLayout avatarContainer;
        public NetworkImageView avatar;
        public ImageView incomingAvatar;
        public ProgressBar sendingProgress;

        public BodyViewHolder(View view) {
            this.textView = (TextView) view.findViewById(R.id.tv_msg);
            this.sendFailedIcon = (ImageView) view.findViewById(R.id.iv_send_failed);
            this.sendSuccessIcon = (ImageView) view.findViewById(R.id.iv_send_success);
            this.avatarContainer = (FrameLayout) view.findViewById(R.id.fl_avatar);
            this.avatar = (NetworkImageView) view.findViewById(R.id.iv_avatar);
            this.incomingAvatar = (ImageView) view.findViewById(R.id.iv_avatar_in);
            this.sendingProgress = (ProgressBar) view.findViewById(R.id.progress_circular);
        }
    }

}
