/*
 * Turns the URL links already present in a TextView's spanned text into clickable spans that open
 * each address in WebViewActivity. linkifyUrls reads the existing URLSpan ranges and rebuilds the
 * text with only UrlClickableSpan objects over those ranges. It then installs the shared
 * LinkClickMovementMethod so that taps reach the spans. Plain, unspanned text is left untouched.
 */
package com.belsatra.weixiao15748.controller.utils;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.view.activity.other.WebViewActivity;
import com.belsatra.weixiao15748.view.customview.LinkClickMovementMethod;

public class LinkifyUtils {

    /**
     * 处理textview中的超链接
     */
    public static void linkifyUrls(TextView textView) {
        CharSequence text = textView.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) textView.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // The builder copies every span from the source, including styling spans. Clearing
            // them leaves only the new click spans, so the original URLSpan handlers cannot also
            // fire.
            style.clearSpans();// should clear old spans
            for (URLSpan url : urls) {
                // Positions are read from the source spannable, which has the same characters as
                // the builder, so each range carries over unchanged.
                style.setSpan(new UrlClickableSpan(url.getURL()),
                        sp.getSpanStart(url), sp.getSpanEnd(url),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            textView.setText(style);
            textView.setMovementMethod(LinkClickMovementMethod.getShared());
        }
    }

    public static class UrlClickableSpan extends ClickableSpan {

        private String url;

        public UrlClickableSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            // The intent is started from the application context rather than an activity, so
            // FLAG_ACTIVITY_NEW_TASK is required for the launch to succeed.
            Intent it = new Intent(MainApplication.getContext(), WebViewActivity.class);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            it.putExtra("url", url);
            MainApplication.getContext().startActivity(it);
        }

    }
}
