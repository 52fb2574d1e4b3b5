/*
 * Shows one supervision question and lets the user type and send an answer. The question comes
 * either as a serialized entity under extraEntity, when "rid" is 0, or is fetched by reply id
 * through EduinController with a QuestionCallback. showQuestion shows the existing answer, or
 * hides it and shows the send area when there is none. Sending checks for empty input, shows the
 * loading layout and submits the answer, using the question's uid and id, with an
 * AnswerSubmitCallback.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.eduin.EduinController;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.EduinQuestionEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class EduinQuestionAnswerActivity extends BaseActivity implements
  View.OnClickListener {

  private long replyId;
  private TextView questionView;
  private TextView questionTimeView;
  private TextView answerView;
  private TextView answerTimeView;
  private EditText replyEdit;
  private LinearLayout answerLayout;
  private RelativeLayout sendLayout;

  RelativeLayout loadingLayout;
  /**
   * Same key string as EduinQuestionDetailActivity.extraEntity.
   */
  public static final String extraEntity = "extra_sei_entity";

  EduinQuestionEntity question;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_eduin_question_answer);
    updateSubTitleBar("督学问答", -1, null);
    questionView = (TextView) findViewById(R.id.tv_question);
    questionTimeView = (TextView) findViewById(R.id.tv_ques_time);
    answerView = (TextView) findViewById(R.id.tv_answer);
    answerTimeView = (TextView) findViewById(R.id.tv_answer_time);
    answerLayout = (LinearLayout) findViewById(R.id.ll_answer);
    loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
    sendLayout = (RelativeLayout) findViewById(R.id.rl_send);
    replyEdit = (EditText) findViewById(R.id.et_reply);

    // "rid" picks the source: 0 means the question is already in the intent, any other value means
    // it is loaded from the server.
    replyId = getIntent().getLongExtra("rid", 0);
    if (replyId == 0) {
      question = (EduinQuestionEntity) getIntent().getSerializableExtra(
        extraEntity);
      showQuestion();
    } else {
      loadReply();
    }

  }

  private void loadReply() {
    // The loading layout is shown only on the fetch path; on the intent path it is never made
    // visible here.
    loadingLayout.setVisibility(View.VISIBLE);
    EduinController.getInstance()
      .loadQuestionByReply(replyId, new QuestionCallback(this));
  }

  final void showQuestion() {
    if (question != null) {
      questionView.setText(question.getMessage());
      questionTimeView.setText(DateUtils.formatTimeForDisplay(question
        .getUpdatetime() * 1000L));
      // No answer text means an unanswered question, so the answer block and its time are hidden
      // and the send area is shown instead.
      if (TextUtils.isEmpty(question.getAnswer())) {
        answerLayout.setVisibility(View.GONE);
        sendLayout.setVisibility(View.VISIBLE);
        answerTimeView.setVisibility(View.GONE);
      } else {
        answerLayout.setVisibility(View.VISIBLE);
        answerView.setText(question.getAnswer());
        answerTimeView.setText(DateUtils.formatTimeForDisplay(question
          .getAnswertime() * 1000L));
        answerTimeView.setVisibility(View.VISIBLE);
        sendLayout.setVisibility(View.GONE);
      }
    }
  }

  private void showLoading() {
    if (loadingLayout.getVisibility() != View.VISIBLE) {
      loadingLayout.setVisibility(View.VISIBLE);
    }
  }

  final void hideLoading() {
    if (loadingLayout.getVisibility() != View.GONE) {
      loadingLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Only btn_send is handled; other ids fall through to the default case.
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_send:
        String message = replyEdit.getText().toString();
        // Empty input shows a toast and sends nothing; either way the soft keyboard is hidden
        // afterwards.
        if (StringUtils.isEmpty(message)) {
          ToastUtils
            .showShortCustomText(getString(R.string.tip_please_input_answer));
        } else {
          showLoading();
          sendAnswer(message);
        }
        hideSoftKeyBoard(this);
        break;
      default:
        break;
    }

  }

  /**
   * Dereferences question, so the question must have been set first, either from the intent or by
   * the fetch callback.
   */
  private void sendAnswer(String message) {
    long suid = question.getUid();
    long qid = question.getId();
    EduinController.getInstance()
      .submitAnswer(suid, qid, message,
        new AnswerSubmitCallback(this));
  }

}
