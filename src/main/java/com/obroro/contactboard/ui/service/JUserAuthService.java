/*
 * Keeps a local copy of the user directory in step with the User Manager service. Creating the
 * instance starts a one-thread scheduler whose task fetches all users after 50 ms and then every
 * hour, retrying failed fetches a few times. A successful fetch swaps in a new username-to-image
 * map, rebuilds the users table and broadcasts a profile refresh per user. paginator briefly waits
 * for a running rebuild to finish before it queries.
 */
package com.obroro.contactboard.ui.service;

import com.obroro.contactboard.commons.json.usermanager.JUserEntity;
import com.obroro.contactboard.database.model.dao.JUsersDao;
import com.obroro.contactboard.retrofit.api.controller.JUserManagerApiController;
import com.obroro.contactboard.retrofit.api.listener.IUserListener;
import com.obroro.contactboard.ui.controller.BroadcastReceiver;
import com.obroro.contactboard.ui.controller.JThreadFactoryBuilder;
import com.obroro.contactboard.ui.view.panels.msg.JManagerListPanelMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class JUserAuthService implements IUserListener, Runnable{

	/**
	 * Replaced as a whole on each successful fetch rather than edited, so readers see either the
	 * old or the new complete map.
	 */
	private volatile Map<String, String> mapImages;
	private static JUserAuthService instance;
	/**
	 * True while onSuccess rebuilds the users table; paginator polls it.
	 */
	private volatile boolean update = false;	

	private ScheduledExecutorService scheduler = null;	
	
	public static JUserAuthService getInstance() {
		return instance==null? instance = new JUserAuthService(): instance;
	}

	private JUserAuthService() {
		mapImages = new HashMap<>();
		start();
	}

	public void readAll() {
		JUserManagerApiController api = new JUserManagerApiController();		
		api.readAll(JTokenService.getInstance().getBearer(), this);
	}

	private int count = 0;

	@Override
	public void onError() {
		System.out.println("*** Erro ao buscar usuarios no User Manager ***");
		tryAgain();
	}

	/**
	 * count is reset to 0 by each scheduled run, so each hourly cycle gets at most three retries
	 * (count 0, 1 and 2 pass) after its first attempt, each after a 1.5 s sleep on the callback
	 * thread.
	 */
	private void tryAgain() {
		if(count++<3)
			try {
				Thread.sleep(1500);
				readAll();
			}catch(Exception ex) {}		
	}

	@Override
	public void onFailure(String message) {
		System.out.println("*** Autenticator failure ***");
		tryAgain();
	}

	@Override
	public void onSuccess(List<JUserEntity> data) {
		update = true;
		Map<String, String> images = new HashMap<>();
		data.forEach(u -> {
			if(u.getImage() != null) {
				images.put(u.getUsername(), u.getImage());
			}
		});
		mapImages = images;
		JUsersDao.getInstance().clearTable();
		data.forEach(u -> {
			// The admin account is left out of the table but still gets its refresh broadcast.
			if(!u.getUsername().equals("admin"))
					JUsersDao.getInstance().insert(u);
			
			//refresh listener
			BroadcastReceiver.getInstance().sendBroadcast("REFRESH_PROFILE"+u.getUsername(), u.getUsername());
		});
		update = false;
		JManagerListPanelMsg.getInstance().refreshUserNames();
	}
	
	public JUserEntity getUser(String userName) {
		return JUsersDao.getInstance().getUserByUsername(userName);
	}
	
	public String getImage(String userName) {
		return mapImages.get(userName);
	}
	
	public Map<String, Object> paginator(String filter, Integer page) {
		int c = 0;
		// Waits at most 10 polls of 500 ms, about 5 s, for a table rebuild to end, then queries 20
		// rows per page either way.
		while(update) {
			try {
				Thread.sleep(500);
			}catch(Exception ex) {}
			c++;
			if(c==10) break;
		}
		Map<String, Object> paginator = JUsersDao.getInstance().paginator(filter, 20, page);
		return paginator;
	}
	
	public void start() {
		stop();
		ThreadFactory customThreadfactory = new JThreadFactoryBuilder().setNamePrefix("thread_timer_userauth").build();
		scheduler = Executors.newScheduledThreadPool(1, customThreadfactory);
		scheduler.schedule(this, 50, TimeUnit.MILLISECONDS);
	}

	public void stop() {
		if(scheduler!=null)
			scheduler.shutdown();
	}

	@Override
	public void run() {
		count = 0;
		readAll();
		// Rescheduling after each run is what makes the refresh hourly; it happens once readAll
		// has returned.
		scheduler.schedule(this, 1, TimeUnit.HOURS);		
	}

}
