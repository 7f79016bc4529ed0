/*
 * Names the operations the SIP layer can be asked to carry out. The comments group them into call,
 * register, transfer, hold, listener, keypad and socket operations.
 */
package com.obroro.contactboard.libpjsua.type;

public enum ETaskCall {
    
    //Call Operations
    MAKE_CALL,
    HANGUP,
    ANSWER,
    NOTHING,
    
    //Register Operations
    REGISTER,
    UN_REGISTER,
    
    //Transfer Operations
    TRANSFER,
    ASSISTED_TRANSFER,
    TRANSFER_BY_REFER,
    
    //Hold Operations
    PARK,
    HOLD,
    UN_HOLD,
    
    //Listener Operations
    SET_LISTENER,
    
    //Keyboard Operations
    KEYBOARD_KEY_ZERO,
    KEYBOARD_KEY_ONE,
    KEYBOARD_KEY_TWO,
    KEYBOARD_KEY_THREE,
    KEYBOARD_KEY_FOUR,
    KEYBOARD_KEY_FIVE,
    KEYBOARD_KEY_SIX,
    KEYBOARD_KEY_SEVEN,
    KEYBOARD_KEY_EIGHT,
    KEYBOARD_KEY_NINE,
    KEYBOARD_KEY_HASH,
    KEYBOARD_KEY_STAR,
    KEYBOARD_KEY_TRANSFER,
    KEYBOARD_KEY_ASSISTED_TRANSFER,
    
    //Socket Operations
    DESTROY,
    SET_REGISTER,
    PLAYBACK_DEVICE,
    QTDE_MULTI_CALL,
    REFRESH_DEVICES,
    ADD_NUMBER_ON_CALL,
    INPUT_VOLUME,
    OUTPUT_VOLUME,
    TYPE_DTMF,
    SEND_MSG,
    VERSION_MOTOR_VOZ
}
