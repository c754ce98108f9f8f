/*
 * Adapts a ServiceClient event listener to an EventSink, handing each event straight to the sink's
 * handleEvent.
 */
package app.binding;

import app.callbacks.EventSink;
import app.common.Event;

public final class ForwardingCallback implements ServiceClient.EventListener {
    public final EventSink target;

    public ForwardingCallback(EventSink eventSink) {
        this.target = eventSink;
    }

    @Override
    public final void onEvent(Event event) {
        this.target.handleEvent(event);
    }
}
