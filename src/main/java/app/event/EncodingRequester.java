package app.event;

import channel.EventChannel;

/** Creates an {@link EventChannel} for a name, an {@link Encoding} and a {@link Transformer}. */
public interface EncodingRequester {
  /**
   * The transformer is raw, so its input and output types are unchecked.
   */
  EventChannel create(String type, Encoding encoding, Transformer transformer);
}
