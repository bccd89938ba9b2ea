/*
 * Callbacks of an ad load: still loading, failed with a code, or loaded with its unit.
 */
package callback;

import adunit.AdUnit;

public interface AdLoadListener {

  void onLoaded(AdUnit ad, boolean isFirstShow);

  void onFailed(int code);

  void onLoading();
}
