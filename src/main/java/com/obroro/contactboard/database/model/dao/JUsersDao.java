/*
 * Keeps user records, each a name, username, email, tag, phone, extension and image flag, in one
 * table through the shared database connector singleton. getEntityFromDB turns rows into entities,
 * and getMapFromEntity turns entities into column maps for the connector's insert and update.
 * After an insert, the id of the newest row is written back into the entity. Filtered lists pass
 * caller text through escapeSql before it goes into the SQL string, and paginator pairs getAmount
 * with a paged query on the same name filter to return one page plus a page count.
 */
package com.obroro.contactboard.database.model.dao;

import com.obroro.contactboard.commons.json.usermanager.JUserEntity;
import com.obroro.contactboard.database.JDatabaseConnector;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class JUsersDao extends ABaseDao {

	public static final String TABLE_NAME = "users";
	public static final String ID = "id";
	public static final String NAME = "name";
	public static final String USERNAME = "username";
	public static final String EMAIL = "email";
	public static final String TAG = "tag";
	public static final String PHONE = "phone";
        public static final String EXTENSION = "extension";
	public static final String IMAGE = "image";
	/**
	 * This column stores whether a picture exists, derived from the entity's image when written.
	 */
	public static final String HAS_IMAGE = "hasImage";

	private static JUsersDao instance;

	private JUsersDao() {
            //construtor privado do singleton
	}

	public static JUsersDao getInstance() {
		if (instance == null) { //singleton
			instance = new JUsersDao();
		}

		return instance;
	}

	public void createTable() {
		String sqlCreate = "CREATE TABLE "+TABLE_NAME+" (";
		sqlCreate += ID +" BIGINT AUTO_INCREMENT,";
		sqlCreate += NAME +" VARCHAR(255),";
		sqlCreate += USERNAME +" VARCHAR(255),";
		sqlCreate += EMAIL +" VARCHAR(255),";
		sqlCreate += TAG +" VARCHAR(750),";
		sqlCreate += PHONE +" VARCHAR(255),";
                sqlCreate += EXTENSION +" VARCHAR(255),";
		sqlCreate += IMAGE +" BLOB,";
		sqlCreate += HAS_IMAGE +" BOOLEAN)";

		JDatabaseConnector.getInstance().execute(sqlCreate);
	}

	/**
	 * Escapa aspas simples para uso seguro dentro de literais SQL
	 * @param value
	 * @return valor escapado
	 */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Metodo responsavel por converter de objeto resultSet para entity
	 * @param result
	 * @return obj
	 */
	private JUserEntity getEntityFromDB(ResultSet result) {
		// A failed column read makes the result null.
		JUserEntity obj = new JUserEntity();

		try {
			obj.setId(result.getLong(ID));
			obj.setName(result.getString(NAME));
			obj.setUsername(result.getString(USERNAME));
			obj.setEmail(result.getString(EMAIL));
                        obj.setExtension(result.getString(EXTENSION));
			obj.setHasImage(result.getBoolean(HAS_IMAGE));
			obj.setPhone(result.getString(PHONE));
			obj.setTag(result.getString(TAG));
		} catch (SQLException ex) {
			Logger.getLogger("Erro - " + JUsersDao.class.getName());
			obj = null;
		}

		return obj;
	}

	/**
	 * Metodo responsavel por converter em um mapa de atributos do entity
	 * @param obj
	 * @return map
	 */
	private HashMap<String, Object> getMapFromEntity(JUserEntity obj) {
		HashMap<String, Object> map = new HashMap<>();
		map.put(NAME, obj.getName());
		// The id is part of this map, so insert and update both send the entity's current id along
		// with the other columns.
		map.put(ID, obj.getId());
		map.put(EMAIL, obj.getEmail());
                map.put(EXTENSION, obj.getExtension());
		// Here the flag comes only from a loaded picture; update widens it with the stored flag.
		map.put(HAS_IMAGE, obj.getImage() != null);
		map.put(PHONE, obj.getPhone());
		map.put(TAG, obj.getTag());
		map.put(USERNAME, obj.getUsername());

		return map;
	}

	public long insert(JUserEntity obj) {
		long id = -1;
		// A -1 from the connector leaves the result at -1; otherwise the highest id in the table,
		// found by getLastID, becomes both the result and the entity's id.
		if (JDatabaseConnector.getInstance().insert(TABLE_NAME, getMapFromEntity(obj)) != -1) {
			JUserEntity entity = getLastID();
			if (entity != null) {
				id = entity.getId();
				obj.setId(id);
			}
		}
		return id;
	}

	public long update(JUserEntity obj) {
		HashMap<String, Object> map = getMapFromEntity(obj);
		// A user read from the table holds the stored flag but not the picture
		map.put(HAS_IMAGE, obj.getImage() != null || obj.hasImage());
		long id = JDatabaseConnector.getInstance().update(TABLE_NAME, map, ID + "=" + obj.getId(), null);
		return id;
	}

	public long delete(JUserEntity obj) {
		long returnValue = -1;
		String sql = "delete from " + TABLE_NAME+" where id=" + obj.getId();
		JDatabaseConnector.getInstance().execute(sql);

		return returnValue;
	}

	public JUserEntity getLastID() {
		JUserEntity entity = null;

		String sql = "select *";
		sql += " from " + TABLE_NAME;
		// Highest id first, one row: the most recently numbered user, or null for an empty table.
		sql += " order by " + ID + " desc limit 1";

		ResultSet rs = JDatabaseConnector.getInstance().query(sql);
		if (rs != null) {
			try {
				if (rs.first()) {
					entity = getEntityFromDB(rs);
				}
			} catch (SQLException ex) {
				Logger.getLogger("Erro - " + JUsersDao.class.getName());
			}

			JDatabaseConnector.getInstance().closeResult(rs);
		}

		return entity;
	}

	public JUserEntity read(Long id) {
		JUserEntity entity = null;

		String sql = "select *";
		sql += " from " + TABLE_NAME;
		sql += " where id = '" + id + "'";

		ResultSet rs = JDatabaseConnector.getInstance().query(sql);

		if (rs != null) {
			try {
				if (rs.first()) {
					entity = getEntityFromDB(rs);
				}
			} catch (SQLException ex) {
				Logger.getLogger("Erro - " + JUsersDao.class.getName());
			}

			JDatabaseConnector.getInstance().closeResult(rs);
		}

		return entity;
	}

	public List<JUserEntity> getAll() {
		List<JUserEntity> list = new ArrayList<>();

		String sql = "select * ";
		sql += " from " + TABLE_NAME;

		ResultSet rs = JDatabaseConnector.getInstance().query(sql);

		if (rs != null) {
			try {
				if (rs.first()) {
					do {
						JUserEntity entity = getEntityFromDB(rs);
						// A row that fails to map is added as null, so list entries must be
						// checked.
						list.add(entity);
					} while (rs.next());
				}
			} catch (SQLException ex) {
				Logger.getLogger("Erro - " + JUsersDao.class.getName());
			}

			JDatabaseConnector.getInstance().closeResult(rs);
		}

		return list;
	}

        /**
	 * Metodo responsavel por obter a lista de registros filtrada pelo username
	 * @param filter
	 * @return
	 */
	public List<JUserEntity> getAll(String filter) {
		List<JUserEntity> list = new ArrayList<>();

		String sql = "select * ";
		sql += " from " + TABLE_NAME +" where true ";
		
		//filtro
		if (!filter.isEmpty()) {
			// Both sides are lower-cased, so the username match ignores case; the list is ordered
			// by name and stops at 200 rows, and an empty filter still applies that cap.
			sql += " and (LOWER ("+USERNAME+") like '%" + escapeSql(filter.toLowerCase()) + "%' )";
		}
		
		sql += " order by " + NAME;
		sql +=" limit 200";
		
		ResultSet rs = JDatabaseConnector.getInstance().query(sql);

		if (rs != null) {
			try {
				if (rs.first()) {
					do {
						JUserEntity entity = getEntityFromDB(rs);
						list.add(entity);
					} while (rs.next());
				}
			} catch (SQLException ex) {
				Logger.getLogger("Erro - " + JUsersDao.class.getName());
			}

			JDatabaseConnector.getInstance().closeResult(rs);
		}

		return list;
	}
	
	public void clearTable() {
		String sql = "delete from "+TABLE_NAME;
		JDatabaseConnector connector = JDatabaseConnector.getInstance();
		connector.execute(sql);
	}
        
        public JUserEntity getUserByUsername(String username) {
		JUserEntity extensionEntity = null;

		// If several users share one username, the last row returned is kept; no match gives null.
		String sql = "select * from " + TABLE_NAME + " where username = '" + escapeSql(username) + "'";
		ResultSet rs = JDatabaseConnector.getInstance().query(sql);

		if (rs != null) {
			try {
				if (rs.first()) {
					do {
						extensionEntity = getEntityFromDB(rs);
					} while (rs.next());
				}
			} catch (SQLException ex) {
				Logger.getLogger("Erro - " + JUsersDao.class.getName());
			}

			JDatabaseConnector.getInstance().closeResult(rs);
		}
		return extensionEntity;
	}
        
        /**
         * Same effect as clearTable: every user row is removed and the table remains.
         */
        public void deleteUsers() {
		String sql = "delete from " + TABLE_NAME;
		JDatabaseConnector.getInstance().execute(sql);
	}
        
        /**
         * Counts users whose name contains filter, ignoring case under ilike; an empty filter
         * counts everyone. paginator uses the same condition, so its page count matches its rows.
         */
        public int getAmount(String filter) {
		int count = 0;

		String sql = "select count(" + ID + ") as amount from " + TABLE_NAME + " where true";
		//filtro
		if (!filter.isEmpty()) {
			sql += " and ((" + NAME + ") ilike '%" + escapeSql(filter) + "%' )";
		}

		ResultSet rs = JDatabaseConnector.getInstance().query(sql);
		if (rs != null) {
			try {
				if (rs.first()) {
					count = rs.getInt("amount");
				}
			} catch (SQLException ex) {
				Logger.getLogger("Erro - " + JUsersDao.class.getName());
			}

			JDatabaseConnector.getInstance().closeResult(rs);
		}

		return count;
	}

	/**
	 * Returns a map with count as the number of pages, list as the page of users ordered by name,
	 * and offset and limit echoed back. offset is a page index, not a row index, and limit must be
	 * positive: a limit of 0 makes count >= limit true and the division throws.
	 */
	public Map<String, Object> paginator(String filter, int limit, int offset) {
		Map<String, Object> map = new HashMap<>();

		LinkedList<JUserEntity> list = new LinkedList<>();
		
		//pegando a quantidade de paginas (0 a qtde-1), existe filtro
		int count = getAmount(filter);

		//passa por aqui sempre q chamar o paginador
		map.put("count", 1);

		// Fewer rows than one page keep the count at 1, including none. Otherwise it rounds up: 45
		// users with limit 20 give qtde 2 and diff 5, so 3 pages, while 40 users give exactly 2.
		if (count >= limit) {
			int qtde = count / limit;
			int diff = count % limit;
			map.put("count", (diff > 0) ? qtde + 1 : qtde);
		}

		String sql = "select * from " + TABLE_NAME +" where true";
		if (!filter.isEmpty()) {
			sql += " and ((" + NAME + ") ilike '%" + escapeSql(filter) + "%' )";
		}
		// The number of rows skipped is offset times limit: page 2 with limit 20 skips 40 rows and
		// returns rows 41 to 60.
		sql += " order by (" + NAME + ") limit "+limit + " offset " + (offset * limit);

		ResultSet rs = JDatabaseConnector.getInstance().query(sql);
		if (rs != null) {
			try {
				if (rs.first()) {
					do {
						JUserEntity entity = getEntityFromDB(rs);
						list.add(entity);
					} while (rs.next());
				}
			} catch (SQLException ex) {
				Logger.getLogger("Erro - " + JCallHistoryDao.class.getName());
			}

			JDatabaseConnector.getInstance().closeResult(rs);
		}
		
		map.put("list", list);

		map.put("offset", offset);
		map.put("limit", limit);

		return map;
	}

}
