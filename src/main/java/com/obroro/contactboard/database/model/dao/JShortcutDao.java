/*
 * Stores shortcut records, each a shortcut text, a value and a position, in one table through the
 * shared database connector singleton. Each query is built as a SQL string, and caller text passes
 * through escapeSql before it is added. Each non-null result set is read from first() onward and
 * then passed to closeResult. getEntityFromDB turns rows into entities, and getMapFromEntity turns
 * entities into column maps for the connector's insert and update; after an insert, getLastID
 * reads the new id back into the caller's entity.
 */
package com.obroro.contactboard.database.model.dao;

import com.obroro.contactboard.commons.entity.JBaseEntity;
import com.obroro.contactboard.commons.entity.JShortcutEntity;
import com.obroro.contactboard.database.JDatabaseConnector;
import com.obroro.contactboard.database.model.listener.IDaoListener;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JShortcutDao extends ABaseDao implements IDaoListener {

	public static final String TABLE_NAME = "shortcuts";
	public static final String ID = "id";
	public static final String SHORTCUT = "shortcut";
	public static final String VALUE = "value";
        public static final String POSITION = "position";

	private static JShortcutDao instance;

	private JShortcutDao() {
            //construtor privado do singleton
	}

	public static JShortcutDao getInstance() {
		if (instance == null) { //singleton
			instance = new JShortcutDao();
		}

		return instance;
	}

	public void createTable() {
		String sqlCreate = "CREATE TABLE "+TABLE_NAME+" (";
		// The database assigns the id here, which is why inserts send no id and read it back
		// afterwards.
		sqlCreate += ID +" BIGINT AUTO_INCREMENT,";
		sqlCreate += SHORTCUT +" VARCHAR(100),";
		sqlCreate += POSITION +" INTEGER,";
		sqlCreate += VALUE +" VARCHAR(100))";

		JDatabaseConnector.getInstance().execute(sqlCreate);
	}

	/**
	 * Escapa aspas simples para uso seguro dentro de literais SQL
	 * @param value
	 * @return valor escapado
	 */
	private static String escapeSql(String value) {
		// Doubling each single quote keeps the text inside its quoted literal, so it's is sent as
		// it''s; null passes through unchanged.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Metodo responsavel por converter de objeto resultSet para entity
	 * @param result
	 * @return obj
	 */
	private JShortcutEntity getEntityFromDB(ResultSet result) {
		// If any column read fails, the error is logged and null is returned, so callers must
		// check the result before using it.
		JShortcutEntity obj = new JShortcutEntity();

		try {
			obj.setId(result.getLong(ID));
			obj.setShortcut(result.getString(SHORTCUT));
			obj.setValue(result.getString(VALUE));
			obj.setPosition(result.getInt(POSITION));
		} catch (SQLException ex) {
			Logger.getLogger(JShortcutDao.class.getName()).log(Level.SEVERE, null, ex);
			obj = null;
		}

		return obj;
	}

	/**
	 * Metodo responsavel por converter em um mapa de atributos do entity
	 * @param obj
	 * @return map
	 */
	private HashMap<String, Object> getMapFromEntity(JShortcutEntity obj) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		// The id is left out, so insert lets the database assign it and update never rewrites it;
		// the where clause picks the row to update instead.
		map.put(SHORTCUT, obj.getShortcut());
		map.put(VALUE, obj.getValue());
		map.put(POSITION, obj.getPosition());
		
		return map;
	}

	@Override
	public long insert(JBaseEntity pojo) {
		JShortcutEntity obj = (JShortcutEntity) pojo;
		long id = -1;
		// A -1 from the connector means the insert failed, so the caller gets -1 and the entity
		// keeps its old id. Otherwise the newest row by descending id is read and its id is set on
		// the entity.
		if (JDatabaseConnector.getInstance().insert(TABLE_NAME, getMapFromEntity(obj)) != -1) {
			JShortcutEntity entity = getLastID();
			if (entity != null) {
				id = entity.getId();
				obj.setId(id);
			}
		}
		return id;
	}

	@Override
	public long update(JBaseEntity pojo) {
		JShortcutEntity obj = (JShortcutEntity) pojo;
		long id = JDatabaseConnector.getInstance().update(TABLE_NAME, getMapFromEntity(obj), ID + "=" + obj.getId(), null);
		return id;
	}

	public long delete(long id) {
		long returnValue = -1;
		String sql = "delete from " + TABLE_NAME+" where id=" + id;
		JDatabaseConnector.getInstance().execute(sql);

		return returnValue;
	}

	public long delete(JShortcutEntity obj) {
		long returnValue = -1;
		String sql = "delete from " + TABLE_NAME+" where id=" + obj.getId();
		JDatabaseConnector.getInstance().execute(sql);

		return returnValue;
	}

	public JShortcutEntity getLastID() {
		JShortcutEntity entity = null;

		String sql = "select *";
		sql += " from " + TABLE_NAME;
		// Sorting ids in descending order and keeping one row gives the highest id, which with
		// auto-increment ids is the latest row; an empty table gives null.
		sql += " order by " + ID + " desc limit 1";

		ResultSet rs = JDatabaseConnector.getInstance().query(sql);
		if (rs != null) {
			try {
				if (rs.first()) {
					entity = getEntityFromDB(rs);
				}
			} catch (SQLException ex) {
				Logger.getLogger("Erro - " + JShortcutDao.class.getName());
			}

			JDatabaseConnector.getInstance().closeResult(rs);
		}

		return entity;
	}

	@Override
	public JShortcutEntity read(Long id) {
		JShortcutEntity entity = null;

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
				Logger.getLogger("Erro - " + JShortcutDao.class.getName());
			}

			JDatabaseConnector.getInstance().closeResult(rs);
		}

		return entity;
	}

	public List<JShortcutEntity> getAll() {
		List<JShortcutEntity> list = new ArrayList<JShortcutEntity>();

		String sql = "select * ";
		sql += " from " + TABLE_NAME + " order by " + SHORTCUT;

		ResultSet rs = JDatabaseConnector.getInstance().query(sql);

		if (rs != null) {
			try {
				// When first() returns false the table is empty and the list stays empty; rows
				// that fail to map are skipped rather than added as null.
				if (rs.first()) {
					do {
						JShortcutEntity entity = getEntityFromDB(rs);
						if (entity != null) {
							list.add(entity);
						}
					} while (rs.next());
				}
			} catch (SQLException ex) {
				Logger.getLogger("Erro - " + JShortcutDao.class.getName());
			}

			JDatabaseConnector.getInstance().closeResult(rs);
		}

		return list;
	}

	@Override
	public boolean containsName(String filter, long id) {
		return contains(SHORTCUT, filter, id);
	}

	@Override
	public boolean containsValue(String filter, long id) {
		return contains(VALUE, filter, id);
	}

	/**
	 * Counts rows whose column named by key equals filter exactly, optionally leaving out one row,
	 * and reports whether any exist. key is placed into the SQL as a column name, so callers pass
	 * the column constants, as containsName and containsValue do.
	 */
	public boolean contains(String key, String filter, long id) {
		int retorno = 0;

		//nao pode ter filtro em branco
		if (filter.isEmpty()) {
			return false;
		}

		String sql = "select count(" + ID + ") as count";
		sql += " from " + TABLE_NAME + " where true ";

		if (!filter.isEmpty()) {
			sql += " and ( (" + key + ") = '" + escapeSql(filter) + "' )";
		}

		// A positive id leaves that row out, so an entity being edited does not clash with its own
		// stored value: editing row 7 whose shortcut is ab counts only other rows holding ab. Zero
		// or negative ids, as for an entity not yet stored, leave nothing out.
		if (id > 0L) {
			sql += " and (" + ID + " != " + id + " )";
		}

		ResultSet rs = JDatabaseConnector.getInstance().query(sql);
		if (rs != null) {
			try {
				if (rs.first()) {
					retorno = rs.getInt("count");
				}
			} catch (SQLException ex) {
				Logger.getLogger("Erro - " + JRouteDao.class.getName());
			}
			JDatabaseConnector.getInstance().closeResult(rs);
		}

		return (retorno != 0);
	}

	public void clearTable() {
		String sql = "delete from "+TABLE_NAME;
		JDatabaseConnector connector = JDatabaseConnector.getInstance();
		connector.execute(sql);
	}
        
        public List<JShortcutEntity> getExtensions(boolean all, int offset,int qtt) {
		LinkedList<JShortcutEntity> list = new LinkedList<>();

		String sql = "select * from " + TABLE_NAME ;
		// offset counts rows, not pages: offset 20 with qtt 10 returns the 21st to 30th shortcuts
		// in shortcut order.
		sql += " order by shortcut limit "+qtt+" offset " + offset;
		ResultSet rs = JDatabaseConnector.getInstance().query(sql);

		if (rs != null) {
			try {
				if (rs.first()) {
					do {
						JShortcutEntity entity = getEntityFromDB(rs);
						if (entity != null) {
							list.add(entity);
						}
					} while (rs.next());
				}
			} catch (SQLException ex) {
				Logger.getLogger("Erro - " + JShortcutDao.class.getName());
			}

			JDatabaseConnector.getInstance().closeResult(rs);
		}
		return list;
	}
        
        public JShortcutEntity getExtensionbyShortcut(String shortcut) {
		JShortcutEntity extensionEntity = null;

		String sql = "select * from " + TABLE_NAME+ " where shortcut = '" +escapeSql(shortcut)+"'";
		ResultSet rs = JDatabaseConnector.getInstance().query(sql);

		if (rs != null) {
			try {
				if (rs.first()) {
					do {
						// Each matching row is mapped in turn and only the last is kept, so with
						// duplicates the last row in result order wins; no match gives null.
						extensionEntity = getEntityFromDB(rs);
					} while (rs.next());
				}
			} catch (SQLException ex) {
				Logger.getLogger("Erro - " + JShortcutDao.class.getName());
			}

			JDatabaseConnector.getInstance().closeResult(rs);
		}
		return extensionEntity;
	}
        
        public List<JShortcutEntity> getAllWithFilter(String filter) {
		List<JShortcutEntity> list = new ArrayList<>();

		String sql = "select * from " + TABLE_NAME+" where true ";
		
		// A non-empty filter keeps rows whose shortcut or value contains it, ignoring case under
		// ilike; an empty filter keeps every row, still ordered by shortcut.
		if (!filter.isEmpty()) {
			sql += " and ("+SHORTCUT+" ilike '%"+escapeSql(filter)+"%'";
			sql += " or " + VALUE + " ilike '%"+ escapeSql(filter)+"%')";
		}
		sql += " order by " + SHORTCUT;

		ResultSet rs = JDatabaseConnector.getInstance().query(sql);

		if (rs != null) {
			try {
				if (rs.first()) {
					do {
						JShortcutEntity entity = getEntityFromDB(rs);
						if (entity != null) {
							list.add(entity);
						}
					} while (rs.next());
				}
			} catch (SQLException ex) {
				Logger.getLogger("Erro - " + JRouteDao.class.getName());
			}
			JDatabaseConnector.getInstance().closeResult(rs);
		}
		return list;
	}
        
        public void deleteShortcuts() {
		String sql = "delete from " + TABLE_NAME;
		JDatabaseConnector.getInstance().execute(sql);
	}

}
