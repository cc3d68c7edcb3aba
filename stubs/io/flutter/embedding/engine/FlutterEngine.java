// Stand-in for Flutter's engine: no Dart VM, only the executor whose messenger carries the
// method calls that the Dart side sends.
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;

/**
 * Unlike Flutter's, constructed without a Context.
 */
public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
