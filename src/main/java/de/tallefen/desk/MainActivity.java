package de.tallefen.desk;

import com.getcapacitor.BridgeActivity;

/**
 * MainActivity — launchable entry point of the Android app.
 *
 * Extends BridgeActivity, the Capacitor bridge activity.
 */
public class MainActivity extends BridgeActivity {
}
