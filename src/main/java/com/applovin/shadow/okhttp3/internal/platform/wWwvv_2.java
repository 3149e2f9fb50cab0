/*
 * Collects one-line static helpers that each forward to a single Android framework call, so
 * callers can reach newer platform APIs through one class. None of them keeps state: each takes
 * its target object or sizes from the caller and returns either nothing or the framework object it
 * just built. The rendering helpers each cover one step. vUUvW creates a named RenderNode, wWww3
 * sets its bounds, wWwvU draws a bitmap on a RecordingCanvas, and vUUw3 and wWwwU build a
 * GPU-usable image reader and a renderer.
 */
package com.applovin.shadow.okhttp3.internal.platform;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.HardwareRenderer;
import android.graphics.PixelFormat;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.media.ImageReader;
import android.net.ssl.SSLSockets;
import android.webkit.WebView;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

// Thin static wrappers around newer Android platform APIs.
public abstract class wWwvv_2 {

    public static void UW3Wv(SSLSocket sock) {
        // The value is fixed to true, so this helper can only turn session tickets on, never off.
        android.net.ssl.SSLSockets.setUseSessionTickets(sock, true);
    }

    public static boolean UW3Ww(Context ctx, Intent intent,
            ServiceConnection conn, int flags, Executor executor) {
        // The caller passes the connection before the flags and executor, but the framework
        // overload takes flags and executor first. Connection callbacks then run on the given
        // executor.
        return ctx.bindService(intent, flags, executor, conn);
    }

    public static void W3wU3(NotificationManager mgr) {
        // Hands notification posting for this app to a fixed package name; wvvWU clears the
        // delegate again by passing null.
        mgr.setNotificationDelegate("com.google.android.gms");
    }

    public static RenderNode vUUvW() {
        return new RenderNode("BlurEffect");
    }

    public static ImageReader vUUw3(int w, int h) {
        // maxImages is 1, so only one image can be acquired at a time. The usage flags let the GPU
        // both sample from and render into the buffers.
        return ImageReader.newInstance(w, h, PixelFormat.RGBA_8888, 1,
                HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE | HardwareBuffer.USAGE_GPU_COLOR_OUTPUT);
    }

    public static void vUwww(AudioTrack.Builder builder, boolean offload) {
        builder.setOffloadedPlayback(offload);
    }

    public static void vvwvW(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }

    public static void wWUvW(WebView view) {
        view.setWebViewRenderProcessClient(null);
    }

    public static void wWwvU(RecordingCanvas canvas, Bitmap bitmap) {
        // Draws at (0,0) with no Paint, so the bitmap's top-left corner sits unscaled at the
        // canvas origin.
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
    }

    public static void wWww3(RenderNode node, int w, int h) {
        // Bounds run from (0,0) to (w,h); for example, 300 by 250 gives right=300 and bottom=250.
        node.setPosition(0, 0, w, h);
    }

    public static HardwareRenderer wWwwU() {
        return new HardwareRenderer();
    }

    public static void wvvWU(NotificationManager mgr) {
        mgr.setNotificationDelegate(null);
    }
}
