// Stand-in for Google Mobile Ads' OnInitializationCompleteListener.
package admob;

public interface InitializationListener {
    void onInitializationComplete(InitializationStatus status);
}
