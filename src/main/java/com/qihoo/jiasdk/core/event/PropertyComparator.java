/*
 * Compares Map entries keyed by EventAction; any other key type throws ClassCastException in
 * compare.
 */
package com.qihoo.jiasdk.core.event;

import java.util.Comparator;
import java.util.Map;

// Orders map entries by descending property of their EventAction keys
final class PropertyComparator implements Comparator {
    final EventBase dispatcher;

    PropertyComparator(EventBase eventBase) {
        this.dispatcher = eventBase;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Second minus first, so first=5 and second=2 gives 2 - 5 = -3, and the property-5 entry
        // sorts ahead.
        return (((EventAction) ((Map.Entry) second).getKey()).getProperty() - ((EventAction) ((Map.Entry) first).getKey()).getProperty());
    }
}
