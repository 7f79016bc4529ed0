/*
 * Syncs the user's preferences, dial shortcuts and routes between local storage and the User
 * Manager preferences API. The user id comes from the userId setting at construction and is
 * replaced by saveId when the server answers. Reading by id drives the flow. A plain read applies
 * the server copy locally, a MERGE read pushes local data back into the server document, and a
 * missing or failed read creates a new record. The server document is a JSON object whose
 * contactboard entry holds these preferences.
 */
package com.obroro.contactboard.ui.service;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.JContactboardPreferences;
import com.obroro.contactboard.commons.entity.JPreferences;
import com.obroro.contactboard.commons.entity.JRouteEntity;
import com.obroro.contactboard.commons.entity.JShortcutEntity;
import com.obroro.contactboard.commons.entity.JUserPreferences;
import com.obroro.contactboard.database.model.dao.JRouteDao;
import com.obroro.contactboard.database.model.dao.JShortcutDao;
import com.obroro.contactboard.retrofit.api.controller.JUserPreferencesApiController;
import com.obroro.contactboard.retrofit.api.listener.IUserPreferencesListener;
import com.obroro.contactboard.ui.view.util.JColorManager;

import java.util.List;

public class JUserPreferencesService implements IUserPreferencesListener {

	private Long id;
	private static JUserPreferencesService instance;

	public static JUserPreferencesService getInstance() {
		return instance == null ? instance = new JUserPreferencesService() : instance;
	}

	private JUserPreferencesService() {
		// With no saved userId, id stays null until saveId runs.
		String id = JConfigProperties.getInstance().readConfig("userId");
		if (id != null && !id.isEmpty()) {
			this.id = Long.valueOf(id);
		}
	}

	public void create(Long id) {
		Gson g = new Gson();
		JUserPreferences userPreferences = new JUserPreferences();

		// Local settings plus the shortcut and route tables are wrapped in a
		// JContactboardPreferences and serialized into a single JSON string.
		JPreferences preferences = JConfigProperties.getInstance().readPreferences();
		preferences.setListShortcut(getJsonAtalhosDiscagem());
		preferences.setListRoute(getJsonRoutes());

		JContactboardPreferences contactboardPreferences = new JContactboardPreferences();

		contactboardPreferences.setPreferences(preferences);

		userPreferences.setAllPreferences(g.toJson(contactboardPreferences));

		userPreferences.setThemeBlack(Boolean.valueOf(JConfigProperties.getInstance().readConfig("dark")));

		userPreferences.setId(id);

		// Waits 1 s on the calling thread before sending; an interrupt only ends the wait early.
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {

		}

		JUserPreferencesApiController api = new JUserPreferencesApiController();
		api.create(JTokenService.getInstance().getBearer(), userPreferences, this);
	}

	public List<JShortcutEntity> getJsonAtalhosDiscagem() {
		List<JShortcutEntity> list = JShortcutDao.getInstance().getAll();
		return list;
	}

	public void saveId(Long id) {
		this.id = id;
		JConfigProperties.getInstance().saveConfig("userId", id);
	}

	/**
	 * Reads the server copy first so updateOnServerMerge can keep entries other than contactboard.
	 */
	public void updateOnServer() {
		readPreferrencesOnServerById("MERGE");
	}

	public void updateOnServerMerge(String msg) {
		JUserPreferences userPreferences = new JUserPreferences();

		JPreferences preferences = JConfigProperties.getInstance().readPreferences();
		preferences.setListShortcut(getJsonAtalhosDiscagem());
		preferences.setListRoute(getJsonRoutes());

		// With no server document a fresh one is built. Otherwise only the contactboard property
		// is replaced, as a JSON string, and every other top-level property is kept.
		if (msg == null || msg.isEmpty()) {
			JContactboardPreferences contactboardPreferences = new JContactboardPreferences();
			contactboardPreferences.setPreferences(preferences);
			Gson g = new Gson();
			userPreferences.setAllPreferences(g.toJson(contactboardPreferences));
		} else {
			Gson g = new Gson();
			JsonObject j = new Gson().fromJson(msg, JsonObject.class);

			j.addProperty("contactboard", g.toJson(preferences));
			userPreferences.setAllPreferences(j.toString());
		}

		userPreferences.setThemeBlack(Boolean.valueOf(JConfigProperties.getInstance().readConfig("dark")));
		JUserPreferencesApiController api = new JUserPreferencesApiController();
		userPreferences.setId(id);
		System.out.println("" + userPreferences.toString());
		api.update(JTokenService.getInstance().getBearer(), userPreferences, this);
	}

