/*
 * Declares the product id getter that ProductData implements and compares.
 */
package app.event;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ProductDataBase {

  public abstract Integer getProductId();
}
