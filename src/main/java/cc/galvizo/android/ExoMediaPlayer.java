/*
 * Adapts a player object, built as vWw3U_2, to the VideoPlayer interface and registers itself with
 * that player as a wwv3U listener, so one object both drives playback and receives its callbacks.
 * The constructor builds the player at once and chooses between two renderer setups from a stored
 * flag. setVideoPath resets and loads a single URL, setSurface attaches output and starts
 * playback, and release tears everything down and sets player to null. Callbacks update the
 * volatile state field and post numeric PlayerEvents to a weakly held listener through TaskRunner.
 * onPlayerError can set the stored flag, so the next initPlayer run takes the fallback branch.
 */
package cc.galvizo.android;

import U3UUU.vUUvW_2;

import U3v3.wWwvw_2;

import U3wv.wWwvU_2;

import UW33.UW3Ww_2;
import UW33.W3wU3;
import UW33.vvUw3_2;

import UW3W3.UW3W_2;
import UW3W3.W_2;
import UW3W3.vU3v3_2;
import UW3W3.vUUwU_2;
import UW3W3.vUUwv_2;
import UW3W3.vUUww_2;
import UW3W3.vUwww_2;
import UW3W3.vWWw3_2;
import UW3W3.vWw33_2;
import UW3W3.vWw3W_2;
import UW3W3.vvwwv_2;
import UW3W3.vwwU3_2;
import UW3W3.wv333;
import UW3W3.wv33w;
import UW3W3.wvvWv_2;
import UW3W3.wwWWv_2;
import UW3W3.wwv3U;

import UWUWv.wWUw3_2;

import Uw3wv.vvwvU_2;
import Uw3wv.wU33w_2;
import Uw3wv.wWUvW_2;

import android.content.Context;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.media.Spatializer;
import android.os.Handler;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import app.collect.UW3Uw_2;
import app.collect.wvvUv_2;

import wvU3v.wv33v_2;

import wvU3w.vvwwW_2;
import wvU3w.wWww3_2;
import wvU3w.wwv3v_2;

import wvvUW.vwwUW_2;

import wvvUv.vUUw3_2;
import wvvUv.vvwwU_2;
import wvvUv.wWwwU_2;

import app.ui4.vvwvW_2;

import wwv33.vWw3U_2;
import wwv33.vwwUU_2;
import wwv33.wvvWW_2;
import wwv33.wwWWw_2;

public class ExoMediaPlayer implements VideoPlayer, wwv3U {

    /**
     * Holds the application context rather than the caller's, so this object keeps no
     * shorter-lived context alive; initPlayer and onPlayerError use it for PreferenceStore.
     */
    public final Context context;
    public vwwUU_2 player;
    /**
     * Written by the control methods and by the player callbacks; volatile so a write on one
     * thread is seen by reads on another.
     */
    public volatile PlayerState state;
    /**
     * Makes onRenderedFirstFrame post its event once per load; initPlayer and resetPlayer set it
     * back to false.
     */
    public boolean firstFrameRendered = false;
    /**
     * Null until setListener is called; release clears the reference but leaves the field set, so
     * postEvent still schedules work, which then finds no listener.
     */
    public WeakReference listenerRef;
    /**
     * Last size reported to onVideoSizeChanged, used to drop repeat reports; resetPlayer does not
     * reset it.
     */
    public UW3W_2 videoSize = UW3W_2.wWwwU;

    /**
     * Builds the player in the constructor, so every method below can be called straight after
     * construction.
     */
    public ExoMediaPlayer(Context context) {
        this.context = context.getApplicationContext();
        initPlayer(this.context);
    }