	public void updateOnDataBase(JUserPreferences entity) {
		// Needs a non-null preferences string, which onSuccessReadById checks before calling. A
		// document without a contactboard entry changes nothing.
		if (!entity.getAllPreferences().isEmpty()) {
			Gson g = new Gson();

			String msg = entity.getAllPreferences();
			JsonObject j = new Gson().fromJson(msg, JsonObject.class);

			JsonElement element = j.get("contactboard");
			if (element == null) {
				return;
			}
			// Accepts the entry either as a JSON string, as updateOnServerMerge writes it, or as a
			// nested object.
			JPreferences preferences = element.isJsonPrimitive()
					? g.fromJson(element.getAsString(), JPreferences.class)
					: g.fromJson(element, JPreferences.class);

			JConfigProperties.getInstance().savePreferences(preferences);
			// Both tables are cleared and refilled, so the server lists replace the local ones; a
			// null list leaves the table empty.
			updateListShortcutDao(preferences.getListShortcut());
			updateListRouteDao(preferences.getListRoute());
		}
	}

	public void delete() {
		JUserPreferencesApiController api = new JUserPreferencesApiController();
		api.delete(JTokenService.getInstance().getBearer(), id, this);
	}

	public void readPreferrencesOnServerById() {
		readPreferrencesOnServerById("");
	}

	public void readPreferrencesOnServerById(String type) {
		JUserPreferencesApiController api = new JUserPreferencesApiController();
		api.readById(JTokenService.getInstance().getBearer(), id, type, this);

	}

	@Override
	public void onSuccess(String message) {

	}

	@Override
	public void onSuccessReadById(JUserPreferences entity, String type) {
		// type must be non-null. Each non-null answer saves its id. A plain read applies the theme
		// and preferences locally, while a MERGE read pushes local data back even when the server
		// document is null.
		if (entity != null) {
			System.out.println("Preferences on server - " + entity.getAllPreferences());

			saveId(entity.getId());
			if (entity.getAllPreferences() != null && !type.equals("MERGE")) {
				JColorManager.black = Boolean.valueOf(entity.isThemeBlack());
				JConfigProperties.getInstance().saveConfig("dark", JColorManager.black);
				updateOnDataBase(entity);
			} else if (type.equals("MERGE")) {
				updateOnServerMerge(entity.getAllPreferences());
			}
		} else {
			// count is shared with onErrorReadById and never reset, so across both paths create
			// runs at most four times (count 0 to 3 pass).
			if (count++ <= 3) {
				create(id);
			}
		}

	}

	@Override
	public void onError() {
		System.out.println("*** Erro ao buscar preferências no User Manager ***");
	}

	@Override
	public void onNotLicense() {
		System.out.println("*** Sem licenca de User Manager - User Preference ***");
	}

	private int count = 0;

	@Override
	public void onErrorReadById() {
		if (count++ <= 3) {
			create(id);
		}
	}

	@Override
	public void onFailure(String message) {
		System.out.println("*** User preferences failure ***");
	}

	private void updateListShortcutDao(List<JShortcutEntity> list) {
		JShortcutDao.getInstance().clearTable();
		if(list != null) {
			for (JShortcutEntity entity : list) {
				JShortcutDao.getInstance().insert(entity);
			}
		}
	}

	private void updateListRouteDao(List<JRouteEntity> list) {
		JRouteDao.getInstance().clearTable();		
		if(list != null) {
			for (JRouteEntity entity : list) {
				JRouteDao.getInstance().insert(entity);
			}
		}
	}

	private List<JRouteEntity> getJsonRoutes() {
		List<JRouteEntity> list = JRouteDao.getInstance().getAll();
		return list;
	}

}
