/*
 * A singleton H2 connector that supplies the driver, URL and credentials to ADatabaseConnector and
 * migrates the schema in numbered steps. updateDatabase reads the stored version once and then
 * runs every step numbered above it. Each step creates tables or CallHistory columns through a DAO
 * singleton and records its own number with setDBVersion. Steps run in ascending order, so a
 * database at version 0 passes through all ten steps, while one at version 7 runs only steps 8, 9
 * and 10.
 */
package com.obroro.contactboard.database;

import com.obroro.contactboard.database.model.dao.JCallHistoryDao;
import com.obroro.contactboard.database.model.dao.JContactDao;
import com.obroro.contactboard.database.model.dao.JContactsDao;
import com.obroro.contactboard.database.model.dao.JExtensionsDao;
import com.obroro.contactboard.database.model.dao.JHeaderDao;
import com.obroro.contactboard.database.model.dao.JParamsDao;
import com.obroro.contactboard.database.model.dao.JRouteDao;
import com.obroro.contactboard.database.model.dao.JShortcutDao;
import com.obroro.contactboard.database.model.dao.JUsersDao;

import java.io.File;

public class JDatabaseConnector extends ADatabaseConnector{

	private static JDatabaseConnector instance = null;

	/**
	 * The private constructor leaves this method as the only way to get an instance, which is
	 * created on the first call and reused after that.
	 */
	public static JDatabaseConnector getInstance() {
		if (instance == null) {
			instance = new JDatabaseConnector();
		}
		return instance;
	}

	@Override
	protected String getDriver() {
		return "org.h2.Driver";
	}

	@Override
	protected String getUrl() {
		// For example, a home dir of /h and the name db give jdbc:h2:/h/db;NON_KEYWORDS=KEY,VALUE
		// on Unix. NON_KEYWORDS lets H2 accept KEY and VALUE as plain identifiers.
		return "jdbc:h2:" + getHomeDir() + File.separator + dataBaseName + ";NON_KEYWORDS=KEY,VALUE";
	}

	@Override
	protected String getUserName() {
		return dataBaseName;
	}

	@Override
	protected String getPassword() {
		return "";
	}

	private JDatabaseConnector() {
	}

	@Override
	protected void updateDatabase() {
		// This value is read once, so later setDBVersion calls don't change it, and every check
		// below still compares against the starting version.
		int version = this.getDBVersion();
		if (version < 1) {
			//Create tables
			JContactsDao.getInstance().createTable();
			JCallHistoryDao.getInstance().createTable();
			JExtensionsDao.getInstance().createTable();

			// If a DAO call throws, the setDBVersion after it is never reached, so earlier steps
			// keep their numbers and this step is not recorded.
			setDBVersion(1);
		}
		if (version < 2) {
			//create table contact
			JContactDao.getInstance().createTable();

			setDBVersion(2);
		}
		if (version < 3) {
			//Create table shortcut
			JShortcutDao.getInstance().createTable();

			setDBVersion(3);
		}
		if (version < 4) {
			// create table route
			JRouteDao.getInstance().createTable();

			setDBVersion(4);
		}
		if (version < 5) {
			// create table users
			JUsersDao.getInstance().createTable();

			setDBVersion(5);
		}
		// This step and steps 7, 9 and 10 alter CallHistory, so they depend on step 1 having
		// created that table, either in this run or in an earlier one.
		if (version < 6) {
			// Create protocol queue columns in table CallHistory
			JCallHistoryDao.getInstance().createColumnsProtocolQueue();

			setDBVersion(6);
		}
		if (version < 7) {
			// Create column protocolAns in table CallHistory
			JCallHistoryDao.getInstance().createColumnProtocolAns();

			setDBVersion(7);
		}
		// Step 8 creates two tables under a single version number, so both calls must finish
		// before 8 is recorded.
		if (version < 8) {
			// Create tables header and params
			JHeaderDao.getInstance().createTable();
			JParamsDao.getInstance().createTable();

			setDBVersion(8);
		}
		if (version < 9) {
			// Create column trackedType in table CallHistory
			JCallHistoryDao.getInstance().createColumnTrackedType();

			setDBVersion(9);
		}
		if (version < 10) {
			// Create column route in table CallHistory
			JCallHistoryDao.getInstance().createColumnRoute();

			setDBVersion(10);
		}
	}
}