    /**
     * Both branches build the player the same way and differ only in the two objects passed to the
     * builder: indices 0 and 1 normally, or the fallback factory and index 2 once
     * "key_exoplayer_decode_error" is true. The builder's vwwUU field is passed to wWwvv_2.vUUvW
     * and then set to true before construction.
     */
    public final void initPlayer(Context context) {
        boolean isCrash = PreferenceStore.getInstance(this.context).getBoolean("key_exoplayer_decode_error", false);
        if (!isCrash) {
            wwv33.vvwvW_2 builder = new wwv33.vvwvW_2(
                    context,
                    new wwv33.wU33w_2(context, 0),
                    new wwv33.wU33w_2(context, 1)
            );
            UW33.wWwvv_2.vUUvW(!builder.vwwUU);
            builder.vwwUU = true;
            player = new vWw3U_2(builder);
        } else {
            // A decoder error was recorded earlier: build the player with the fallback renderers
            FallbackRenderersFactory provider = new FallbackRenderersFactory(context);
            wwv33.vvwvW_2 builder = new wwv33.vvwvW_2(
                    context,
                    new wWww3_2(provider, 1),
                    new wwv33.wU33w_2(context, 2)
            );
            UW33.wWwvv_2.vUUvW(!builder.vwwUU);
            builder.vwwUU = true;
            player = new vWw3U_2(builder);
        }
        firstFrameRendered = false;
        vWw3U_2 impl = (vWw3U_2) player;
        // Adds this object to the listener set vU3v3; release walks that same set to remove it
        // again.
        impl.vU3v3.wWwvv(this);
    }

    @Override
    public void setVideoPath(String url) {
        // Does nothing once release has set player to null.
        if (player != null) {
            LogUtil.log("BaseExoPlayer", "setVideoPath: " + url);
            // Runs first so state becomes IDLE and firstFrameRendered is false before the new item
            // is loaded.
            resetPlayer();
            vUUww_2 mediaItem = vUUww_2.wWwvv(url);
            wWwvw_2 exoPlayer = (wWwvw_2) player;
            wvvUv_2 mediaItems = UW3Uw_2.vvwvW(mediaItem);
            vWw3U_2 impl = (vWw3U_2) exoPlayer;
            impl.vWWvU();
            ArrayList mediaSources = new ArrayList<>();
            for (int i = 0; i < mediaItems.wvvWU; i++) {
                vUUww_2 item = (vUUww_2) mediaItems.get(i);
                // Converts each item to a media source with impl.wWUv3; with one URL this list has
                // one entry.
                mediaSources.add(impl.wWUv3.vvwwW(item));
            }
            impl.vWWvU();
            impl.vUwww(impl.Uw3wv);
            impl.wWww3();
            impl.vWw33++;
            ArrayList holders = impl.vvwwv;
            if (!holders.isEmpty()) {
                int size = holders.size();
                // Removes every existing holder, walking from the end so the indices still to be
                // removed do not shift.
                for (int i = size - 1; i >= 0; i--) {
                    holders.remove(i);
                }
                // Drop the removed entries from the shuffle order and shift the remaining indices
                wwv3v_2 shuffleOrder = impl.wWW33;
                int[] shuffled = shuffleOrder.vvwvv;
                int[] newShuffled = new int[shuffled.length - size];
                int removed = 0;
                // Entries pointing at removed holders are dropped, later entries move left by the
                // number dropped so far, and non-negative indices drop by size. For example, with
                // shuffled [2,0,3,1] and size 2, the values 0 and 1 are dropped and 2 and 3 become
                // 0 and 1, giving [0,1]. Negative values are copied unchanged.
                for (int i = 0; i < shuffled.length; i++) {
                    int index = shuffled[i];
                    if (index >= 0 && index < size) {
                        removed++;
                    } else {
                        int target = i - removed;
                        if (index >= 0) {
                            index -= size;
                        }
                        newShuffled[target] = index;
                    }
                }
                // Seeds the new order's Random from the old one, so its sequence still follows
                // from the previous seed.
                impl.wWW33 = new wwv3v_2(newShuffled, new Random(shuffleOrder.wWwvv.nextLong()));
            }
            ArrayList holderList = new ArrayList<>();
            for (int i = 0; i < mediaSources.size(); i++) {
                wwv33.wwWWv_2 holder = new wwv33.wwWWv_2((vvwwW_2) mediaSources.get(i), impl.vwwU3);
                holderList.add(holder);
                // Inserts a vUUww_2 built from each new holder at position i, so the holder list
                // order matches mediaSources.
                holders.add(i, new wwv33.vUUww_2(holder.vvwvv, holder.wWwvv));
            }
            // Extends the shuffle order by the number of new holders before the timeline is built
            // from holders and that order.
            impl.wWW33 = impl.wWW33.wWwvv(holderList.size());
            wwv33.wwv3v_2 playlistTimeline = new wwv33.wwv3v_2(holders, impl.wWW33);
            boolean timelineEmpty = playlistTimeline.wU33w();
            int windowCount = playlistTimeline.vvwwU;
            // Throws vUwww_2 only when the timeline is not empty and its vvwwU count is -1 or
            // less.
            if (!timelineEmpty && -1 >= windowCount) {
                throw new vUwww_2();
            }
            int firstIndex = playlistTimeline.wWwvv(false);
            wwWWw_2 newInfo = impl.wWUw3(impl.Uw3wv, playlistTimeline, impl.UW3Wv(playlistTimeline, firstIndex, -9223372036854775807L));
            int playbackState = newInfo.wWwwU;
            // Keeps the state if it is 1 or there is no first index. Otherwise a non-empty
            // timeline with firstIndex below windowCount gives 2 and anything else gives 4. For
            // example, firstIndex 0 with windowCount 1 gives 2, while firstIndex 1 with
            // windowCount 1 gives 4.
            if (firstIndex != -1 && playbackState != 1) {
                if (!playlistTimeline.wU33w() && firstIndex < windowCount) {
                    playbackState = 2;
                } else {
                    playbackState = 4;
                }
            }
            wwWWw_2 maskedInfo = newInfo.vUUvW(playbackState);
            long startPositionUs = UW3Ww_2.vWw3U(-9223372036854775807L);
            wwv3v_2 currentShuffle = impl.wWW33;
            // Message 17 carries the new holders, the shuffle order, the first index and the
            // converted start position to impl.W; vWw33 was increased before it, as at the other
            // message sends in this class.
            impl.W.vUUwv.wWwvv(17, new wwv33.vWw3W_2(holderList, currentShuffle, firstIndex, startPositionUs)).vvwvv();
            // The boolean is true only when the masked period's uid differs from the current one
            // and the current timeline is not empty.
            impl.wwWWU(maskedInfo, 0, !impl.Uw3wv.vvwvv.wWwvv.equals(maskedInfo.vvwvv.wWwvv) && !impl.Uw3wv.wWwvv.wU33w(), 4,
                    impl.wU33w(maskedInfo), -1);
            // Set before the step below, which asks impl.v for a command with argument 2 and the
            // current vwwUU() value.
            this.state = PlayerState.INITIALIZED;
            vWw3U_2 preparedImpl = (vWw3U_2) player;
            preparedImpl.vWWvU();
            boolean playWhenReady = preparedImpl.vwwUU();
            int playerCommand = preparedImpl.v.vvwwW(2, playWhenReady);
            // The second argument is 2 when impl.v returned -1 and 1 otherwise; setSurface and
            // pause use the same rule.
            preparedImpl.wvvWU(playerCommand, playerCommand == -1 ? 2 : 1, playWhenReady);
            wwWWw_2 currentInfo = preparedImpl.Uw3wv;
            // Applies only when the current state is 1, which onPlaybackStateChanged maps to IDLE.
            // The state moves to 4 for an empty timeline or to 2 otherwise, and message 29 is sent
            // to impl.W.
            if (currentInfo.wWwwU == 1) {
                wwWWw_2 clearedInfo = currentInfo.wWwwU(null);
                wwWWw_2 bufferingInfo = clearedInfo.vUUvW(clearedInfo.wWwvv.wU33w() ? 4 : 2);
                preparedImpl.vWw33++;
                vvUw3_2 handler = preparedImpl.W.vUUwv;
                UW33.wWUvW_2 message = vvUw3_2.vvwvv();
                message.wWwvv = handler.wWwvv.obtainMessage(29);
                message.vvwvv();
                preparedImpl.wwWWU(bufferingInfo, 1, false, 5, -9223372036854775807L, -1);
            }
        }
    }

