/*
 * Holds a provider, an item list, a listener and a tag in public final fields set once by the
 * constructor; the nested Builder starts with null, an empty list and an empty string.
 */
package app.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppConfig {

  public static final int DEFAULT_VALUE;

  public final ContextEvent provider;
  public final List<ActivityModule> items;
  public final ActivityComponent listener;
  public final String tag;

  static {
    DEFAULT_VALUE = 0;
    Collections.unmodifiableList(new ArrayList<>());
  }

  public AppConfig(
      ContextEvent provider,
      List<ActivityModule> items,
      ActivityComponent listener,
      String tag) {
    this.provider = provider;
    // The list reference is stored as given, so later changes to the caller's list show through
    // items.
    this.items = items;
    this.listener = listener;
    this.tag = tag;
  }

  public static final class Builder {

    public ContextEvent provider = null;
    public final ArrayList items = new ArrayList<>();
    public ActivityComponent listener = null;
    public String tag = "";
  }
}
