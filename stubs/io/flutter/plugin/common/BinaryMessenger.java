// Stand-in for Flutter's messenger, with no codec: it keeps the handler set on each channel and
// delivers a method call from the Dart side to the handler of the named channel.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike Flutter's interface, a class carrying MethodCalls, not encoded ByteBuffer messages.
 */
public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    /** Sets the handler of a channel. */
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    /** Delivers a call as the Dart side sends it; with no handler on the channel the reply is notImplemented. */
    public void send(String channel, MethodCall call, MethodChannel.Result reply) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            handler.onMethodCall(call, reply);
        }
    }
}