    @Override
    public void setListener(PlayerEventListener listener) {
        // Only a weak reference is kept, so the caller must hold the listener itself or events are
        // silently dropped.
        this.listenerRef = new WeakReference(listener);
    }

    @Override
    public void setSurface(Object surface) {
        // Also starts playback. A null argument matches neither instanceof test, so it changes no
        // surface but still reaches the start step below.
        if (player != null) {
            int size = 0;
            if (surface instanceof Surface) {
                Surface videoSurface = (Surface) surface;
                vWw3U_2 impl = (vWw3U_2) player;
                impl.vWWvU();
                impl.vwwUW();
                impl.vUUww(videoSurface);
                if (videoSurface != null) {
                    // Passes -1 for both sizes when a Surface is given and 0 when none is given.
                    size = -1;
                }
                impl.UW3Ww(size, size);
            } else if (surface instanceof SurfaceHolder) {
                SurfaceHolder holder = (SurfaceHolder) surface;
                vWw3U_2 impl = (vWw3U_2) player;
                impl.vWWvU();
                if (holder == null) {
                    impl.vWWvU();
                    impl.vwwUW();
                    impl.vUUww(null);
                    impl.UW3Ww(0, 0);
                } else {
                    impl.vwwUW();
                    impl.wwWUU = true;
                    impl.vUwv3 = holder;
                    // Registers impl.wvvWw as a holder callback. The holder's surface is used only
                    // if it exists and is valid, with the frame's width and height; otherwise no
                    // surface and 0x0 are set.
                    holder.addCallback(impl.wvvWw);
                    Surface holderSurface = holder.getSurface();
                    if (holderSurface != null && holderSurface.isValid()) {
                        impl.vUUww(holderSurface);
                        Rect surfaceFrame = holder.getSurfaceFrame();
                        impl.UW3Ww(surfaceFrame.width(), surfaceFrame.height());
                    } else {
                        impl.vUUww(null);
                        impl.UW3Ww(0, 0);
                    }
                }
            }
            vWw3U_2 startedImpl = (vWw3U_2) (wWwvw_2) player;
            startedImpl.vWWvU();
            startedImpl.vWWvU();
            int playbackState = startedImpl.Uw3wv.wWwwU;
            // Asks impl.v for a command from the current state with true as the second argument;
            // pause makes the same call with false.
            int playerCommand = startedImpl.v.vvwwW(playbackState, true);
            startedImpl.wvvWU(playerCommand, playerCommand == -1 ? 2 : 1, true);
            // Set whether or not a surface was attached, since the start step runs in every case
            // where player is non-null.
            this.state = PlayerState.STARTED;
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            vWw3U_2 impl = (vWw3U_2) (wWwvw_2) player;
            impl.vWWvU();
            impl.vWWvU();
            int playbackState = impl.Uw3wv.wWwwU;
            int playerCommand = impl.v.vvwwW(playbackState, false);
            impl.wvvWU(playerCommand, playerCommand == -1 ? 2 : 1, false);
            this.state = PlayerState.PAUSED;
        }
    }

