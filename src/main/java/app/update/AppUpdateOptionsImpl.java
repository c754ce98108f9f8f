/*
 * Holds an immutable pair: an update type and an asset-pack-deletion flag, with value equality and
 * hashing over both.
 */
package app.update;

public final class AppUpdateOptionsImpl extends AppUpdateOptions {

  public final int appUpdateType;
  public final boolean allowAssetPackDeletion;

  public AppUpdateOptionsImpl(int appUpdateType, boolean allowAssetPackDeletion) {
    this.appUpdateType = appUpdateType;
    this.allowAssetPackDeletion = allowAssetPackDeletion;
  }

  @Override
  public final boolean getAllowAssetPackDeletion() {
    return allowAssetPackDeletion;
  }

  @Override
  public final int getAppUpdateType() {
    return appUpdateType;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other side through its getters, so this can equal any AppUpdateOptions with the
    // same two values, not only this class.
    if (o instanceof AppUpdateOptions) {
      AppUpdateOptions that = (AppUpdateOptions) o;
      return (this.appUpdateType == that.getAppUpdateType())
          && (this.allowAssetPackDeletion == that.getAllowAssetPackDeletion());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Seeded at 1, each field is mixed by multiplying then XORing, so field order changes the
    // result and overflow wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= appUpdateType;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h$ ^= allowAssetPackDeletion ? 1231 : 1237;
    return h$;
  }

  @Override
  public final String toString() {
    return "AppUpdateOptions{"
        + "appUpdateType=" + appUpdateType + ", "
        + "allowAssetPackDeletion=" + allowAssetPackDeletion
        + "}";
  }

}
