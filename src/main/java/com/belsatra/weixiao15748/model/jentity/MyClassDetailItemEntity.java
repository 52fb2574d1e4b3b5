/*
 * One module on the class detail page, with display fields and lists of labelled notes. setText
 * joins the labels of a note list into a single styled text. Each label gets spans that cover
 * exactly its own characters, chosen from its color value, and the TextView is hidden when there
 * is nothing to show.
 */
package com.belsatra.weixiao15748.model.jentity;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.StringUtils;

import java.util.ArrayList;

public class MyClassDetailItemEntity {
    public long id;
    public int type; // 0是模块，1是签到，2是课程表
    public String module;
    public String url;
    public String icon;
    public String name;
    public ArrayList<NoteEntity> note; // 班级评价note有格式
    public ArrayList<NoteEntity> extra; // extra也是橙色的note
    public ArrayList<String> list; // 值列表
    public ArrayList<Announcement> announcements; // 最新公告
    public SpaceStatusEntity space;
    public CheckInStatusEntity state;

    /**
     * Changes visibility only in the hidden case; when text exists it is set, and visibility is
     * left as it was.
     */
    public void setText(TextView textView, ArrayList<NoteEntity> notes, boolean hasRed) {
        SpannableStringBuilder builder = getStringBuilder(notes, hasRed);
        if (builder == null) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(builder);
        }
    }

    /**
     * Returns null when notes is null or the joined labels are empty. Otherwise the labels are
     * joined in a first pass, and spans are added over that joined text in a second pass.
     */
    private SpannableStringBuilder getStringBuilder(ArrayList<NoteEntity> notes, boolean hasRed) {
        if (notes == null) {
            return null;
        } else {
            String label = "";
            for (NoteEntity data : notes) {
                // A null label is skipped here.
                if (data.label != null) {
                    label += data.label;
                }
            }
            if (StringUtils.isEmpty(label)) {
                return null;
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder(label);
                // length is the start offset of the current label in the joined text. For example,
                // a red "A:" and a blue "5" with hasRed set give red, 1.3x-size text over 0–2 and
                // blue over 2–3.
                int length = 0;
                int newLength = 0;
                ForegroundColorSpan colorSpan;
                for (NoteEntity data : notes) {
                    // Null labels are skipped in this pass too, so the offsets still match the
                    // text joined in the first pass.
                    if (data.label == null) {
                        continue;
                    }
                    newLength = data.label.length();
                    // With hasRed, red adds red colour and a 1.3x size, blue and black use their
                    // colour resources, and any other color, including null, gets no span. Without
                    // hasRed, every label gets the note colour.
                    if (hasRed) {
                        if ("red".equals(data.color)) {
                            colorSpan = new ForegroundColorSpan(Color.RED);
                            builder.setSpan(new RelativeSizeSpan(1.3f), length, length + newLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            builder.setSpan(colorSpan, length, length + newLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else if ("blue".equals(data.color)) {
                            builder.setSpan(new ForegroundColorSpan(MainApplication.getContext().getResources().getColor(R.color.blue_common)), length,
                                    length + newLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else if ("black".equals(data.color)) {
                            builder.setSpan(new ForegroundColorSpan(MainApplication.getContext().getResources().getColor(R.color.text_note_color)), length,
                                    length + newLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } else {
                        builder.setSpan(new ForegroundColorSpan(MainApplication.getContext().getResources().getColor(R.color.text_note_color)), length,
                                length + newLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // The offset moves on even for labels that got no span, so later spans stay
                    // lined up.
                    length += newLength;
                }
                return builder;
            }
        }
    }

    /**
     * Inner, non-static classes. color is read only in the red, blue and black comparisons in
     * getStringBuilder.
     */
    public class NoteEntity {
        public String label;
        String color;
    }
    public class Announcement {
        public long tid;
        public String subject;
        public String dateline;
    }
}
