/*
 * Stores key/value pairs in the header table and serves them both through the IDaoListener methods
 * and through its own lookups. getEntityFromDB turns rows into JHeaderEntity objects, and
 * getMapFromEntity turns entities back into a key/value map, leaving the database to assign the
 * id. Every query runs through the shared JDatabaseConnector, text values go through escapeQuotes,
 * and each ResultSet is closed through the connector once read. The list methods skip rows that
 * failed to map, so a returned list holds no null entries.
 */
package com.obroro.contactboard.database.model.dao;

import com.obroro.contactboard.commons.entity.JBaseEntity;
import com.obroro.contactboard.commons.entity.JHeaderEntity;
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

public class JHeaderDao extends ABaseDao implements IDaoListener {

    public static final String TABLE_NAME = "header";
    public static final String ID = "id";
    public static final String KEY = "key";
    public static final String VALUE = "value";

    /**
     * Set lazily by getInstance; the private constructor leaves no other way to build one.
     */
    private static JHeaderDao instance;

    private JHeaderDao() {
    }

    public static JHeaderDao getInstance() {
        if (null == instance) {
            instance = new JHeaderDao();
        }
        return instance;
    }

    /**
     * Limits key and value to 100 characters each.
     */
    public void createTable() {
        String sqlCreate
                = "CREATE TABLE header ("
                + "id BIGINT AUTO_INCREMENT,"
                + "key VARCHAR(100),"
                + "value VARCHAR(100)"
                + ")";
        JDatabaseConnector.getInstance().execute(sqlCreate);
    }

    /**
     * Maps the row under the cursor, and returns null when any column read throws SQLException.
     */
    private JHeaderEntity getEntityFromDB(ResultSet result) {
        JHeaderEntity obj = new JHeaderEntity();
        try {
            obj.setId(result.getLong(ID));
            obj.setKey(result.getString(KEY));
            obj.setValue(result.getString(VALUE));
        } catch (SQLException ex) {
            Logger.getLogger(JHeaderDao.class.getName()).log(Level.SEVERE, null, ex);
            obj = null;
        }
        return obj;
    }

