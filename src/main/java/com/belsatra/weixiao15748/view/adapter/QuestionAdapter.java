/*
 * Lists questions with their message text, the last-update day as yyyy-MM-dd, and a status label.
 * The status depends only on whether an answer is present. setQuestions replaces the list and
 * redraws it, and rows reuse a QuestionViewHolder stored in the view's tag. One SimpleDateFormat,
 * created in the constructor, is shared by all rows.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.EduinQuestionEntity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class QuestionAdapter extends BaseAdapter {

    private List<EduinQuestionEntity> questions;
    private Context context;
    private DateFormat dateFormat;

    public QuestionAdapter(Context context) {
        this.context = context;
        // Built once with the device's default locale and used only from getView, so rows don't
        // each allocate a formatter.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        questions = new ArrayList<>();
    }

    public void setQuestions(List<EduinQuestionEntity> questionEntities) {
        questions = questionEntities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return questions != null ? questions.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return questions != null && !questions.isEmpty() ? questions.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        QuestionViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_eduin_question_item, null);
            holder = new QuestionViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (QuestionViewHolder) view.getTag();
        }
        EduinQuestionEntity questionEntity = questions.get(i);
        holder.text.setText(questionEntity.getMessage());
        // getUpdatetime is taken as seconds. Multiplying by 1000L gives the milliseconds Date
        // expects; for example, 86400 becomes 86,400,000 ms, one day after the epoch.
        holder.time.setText(dateFormat.format(new Date(questionEntity.getUpdatetime() * 1000L)));
        // TextUtils.isEmpty treats both null and "" as no answer, which shows the unanswered
        // label; any other text shows the answered label.
        holder.status.setText((TextUtils.isEmpty(questionEntity.getAnswer())) ? "未回答" : "已回答");
        return view;
    }

    static final class QuestionViewHolder {

        TextView text;
        TextView time;
        TextView status;

        public QuestionViewHolder(View view) {
            text = (TextView) view.findViewById(R.id.tv_question);
            time = (TextView) view.findViewById(R.id.tv_time);
            status = (TextView) view.findViewById(R.id.tv_right);
        }
    }

    public void clear() {

    }
}