    @Override
    public void seekTo(long pos) {
        if (player != null) {
            vWw3U_2 impl = (vWw3U_2) (wWwvw_2) player;
            // The seek is skipped when vvwvU() returns -1, or when the timeline is not empty and
            // the index is not below wWww3().
            int mediaItemIndex = impl.vvwvU();
            impl.vWWvU();
            if (mediaItemIndex != -1) {
                UW33.wWwvv_2.vvwwW(mediaItemIndex >= 0);
                wwWWv_2 timeline = impl.Uw3wv.wWwvv;
                if (timeline.wU33w() || mediaItemIndex < timeline.wWww3()) {
                    wWUvW_2 collector = impl.wvvWv;
                    // The collector's wvvWW flag makes this wv33w event fire once per collector
                    // rather than on every seek.
                    if (!collector.wvvWW) {
                        vvwvU_2 eventTime = collector.vvwwU();
                        collector.wvvWW = true;
                        collector.wv33w(eventTime, -1, new wU33w_2(2));
                    }
                    impl.vWw33++;
                    // In this branch vWw33 has been increased but no message 3 is sent; only a
                    // vWWw3 update with value 1 is posted through listenerImpl.U.
                    if (impl.vvUw3()) {
                        UW33.wWwvv_2.vwwUU("seekTo ignored because an ad is playing");
                        wWUw3_2 playbackInfoUpdate = new wWUw3_2(impl.Uw3wv);
                        playbackInfoUpdate.vvwwW(1);
                        vWw3U_2 listenerImpl = impl.vWWw3.vWWvW;
                        listenerImpl.U.vvwwW(new w3Uw.vUUwv_2(23, listenerImpl, playbackInfoUpdate));
                    } else {
                        wwWWw_2 playbackInfo = impl.Uw3wv;
                        int playbackState = playbackInfo.wWwwU;
                        // Because && binds tighter than ||, this reads as 3 || (4 && non-empty).
                        // So 3 always becomes 2, 4 becomes 2 only for a non-empty timeline, and
                        // any other state is kept.
                        wwWWw_2 newInfo = playbackState == 3 || playbackState == 4 && !timeline.wU33w() ? impl.Uw3wv.vUUvW(2) : playbackInfo;
                        int oldIndex = impl.vvwvU();
                        wwWWw_2 seekInfo = impl.wWUw3(newInfo, timeline, impl.UW3Wv(timeline, mediaItemIndex, pos));
                        // pos goes into UW3Wv unchanged for the masked info, but through
                        // UW3Ww_2.vWw3U before being sent in message 3.
                        long positionUs = UW3Ww_2.vWw3U(pos);
                        impl.W.vUUwv.wWwvv(3, new wwv33.vUUwv_2(timeline, mediaItemIndex, positionUs)).vvwvv();
                        impl.wwWWU(seekInfo, 0, true, 1, impl.wU33w(seekInfo), oldIndex);
                    }
                }
            }
        }
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        if (player != null) {
            vWw3U_2 impl = (vWw3U_2) (wWwvw_2) player;
            impl.vWWvU();
            W_2 currentParameters = impl.Uw3wv.wWww3;
            // Keeps the second field of the current parameters and replaces only the speed.
            W_2 parameters = new W_2(speed, currentParameters.vvwvv);
            impl.vWWvU();
            // An equal parameter set sends nothing, so repeating the current speed has no effect.
            if (!impl.Uw3wv.wWww3.equals(parameters)) {
                wwWWw_2 newInfo = impl.Uw3wv.wWwvw(parameters);
                impl.vWw33++;
                impl.W.vUUwv.wWwvv(4, parameters).vvwvv();
                impl.wwWWU(newInfo, 0, false, 5, -9223372036854775807L, -1);
            }
        }
    }