    private HashMap<String, Object> getMapFromEntity(JHeaderEntity obj) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(KEY, obj.getKey());
        map.put(VALUE, obj.getValue());
        return map;
    }

    /**
     * pojo must be a JHeaderEntity, or the cast throws ClassCastException. The returned id is the
     * highest id found right after the write, and it is also stored in pojo; the result is -1 when
     * the insert or the read-back fails.
     */
    @Override
    public long insert(JBaseEntity pojo) {
        JHeaderEntity obj = (JHeaderEntity) pojo;
        long id = -1;
        if (JDatabaseConnector.getInstance().insert(TABLE_NAME, getMapFromEntity(obj)) != -1) {
            JHeaderEntity entity = getLastID();
            if (entity != null) {
                id = entity.getId();
                obj.setId(id);
            }
        }
        return id;
    }

    /**
     * Updates the key and value of the row with pojo's id; the cast has the same requirement as in
     * insert.
     */
    @Override
    public long update(JBaseEntity pojo) {
        JHeaderEntity obj = (JHeaderEntity) pojo;
        long id;
        id = JDatabaseConnector.getInstance().update(TABLE_NAME, getMapFromEntity(obj), ID + "=" + obj.getId(), null);
        return id;
    }

    /**
     * Deletes the row with obj's id and returns -1 in every case.
     */
    public long delete(JHeaderEntity obj) {
        long returnValue = -1;
        String sql = "delete from " + TABLE_NAME + " where " + ID + "=" + obj.getId();
        JDatabaseConnector.getInstance().execute(sql);
        return returnValue;
    }

    /**
     * Returns the row with the largest id, or null when the table is empty or the read fails.
     */
    public JHeaderEntity getLastID() {
        JHeaderEntity entity = null;
        // sql
        String sql = "select *";
        sql += " from " + TABLE_NAME;
        sql += " order by " + ID + " desc limit 1";

        ResultSet rs;
        rs = JDatabaseConnector.getInstance().query(sql);

        // resultado
        if (rs != null) {
            try {
                if (rs.first()) {
                    entity = getEntityFromDB(rs);
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JHeaderDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return entity;
    }

    /**
     * Returns the row with this id, or null when there is none.
     */
    @Override
    public JHeaderEntity read(Long id) {
        JHeaderEntity entity = null;
        // sql
        String sql = "select *";
        sql += " from " + TABLE_NAME;
        sql += " where " + ID + " = '" + id + "'";

        ResultSet rs;
        rs = JDatabaseConnector.getInstance().query(sql);

        // resultado
        if (rs != null) {
            try {
                if (rs.first()) {
                    entity = getEntityFromDB(rs);
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JHeaderDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return entity;
    }

    /**
     * Returns the total number of rows, or 0 when the query yields nothing or throws.
     */
    public int count() {
        int count = 0;
        String sql = "select count(" + ID + ") as count ";
        sql += " from " + TABLE_NAME;
        ResultSet rs;
        rs = JDatabaseConnector.getInstance().query(sql);
        // resultado
        if (rs != null) {
            try {
                if (rs.first()) {
                    count = rs.getInt("count");
                }
            } catch (SQLException ex) {
                Logger.getLogger(JHeaderDao.class.getName()).log(Level.SEVERE, null, ex);
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return count;
    }

    /**
     * True when another row already has this key; contains does the work.
     */
    @Override
    public boolean containsName(String filter, long id) {
        return contains(KEY, filter, id);
    }

    /**
     * Runs the same check against the value column.
     */
    @Override
    public boolean containsValue(String filter, long id) {
        return contains(VALUE, filter, id);
    }

    /**
     * Counts rows whose column named key equals filter, leaving out row id when id is above zero,
     * so a row being edited does not match itself. For example, contains(KEY, "A", 5) is true only
     * if some row other than 5 has key "A", and id 0 checks every row. An empty filter returns
     * false without a query. The key argument goes into the SQL unescaped as a column name.
     */
    public boolean contains(String key, String filter, long id) {
        if (filter.isEmpty()) {
            return false;
        }
        int retorno = 0;
        // sql
        String sql = "select count(" + ID + ") as count";
        sql += " from " + TABLE_NAME + " where true ";
        if (!filter.isEmpty()) {
            sql += " and ((" + key + ") = '" + escapeQuotes(filter) + "' )";
        }
        if (id > 0) {
            sql += " and (" + ID + " != " + id + ")";
        }
        ResultSet rs;
        rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    retorno = rs.getInt("count");
                }
            } catch (SQLException ex) {
                Logger.getLogger(JHeaderDao.class.getName()).log(Level.SEVERE, null, ex);
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return (retorno == 0) ? false : true;
    }

    public void clearTable() {
        String sql = "delete from " + TABLE_NAME;

        JDatabaseConnector connector = JDatabaseConnector.getInstance();
        connector.execute(sql);
    }

    /**
     * With all true, every row is returned sorted by key and offset and qtt are ignored; otherwise
     * qtt rows are returned after skipping offset rows.
     */
    public List<JHeaderEntity> getHeader(boolean all, int offset, int qtt) {
        LinkedList<JHeaderEntity> list = new LinkedList<>();

        String sql = "select * from " + TABLE_NAME;
        sql += " order by " + KEY;
        if (!all) {
            sql += " limit " + qtt + " offset " + offset;
        }

        ResultSet rs;
        rs = JDatabaseConnector.getInstance().query(sql);

        if (rs != null) {
            try {
                if (rs.first()) {
                    do {
                        JHeaderEntity entity = getEntityFromDB(rs);
                        if (entity != null) {
                            list.add(entity);
                        }
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JHeaderDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return list;
    }

    /**
     * Matches the key exactly. When several rows share the key, the last one read is returned;
     * returns null when none match.
     */
    public JHeaderEntity getExtensionbyShortcut(String shortcut) {
        JHeaderEntity paramEntity = null;
        String sql = "select * from " + TABLE_NAME + " where " + KEY + " = '" + escapeQuotes(shortcut) + "'";

        ResultSet rs;
        rs = JDatabaseConnector.getInstance().query(sql);

        if (rs != null) {
            try {
                if (rs.first()) {
                    do {
                        paramEntity = getEntityFromDB(rs);
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JHeaderDao.class.getName());
            }

            JDatabaseConnector.getInstance().closeResult(rs);
        }

        return paramEntity;
    }

    /**
     * ILIKE makes the substring match ignore case. An empty filter returns all rows sorted by key.
     */
    public List<JHeaderEntity> getAllWithFilter(String filter) {
        List<JHeaderEntity> list = new ArrayList<>();
        // sql
        String sql = "select * from " + TABLE_NAME + " where true ";
        if (!filter.isEmpty()) {
            sql += " and (" + KEY + " ilike '%" + escapeQuotes(filter) + "%'";
            sql += " or " + VALUE + " ilike '%" + escapeQuotes(filter) + "%')";
        }
        sql += " order by " + KEY;

        ResultSet rs;
        rs = JDatabaseConnector.getInstance().query(sql);
        // resultado
        if (rs != null) {
            try {
                if (rs.first()) {
                    do {
                        JHeaderEntity entity = getEntityFromDB(rs);
                        if (entity != null) {
                            list.add(entity);
                        }
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JHeaderDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return list;
    }

    /**
     * Returns all rows sorted by key, or an empty list when there are no rows or the query fails.
     */
    public List<JHeaderEntity> getAll() {
        List<JHeaderEntity> list = new ArrayList<>();
        // sql
        String sql = "select * ";
        sql += " from " + TABLE_NAME + " order by " + KEY;

        ResultSet rs;
        rs = JDatabaseConnector.getInstance().query(sql);

        // resultado
        if (rs != null) {
            try {
                if (rs.first()) {
                    do {
                        JHeaderEntity entity = getEntityFromDB(rs);
                        if (entity != null) {
                            list.add(entity);
                        }
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JHeaderDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return list;
    }

    /**
     * Removes all rows; it runs the same statement as clearTable.
     */
    public void deleteHeader() {
        String sql = "delete from " + TABLE_NAME;
        JDatabaseConnector.getInstance().execute(sql);
    }

    // Doubles single quotes so a value cannot end the SQL string literal it is placed in
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
