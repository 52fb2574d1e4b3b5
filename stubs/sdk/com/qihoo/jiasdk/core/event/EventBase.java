// Stand-in for the camera SDK's (com.qihoo.jiasdk) event source: keeps listeners and hands each event to them,
// highest property first, until one handles it.
package com.qihoo.jiasdk.core.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class EventBase implements EventAction {
    private final Map<EventAction, Integer> listeners = new LinkedHashMap<EventAction, Integer>();
    protected boolean disabled;

    public boolean isDisabled() {
        return disabled;
    }

    public void setListener(EventAction listener) {
        listeners.put(listener, listener.getProperty());
    }

    public void removeListener(EventAction listener) {
        listeners.remove(listener);
    }

    public Object notifyEvent(int eventCode, Object... args) {
        List<Map.Entry<EventAction, Integer>> entries = new ArrayList<Map.Entry<EventAction, Integer>>(listeners.entrySet());
        Collections.sort(entries, new PropertyComparator(this));
        for (Map.Entry<EventAction, Integer> entry : entries) {
            Object result = entry.getKey().actionPerformed(eventCode, args);
            if (result != EventResult.UNHANDLED) {
                return result;
            }
        }
        return EventResult.UNHANDLED;
    }

    @Override
    public Object actionPerformed(int eventCode, Object... args) {
        return notifyEvent(eventCode, args);
    }

    @Override
    public int getProperty() {
        return 0;
    }
}