    @Override
    public void setVolume(float volume) {
        if (player != null) {
            vWw3U_2 impl = (vWw3U_2) player;
            impl.vWWvU();
            // The value returned for bounds 0 and 1 is what gets stored and compared.
            float clampedVolume = UW3Ww_2.vUUvW(volume, 0.0F, 1.0F);
            if (impl.wvU3U != clampedVolume) {
                impl.wvU3U = clampedVolume;
                // The level sent on is the stored value multiplied by impl.v.wWwvw. Event 22 then
                // goes to the listener set, whose onVolumeChanged here has an empty body.
                impl.vWWvW(1, 2, impl.v.wWwvw * clampedVolume);
                wwv33.wWUvW_2 volumeEvent = new wwv33.wWUvW_2(clampedVolume);
                impl.vU3v3.wWwwU(22, volumeEvent);
            }
        }
    }

    /**
     * Called by setVideoPath before each load. Setting IDLE and clearing firstFrameRendered lets
     * the next video post its first-frame event.
     */
    public void resetPlayer() {
        if (player != null) {
            vWw3U_2 impl = (vWw3U_2) player;
            impl.vWWvU();
            impl.v.vvwwW(1, impl.vwwUU());
            impl.vWw3U(null);
            wvvUv_2 emptyList = wvvUv_2.wwWWU;
            long positionUs = impl.Uw3wv.vwwUU;
            new vwwUW_2(emptyList);
            this.state = PlayerState.IDLE;
            firstFrameRendered = false;
        }
    }

