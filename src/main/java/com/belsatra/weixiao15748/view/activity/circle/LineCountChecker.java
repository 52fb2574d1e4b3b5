/*
 * Records the message text's line count once, while circle.lineCount is still 0, and asks the
 * detail activity to update the see-more control when the text has more than three lines.
 */
package com.belsatra.weixiao15748.view.activity.circle;

class LineCountChecker implements Runnable {

    final CircleDetailActivity activity;

    LineCountChecker(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int lineCount = activity.messageText.getLineCount();
        if (activity.circle.lineCount == 0) {
            activity.circle.lineCount = lineCount;
            if (lineCount > 3) {
                activity.updateSeeMore();
            }
        }
    }

}
