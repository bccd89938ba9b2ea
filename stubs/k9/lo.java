// Stand-in for the Google Mobile Ads banner's remote ad interface (obfuscated k9.lo).
package k9;

import android.os.RemoteException;

public interface lo {
    void resume() throws RemoteException;

    void pause() throws RemoteException;
}