    @Override
    public void release() {
        if (player != null) {
            vWw3U_2 impl = (vWw3U_2) player;
            // Builds a log line from the player's identity hash, the UW3Ww_2.wWwwU value and the
            // module names read under the vWw3U_2 class lock.
            StringBuilder releaseLog = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(impl))).append(" [AndroidXMedia3/1.4.0] [")
                    .append(UW3Ww_2.wWwwU).append("] [");
            HashSet moduleSet = UW3W3.vWw3U_2.wWwvv;
            String moduleNames;
            synchronized (UW3W3.vWw3U_2.class) {
                moduleNames = UW3W3.vWw3U_2.vvwvv;
            }
            UW33.wWwvv_2.vvwvU(releaseLog.append(moduleNames).append("]").toString());
            impl.vWWvU();
            int sdkInt = UW3Ww_2.wWwvv;
            // The AudioTrack in UW3Uw is released here only when the SDK level is below 21.
            if (sdkInt < 21) {
                AudioTrack track = impl.UW3Uw;
                if (track != null) {
                    track.release();
                    impl.UW3Uw = null;
                }
            }
            impl.wv33U.wWwwU();
            wwv33.wWwvw_2 audioFocus = impl.v;
            audioFocus.vvwwW = null;
            audioFocus.wWwvv();
            audioFocus.vvwvv(0);
            wvvWW_2 internalPlayer = impl.W;
            boolean released;
            // The release message 7 is sent only if the internal player is not already marked
            // released and its thread is still alive; otherwise released counts as true.
            synchronized (internalPlayer) {
                if (!internalPlayer.v && internalPlayer.U.getThread().isAlive()) {
                    internalPlayer.vUUwv.wWwwU(7);
                    internalPlayer.UW3Uv(new wWww3_2(internalPlayer, 2), internalPlayer.wwWWv);
                    released = internalPlayer.v;
                } else {
                    released = true;
                }
            }
            // When the internal player did not report release, event 10 is sent to the listener
            // set.
            if (!released) {
                impl.vU3v3.wWwwU(10, new vvwvW_2(10));
            }
            impl.vU3v3.vvwwU();
            impl.U.wWwvv.removeCallbacksAndMessages(null);
            wWwwU_2 bandwidthMeter = impl.wwWWv;
            wWUvW_2 collector = impl.wvvWv;
            CopyOnWriteArrayList eventListeners = (CopyOnWriteArrayList) ((vUUw3_2) bandwidthMeter).vvwvv.vWWvW;
            // Removing entries during the for-each is allowed because a CopyOnWriteArrayList
            // iterator works on a snapshot.
            for (vvwwU_2 listenerEntry : (CopyOnWriteArrayList<vvwwU_2>) eventListeners) {
                if (listenerEntry.vvwvv == collector) {
                    listenerEntry.vvwwW = true;
                    eventListeners.remove(listenerEntry);
                }
            }
            wwWWw_2 playbackInfo = impl.Uw3wv;
            if (playbackInfo.wU33w) {
                impl.Uw3wv = playbackInfo.wWwvv();
            }
            // Leaves Uw3wv in state 1, which onPlaybackStateChanged maps to IDLE, with vvwvW
            // copied from vwwUU and vUwww set to 0.
            wwWWw_2 idleInfo = impl.Uw3wv.vUUvW(1);
            impl.Uw3wv = idleInfo;
            wwWWw_2 resetInfo = idleInfo.vvwvv(idleInfo.vvwvv);
            impl.Uw3wv = resetInfo;
            resetInfo.vvwvW = resetInfo.vwwUU;
            impl.Uw3wv.vUwww = 0L;
            wWUvW_2 releasedCollector = impl.wvvWv;
            vvUw3_2 collectorHandler = releasedCollector.vUUwv;
            Objects.requireNonNull(collectorHandler);
            collectorHandler.vvwwW(new vUUvW_2(releasedCollector, 5));
            wvU3v.wWww3_2 trackSelector = (wvU3v.wWww3_2) impl.wvvWW;
            Object lock;
            lock = trackSelector.vvwwW;
            synchronized (lock) {
                // The spatializer listener and its handler are detached only on SDK 32 and above,
                // and only when both were set.
                if (sdkInt >= 32) {
                    wWwvU_2 spatializerWrapper = trackSelector.vUUvU;
                    if (spatializerWrapper != null) {
                        wv33v_2 spatializerListener = (wv33v_2) spatializerWrapper.vvwwU;
                        if (spatializerListener != null && (Handler) spatializerWrapper.vvwwW != null) {
                            ((Spatializer) spatializerWrapper.vvwvv).removeOnSpatializerStateChangedListener(spatializerListener);
                            ((Handler) spatializerWrapper.vvwwW).removeCallbacksAndMessages(null);
                            spatializerWrapper.vvwwW = null;
                            spatializerWrapper.vvwwU = null;
                        }
                    }
                }
            }
            trackSelector.wWwvv = null;
            trackSelector.vvwvv = null;
            impl.vwwUW();
            Surface ownedSurface = impl.wUU3w;
            if (ownedSurface != null) {
                ownedSurface.release();
                impl.wUU3w = null;
            }
            int cueGroupValue = vwwUW_2.vvwvv;
            // Unregister this object from the player's listener set
            vWw3U_2 releasedImpl = (vWw3U_2) player;
            releasedImpl.vWWvU();
            W3wU3 listenerSet = releasedImpl.vU3v3;
            listenerSet.wWwvw();
            CopyOnWriteArraySet listenerHolders = listenerSet.vvwwU;
            // Iterating the CopyOnWriteArraySet works on a snapshot, so the matching holder can be
            // removed inside the loop. A pending vvwwW flag is delivered once more through vvwwW
            // before the holder is removed.
            for (UW33.wv33w listenerHolder : (CopyOnWriteArraySet<UW33.wv33w>) listenerHolders) {
                if (listenerHolder.wWwvv.equals(this)) {
                    UW33.wv33v_2 releaseEvent = listenerSet.vvwwW;
                    listenerHolder.vvwwU = true;
                    if (listenerHolder.vvwwW) {
                        listenerHolder.vvwwW = false;
                        UW3W3.wWww3_2 flags = listenerHolder.vvwvv.vvwwU();
                        releaseEvent.vvwwW(listenerHolder.wWwvv, flags);
                    }
                    listenerHolders.remove(listenerHolder);
                }
            }
            // From here on every control method returns early and every getter returns 0 or false.
            player = null;
            if (listenerRef != null) {
                // Clearing the reference makes any Runnable already queued by postEvent find no
                // listener and skip the event.
                listenerRef.clear();
            }
            this.state = PlayerState.END;
        }
    }

    @Override
    public PlayerState getState() {
        return null;
    }

    /**
     * Returns 0 after release, which is distinct from the unknown-duration value returned for an
     * empty timeline.
     */
    @Override
    public long getDuration() {
        if (player != null) {
            vWw3U_2 impl = (vWw3U_2) player;
            impl.vWWvU();
            long duration;
            // When vvUw3() is true, the duration comes from the current period using the two
            // fields of its period id. Otherwise it comes from the W3wU3 field of the window at
            // vvwvU(). Both go through UW3Ww_2.W.
            if (impl.vvUw3()) {
                wwWWw_2 playbackInfo = impl.Uw3wv;
                wvU3w.vWw3U_2 periodId = playbackInfo.vvwvv;
                Object periodUid = periodId.wWwvv;
                wwWWv_2 timeline = playbackInfo.wWwvv;
                wvvWv_2 period = impl.wwv3U;
                timeline.vUUvW(periodUid, period);
                duration = UW3Ww_2.W(period.wWwvv(periodId.vvwvv, periodId.vvwwW));
            } else {
                wwWWv_2 timeline = impl.vvwvW();
                // -9223372036854775807L marks an unknown duration
                duration = timeline.wU33w() ? -9223372036854775807L : UW3Ww_2.W(timeline.wWwvU(impl.vvwvU(), (vUUwU_2) impl.vUUww, 0L).W3wU3);
            }
            return duration;
        }
        return 0L;
    }

    @Override
    public long getCurrentPosition() {
        return player != null ? ((vWw3U_2) player).wWww3() : 0;
    }

    @Override
    public boolean isPlaying() {
        boolean playing = false;
        if (player != null) {
            vWw3U_2 impl = (vWw3U_2) (wWwvw_2) player;
            impl.vWWvU();
            // True only when the state is 3, vwwUU() is true and vvwvU is 0; any of these failing
            // gives false.
            if (impl.Uw3wv.wWwwU == 3 && impl.vwwUU()) {
                impl.vWWvU();
                if (impl.Uw3wv.vvwvU == 0) {
                    playing = true;
                }
            }
        }
        return playing;
    }

    @Override
    public int getVideoHeight() {
        if (player != null) {
            vWw3U_2 impl = (vWw3U_2) player;
            impl.vWWvU();
            // Reads vvwvv from impl.wUU3W, the same field onVideoSizeChanged logs after the "x".
            return impl.wUU3W.vvwvv;
        }
        return 0;
    }

    @Override
    public int getVideoWidth() {
        if (player != null) {
            vWw3U_2 impl = (vWw3U_2) player;
            impl.vWWvU();
            // Reads wWwvv from impl.wUU3W, the field onVideoSizeChanged logs before the "x".
            return impl.wUU3W.wWwvv;
        }
        return 0;
    }

    @Override
    @Deprecated
    public void onCues(List cues) {

    }

    @Override
    public void onCues(vwwUW_2 cueGroup) {

    }

    @Override
    public void onMetadata(vUUwv_2 metadata) {

    }

    public void onDeviceInfoChanged(wv33w deviceInfo) {

    }

    public void onDeviceVolumeChanged(int volume, boolean muted) {

    }

    public void onAudioSessionIdChanged(int audioSessionId) {

    }

    public void onAudioAttributesChanged(UW3W3.wWwvw_2 audioAttributes) {

    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

    }

    @Override
    public void onVolumeChanged(float volume) {

    }

    @Override
    public void onTimelineChanged(wwWWv_2 timeline, int reason) {

    }

    @Override
    public void onVideoSizeChanged(UW3W_2 videoSize) {
        // Since videoSize is not reset between loads, a second video of the same size posts no
        // event 258 and does not set PREPARED.
        if (!videoSize.equals(this.videoSize)) {
            LogUtil.log("BaseExoPlayer", "onVideoSizeChanged: " + videoSize.wWwvv + "x" + videoSize.vvwvv);
            this.videoSize = videoSize;
            this.state = PlayerState.PREPARED;
            postEvent(new PlayerEvent("player", 258));
        }
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {

    }

    @Override
    public void onRenderedFirstFrame() {
        // Posts event 260 once per load; a later frame in the same load finds the flag already
        // set.
        if (!firstFrameRendered) {
            LogUtil.log("BaseExoPlayer", "onRenderedFirstFrame: ");
            postEvent(new PlayerEvent("player", 260));
            firstFrameRendered = true;
        }
    }

    @Override
    public void onTracksChanged(vWw33_2 tracks) {

    }

    public void onTrackSelectionParametersChanged(UW3W3.v_2 parameters) {

    }

    @Override
    public void onMediaMetadataChanged(vWw3W_2 mediaMetadata) {

    }

    public void onPlaylistMetadataChanged(vWw3W_2 mediaMetadata) {

    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onAvailableCommandsChanged(vU3v3_2 availableCommands) {

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {

    }

    public void onRepeatModeChanged(int repeatMode) {

    }

    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        LogUtil.log("BaseExoPlayer", "onPlaybackStateChanged: " + playbackState);
        if (playbackState == 1) {
            this.state = PlayerState.IDLE;
        } else if (playbackState == 2) {
            postEvent(new PlayerEvent("player", 261));
        } else if (playbackState == 3) {
            postEvent(new PlayerEvent("player", 262));
        } else if (playbackState == 4) {
            this.state = PlayerState.PLAYBACKCOMPLETED;
            postEvent(new PlayerEvent("player", 256));
        }
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

    }

    @Override
    public void onPositionDiscontinuity(vvwwv_2 oldPosition, vvwwv_2 newPosition, int reason) {

    }

    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {

    }

    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {

    }

    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {

    }

    @Override
    public void onPlaybackParametersChanged(W_2 playbackParameters) {

    }

    @Override
    public void onPlayerErrorChanged(vWWw3_2 error) {

    }

    @Override
    public void onMediaItemTransition(vUUww_2 mediaItem, int reason) {

    }

    @Override
    @Deprecated
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }

    @Override
    @Deprecated
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onEvents(vwwU3_2 player, wv333 events) {

    }

    /**
     * The error code vWWvW is posted as the event's text with code 257.
     */
    @Override
    public void onPlayerError(vWWw3_2 error) {
        this.state = PlayerState.ERROR;
        StringBuilder errMsg = new StringBuilder();
        String errorText = errMsg.append(error.vWWvW).append("").toString();
        postEvent(new PlayerEvent("player", 257, errorText));
        // Only code 4001 is checked. The flag is set when the cause's message contains
        // "c2.qti.avc.decoder", and it takes effect the next time initPlayer runs. Nothing in this
        // class sets the flag back to false.
        if (error.vWWvW == 4001) {
            Throwable throwable = error.getCause();
            if (throwable != null) {
                String errorMessage = throwable.getMessage();
                // Remember the decoder failure so the next player is built with the fallback renderers
                if (errorMessage != null && errorMessage.contains("c2.qti.avc.decoder")) {
                    PreferenceStore.getInstance(context).putBoolean("key_exoplayer_decode_error", true);
                }
            }
        }
    }

    /**
     * Skips scheduling when no listener was ever set. Otherwise the listener is looked up when the
     * task runs, not when the event is posted.
     */
    public final void postEvent(final PlayerEvent event) {
        if (listenerRef != null) {
            TaskRunner.post(new Runnable() {
                @Override
                public void run() {
                    // Reads the field again at run time, so a listener set after posting receives
                    // the event, and a collected or cleared one causes the event to be dropped.
                    PlayerEventListener listener = (PlayerEventListener) ExoMediaPlayer.this.listenerRef.get();
                    if (listener != null) {
                        listener.onEvent(event);
                    }
                }
            });
        }
    }
}
