/*
 * Wraps a non-null name that alone decides equality, hashing and the printed form.
 */
package app.event;

/** Named encoding; two encodings are equal when their names are. */
public final class Encoding {
  public final String name;

  public Encoding(String name) {
    // Rejecting null here lets equals and hashCode call name's methods without checks.
    if (name == null) {
      throw new NullPointerException("name is null");
    } else {
      this.name = name;
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else {
      if (!(o instanceof Encoding)) {
        return false;
      }
      String otherName = ((Encoding) o).name;
      return this.name.equals(otherName);
    }
  }

  @Override
  public final int hashCode() {
    // Equal names give equal hashes, since only name.hashCode() is mixed with the constant.
    return this.name.hashCode() ^ 1000003;
  }

  @Override
  public final String toString() {
    return "Encoding{" + "name=\"" + this.name + "\"" + "}";
  }
}
