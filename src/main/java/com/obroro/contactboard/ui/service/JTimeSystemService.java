/*
 * getTimeSystem starts the request, onOk stores the offset and onError resets it to zero. Other
 * code reads the offset through the singleton, and it stays 0 until a reply arrives.
 */
package com.obroro.contactboard.ui.service;

import com.obroro.contactboard.commons.entity.JTimeSystemEntity;
import com.obroro.contactboard.retrofit.api.controller.JTimeSystemApiController;
import com.obroro.contactboard.retrofit.api.listener.ITimeSystemListener;
import com.obroro.contactboard.ui.view.util.JFormatTimer;

import java.util.Date;

/**
 * Este serviço obtem o horário do sistema PABX com objetivo de calcular a diferença de horário 
 * entre a máquina local do usuário e o sistema PABX.
 *  
 */
public class JTimeSystemService implements ITimeSystemListener {
	private static JTimeSystemService instance;
	/**
	 * Local minus PBX time in milliseconds; a positive value means the local clock is ahead, and
	 * PBX time is roughly local time minus this value.
	 */
	private long diferenceTimeLocalPbx = 0;

	
	
	public static JTimeSystemService getInstance() {
		if(instance == null) {
			instance = new JTimeSystemService();
		}
		
		return instance;
	}
	

	public void getTimeSystem() {
		new JTimeSystemApiController().read(this);
	}
	

	public long getDiferenceTimeLocalPbx() {
		return diferenceTimeLocalPbx;
	}
	
	@Override
	public void onOk(JTimeSystemEntity systemEntity) {
		// systemTime must be a decimal millisecond string; otherwise parseLong throws
		// NumberFormatException out of onOk and the old offset stays.
		long pbxTimeLong = Long.parseLong(systemEntity.getSystemTime());
		long localTimeLong = new Date().getTime();
		
		// e.g. local 1,000,500 and PBX 1,000,000 give 500.
		diferenceTimeLocalPbx = localTimeLong - pbxTimeLong;
		
		
		System.out.println("\n***********************************************");
		System.out.println("Data/Hora PBX:   "+JFormatTimer.getInstance().getDateHourCompleteFormatted(pbxTimeLong));
		System.out.println("Data/Hora Local: "+JFormatTimer.getInstance().getDateHourCompleteFormatted(localTimeLong));
		System.out.println("Diferença(long): "+diferenceTimeLocalPbx+"L");
		System.out.println("***********************************************\n");
		
	}


	@Override
	public void onError(int status, String message) {
		System.out.println("*** Erro ao buscar hora do sistema ***");
		// A failed request leaves no correction rather than a stale one.
		diferenceTimeLocalPbx = 0;
	}
	
}
