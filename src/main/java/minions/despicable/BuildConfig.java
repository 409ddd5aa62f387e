package minions.despicable;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
