/*
 * Lists the two outgoing message kinds, and each constant's toString returns exactly its own name.
 */
package com.obroro.contactboard.ui.controller.websocket.messenger;

public enum EMsgType {
    MSG_CONTENT {
        @Override
        public String toString() {
            return "MSG_CONTENT";
        }
    },
    MSG_TYPING {
        @Override
        public String toString() {
            return "MSG_TYPING";
        }
    },  
    
}
