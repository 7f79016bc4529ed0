/*
 * Receives one page of messages for a sender number, with its page index and first/last flags, or
 * else an error or failure text.
 */
package com.obroro.contactboard.retrofit.api.listener;

import com.obroro.contactboard.commons.json.message.JMessageDto;

import java.util.List;

public interface IReadByUserlImListener {
    
    void onSuccess(List<JMessageDto> listImFluxCome, String senderNumber, Integer page, boolean isLastPage, boolean isFirstPage);

    void onError(String message);

    void onFailure(String message);

}
