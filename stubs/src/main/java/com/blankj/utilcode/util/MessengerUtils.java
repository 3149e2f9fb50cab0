package com.blankj.utilcode.util;

import android.os.Message;
import android.os.Messenger;

import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for AndroidUtilCode's MessengerUtils (outside library; its obfuscated members are not served):
 * only the server service the project's handler talks to, which keeps the clients and forwards nothing. */
public class MessengerUtils {
    /**
     * Its forwarding sends nothing, unlike AndroidUtilCode's, which messages each client.
     */
    public static class ServerService {
        /** The clients' messengers, by id. */
        public final ConcurrentHashMap<Integer, Messenger> vWWvW = new ConcurrentHashMap<>();

        /** Forwards a message to the clients; the stand-in has none to reach. */
        public void wWwvv(Message message) {
        }
    }
}
