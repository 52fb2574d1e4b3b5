/*
 * Raw Comparator that orders MessageEntity objects by ascending timestamp.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.model.jentity.MessageEntity;

import java.util.Comparator;

class MessageTimestampComparator implements Comparator {

    final ChatMessageController controller;

    MessageTimestampComparator(ChatMessageController controller) {
        this.controller = controller;
    }

    @Override
    public int compare(Object l, Object r) {
        // Both arguments must be MessageEntity or the cast throws ClassCastException;
        // Long.compareTo gives -1, 0 or 1, for example 100 against 200 gives -1.
        Long lResult = Long.valueOf(((MessageEntity) l).timestamp);
        Long rResult = Long.valueOf(((MessageEntity) r).timestamp);
        return lResult.compareTo(rResult);
    }

}
