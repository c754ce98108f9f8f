/*
 * Holds an optional product id that alone decides equality and hashing, and compares equal to any
 * ProductDataBase whose getProductId() matches.
 */
package app.event;

public final class ProductData extends ProductDataBase {
  public final Integer productId;

  public ProductData(Integer productId) {
    this.productId = productId;
  }

  @Override
  public final Integer getProductId() {
    return this.productId;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductDataBase) {
      ProductDataBase other = (ProductDataBase) o;
      return this.productId == null
          ? other.getProductId() == null
          : this.productId.equals(other.getProductId());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // A null id hashes to 0 ^ 1000003 = 1000003; otherwise the id's hash is xored with that
    // constant.
    return (this.productId == null ? 0 : this.productId.hashCode()) ^ 1000003;
  }

  @Override
  public final String toString() {
    return "ProductData{" + "productId=" + this.productId + "}";
  }
}
