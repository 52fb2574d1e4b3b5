/*
 * Read-only version of the supervision question screen. It reuses the question-answer layout but
 * binds only the question and answer text views. The question comes from the intent when "rid" is
 * 0; otherwise it is fetched through EduinController with a QuestionDetailCallback. Times are
 * shown as plain yyyy-MM-dd dates rather than through DateUtils.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.eduin.EduinController;
import com.belsatra.weixiao15748.model.jentity.EduinQuestionEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EduinQuestionDetailActivity extends BaseActivity {

  private long replyId;
  private TextView questionView;
  private TextView questionTimeView;
  private TextView answerView;
  private TextView answerTimeView;

  public static final String extraEntity = "extra_sei_entity";

  EduinQuestionEntity question;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatisticsManager.getInstance().report(7003);

    setContentView(R.layout.activity_eduin_question_answer);
    updateSubTitleBar("督学问答", -1, null);
    questionView = (TextView) findViewById(R.id.tv_question);
    questionTimeView = (TextView) findViewById(R.id.tv_ques_time);
    answerView = (TextView) findViewById(R.id.tv_answer);
    answerTimeView = (TextView) findViewById(R.id.tv_answer_time);

    replyId = getIntent().getLongExtra("rid", 0);
    if (replyId == 0) {
      question = (EduinQuestionEntity) getIntent().getSerializableExtra(
        extraEntity);
      showQuestion();
    } else {
      loadReply();
    }

  }

  /**
   * Unlike the answer screen, no loading layout is shown while this request runs.
   */
  private void loadReply() {
    EduinController.getInstance()
      .loadQuestionByReply(replyId, new QuestionDetailCallback(this));
  }

  /**
   * A null question leaves the views untouched. Both times are seconds and are multiplied by 1000L
   * into milliseconds for Date.
   */
  final void showQuestion() {
    if (question != null) {
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",
        Locale.getDefault());
      questionView.setText(question.getMessage());
      questionTimeView.setText(dateFormat.format(new Date(question
        .getUpdatetime() * 1000L)));
      if (TextUtils.isEmpty(question.getAnswer())) {
        // An unanswered question shows the literal placeholder "未回答" and hides the answer time.
        answerView.setText("未回答");
        answerTimeView.setVisibility(View.GONE);
      } else {
        answerView.setText(question.getAnswer());
        answerTimeView.setText(dateFormat.format(new Date(question
          .getAnswertime() * 1000L)));
        answerTimeView.setVisibility(View.VISIBLE);
      }
    }
  }

  public void onClick(View v) {

  }
}
