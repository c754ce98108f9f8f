/*
 * Holds an immutable event with a payload, a priority and optional product data, and gives it
 * value-based equality and hashing over the four EventBase getters. code is always null, so an
 * Event equals another EventBase only when that one's getCode() also returns null.
 */
package app.event;

public final class Event<T> extends EventBase<T> {
  public final Integer code = null;
  public final T payload;
  public final Priority priority;
  public final ProductDataBase productData;

  /**
   * payload must be non-null and the cast to T is unchecked; priority is not checked here, but
   * equals and hashCode dereference it, so it must be non-null as well, while productData may be
   * null.
   */
  public Event(Object payload, Priority priority, ProductData productData) {
    if (payload == null) {
      throw new NullPointerException("Null payload");
    } else {
      this.payload = (T) payload;
    }
    this.priority = priority;
    this.productData = productData;
  }

  @Override
  public final Integer getCode() {
    return this.code;
  }

  @Override
  public final T getPayload() {
    return this.payload;
  }

  @Override
  public final Priority getPriority() {
    return this.priority;
  }

  @Override
  public final ProductDataBase getProductData() {
    return this.productData;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any EventBase, not only Event, and compares through the getters.
    if (o instanceof EventBase) {
      EventBase<?> other = (EventBase<?>) o;
      return (this.code == null ? other.getCode() == null : this.code.equals(other.getCode()))
          && this.payload.equals(other.getPayload())
          && this.priority.equals(other.getPriority())
          && (this.productData == null
              ? other.getProductData() == null
              : this.productData.equals(other.getProductData()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // With code null the first term is 0 ^ 1000003 = 1000003; each later step multiplies by
    // 1000003, letting int overflow wrap, then xors in the next field, and a null productData
    // contributes 0.
    return (((((((this.code == null ? 0 : this.code.hashCode()) ^ 1000003) * 1000003)
                    ^ this.payload.hashCode())
                * 1000003)
            ^ this.priority.hashCode())
        * 1000003)
        ^ (this.productData != null ? this.productData.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "Event{"
        + "code="
        + this.code
        + ", payload="
        + this.payload
        + ", priority="
        + this.priority
        + ", productData="
        + this.productData
        + "}";
  }
}
