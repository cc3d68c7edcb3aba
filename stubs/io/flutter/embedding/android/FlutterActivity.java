// Stand-in for Flutter's embedding, which no registry here serves and whose engine is native:
// a plain Activity that creates the FlutterEngine its subclasses register channels on.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Flutter's activity also calls configureFlutterEngine at this point; this does not.
        flutterEngine = new FlutterEngine();
    }

    /** The engine created in onCreate; null before it. */
    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
