/*
 * Declares the four values an event exposes; Event implements them with value-based equality.
 */
package app.event;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class EventBase<T> {

  public abstract Integer getCode();

  public abstract T getPayload();

  public abstract Priority getPriority();

  public abstract ProductDataBase getProductData();
}
