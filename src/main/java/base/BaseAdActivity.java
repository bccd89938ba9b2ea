/*
 * Sets the fullscreen flag right after super.onCreate, before any subclass sets its content, so
 * each ad screen opens without the status bar.
 */
package base;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the full-screen ad screens: the window hides the status bar.
 */
public class BaseAdActivity extends AppCompatActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }
}
